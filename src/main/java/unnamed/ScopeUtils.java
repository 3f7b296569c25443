package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Runs a result action on the coroutine's own thread, unless its scope was cancelled meanwhile. */
public final class ScopeUtils {
    private ScopeUtils() {
    }

    public static void runInScope(CoroutineScope scope, Function0<?> action) {
        // A screen closed while the background work ran has a cancelled scope: nothing is shown.
        if (CoroutineScopeKt.isActive(scope)) {
            action.invoke();
        }
    }
}
