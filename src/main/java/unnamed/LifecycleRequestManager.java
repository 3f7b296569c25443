/*
 * Relays lifecycle start, stop and destroy events to every tracked ImageTarget. The set holds its
 * members through weak keys, so it never keeps a target alive by itself, and a target no longer
 * referenced elsewhere can drop out without an explicit removal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleRequestManager implements LifecycleCallbacks {
    public final Set requests = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public final void onStart() {
        for (Object request : Utf8Utils2.copyNonNull(requests)) {
            ((ImageTarget) request).onStart();
        }
    }

    @Override
    public final void onStop() {
        for (Object next : Utf8Utils2.copyNonNull(requests)) {
            ((ImageTarget) next).onStop();
        }
    }

    @Override
    public final void onDestroy() {
        for (Object next : Utf8Utils2.copyNonNull(requests)) {
            ((ImageTarget) next).onDestroy();
        }
    }
}
