package unnamed;

import java.util.HashMap;

/** The fragments kept across configuration changes, by id. */
public final class RetainedStateStore {
    public final HashMap retained = new HashMap();

    public void removeRetained(PanelController fragment) {
        this.retained.remove(fragment.id);
    }
}
