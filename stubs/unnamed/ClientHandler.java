// Stand-in for Firebase Sessions' client handler (the replies of the lifecycle service, on the
// main looper). No service is bound, so no reply arrives and nothing is handled.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;

public final class ClientHandler extends Handler {
    public final CoroutineContext context;

    public ClientHandler(CoroutineContext context) {
        super(Looper.getMainLooper());
        this.context = context;
    }
}
