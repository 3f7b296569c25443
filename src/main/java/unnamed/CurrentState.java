package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The state a root view shows (AttachableView.getCurrentState): its state id and the state chosen
 * under each child path. GalleryCursorLoader clears the child states after a state conflict and
 * switches back to stateId.
 */
public final class CurrentState {
    public long stateId;
    public final Map childStates = new LinkedHashMap();

    public CurrentState(long stateId) {
        this.stateId = stateId;
    }
}
