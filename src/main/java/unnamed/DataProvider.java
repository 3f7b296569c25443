/*
 * Suspending fetch for a source string and an int tool, plus a readiness check.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface DataProvider {
    Object fetch(String source, int tool, Continuation continuation);

    boolean isReady();
}
