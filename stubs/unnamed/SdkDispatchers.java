// Stand-in for the Google Mobile Ads SDK's dispatchers: ad callbacks are delivered on the main
// thread, through kotlinx's main dispatcher.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class SdkDispatchers {
    public static final CoroutineDispatcher callbackDispatcher = Dispatchers.getMain();

    private SdkDispatchers() {
    }
}
