package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Camera2 steps run as one group (cameraview's TogetherAction): completes when no step is left
 * pending. SelfRemovingListener (default kind) drops each step from pendingSignals as it completes.
 */
public final class ListenerGroup extends ProgressTracker {
    public final ArrayList pendingSignals;

    public ListenerGroup(List<? extends ProgressTracker> steps) {
        super((byte) 0);
        this.pendingSignals = new ArrayList(steps);
    }
}
