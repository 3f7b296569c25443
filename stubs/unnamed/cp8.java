package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

// Stand-in for the consent SDK's per-process component: n(context) gives the one instance, h provides
// the ConsentInformation (b69), c runs consent requests (here on the main thread: nothing is fetched).
public final class cp8 {
    private static cp8 instance;

    public final Object h = new yi9(this);
    public final Object c;

    private cp8() {
        Handler main = new Handler(Looper.getMainLooper());
        this.c = (Executor) main::post;
    }

    public static synchronized cp8 n(Context context) {
        if (instance == null) {
            instance = new cp8();
        }
        return instance;
    }
}
