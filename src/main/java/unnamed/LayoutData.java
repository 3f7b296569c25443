package unnamed;

import java.util.List;

/**
 * The layout data a root view shows (AttachableView.getDivData): its states (ConfigFetchRequest,
 * whose long is the state id). GalleryCursorLoader falls back to the first state.
 */
public final class LayoutData {
    public final List states;

    public LayoutData(List states) {
        this.states = states;
    }
}
