package unnamed;

import android.os.Handler;
import android.os.Looper;

/** API 28 calls kept apart so older runtimes never load them. */
public final class ApiCompat2 {
    private ApiCompat2() {
    }

    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
