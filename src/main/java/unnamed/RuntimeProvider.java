package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The UI kit's provider of expression runtimes, kept by the data tag of the root view they were
 * made for. When a root view's lifecycle owner is destroyed (LifecycleEventHandler kind 1), its
 * runtimes are released.
 */
public final class RuntimeProvider {
    public final Map<ChangeKey, Object> runtimes = new HashMap<>();

    public void release(AttachableView view) {
        runtimes.remove(view.getDataTag());
    }
}
