package unnamed;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

/**
 * The app's fragments' base as the fragment store copy sees it: the androidx Fragment plus the
 * store's bookkeeping (unique id, added/detached/retained flags, the child fragments' store).
 */
public class PanelController extends Fragment {
    public final String id = UUID.randomUUID().toString();
    public boolean added;
    public boolean detached;
    public boolean retained;
    public final ChildManager childManager = new ChildManager();

    /** The child fragments: store keeps the added list and the active records by id. */
    public static final class ChildManager {
        public final AppComponentHolder store = new AppComponentHolder(new ArrayList(), new HashMap(), new HashMap(), null);
    }
}
