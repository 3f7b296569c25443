/*
 * Keeps a fixed pool of four worker threads built by a PriorityThreadFactory, a volatile handler
 * slot with its own lock object, and a helper that builds a Handler whose messages are marked
 * asynchronous where the platform allows it.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AsyncExecutor extends ContextUtils {
	public final ExecutorService executor = Executors.newFixedThreadPool(4, new PriorityThreadFactory((byte) 1));
	public volatile Handler handler;
	public final java.lang.Object lock = new java.lang.Object();

	// Creates an asynchronous Handler, falling back to a plain one when the hidden constructor is unavailable.
	public static Handler createHandler(Looper looper) {
		if (android.os.Build.VERSION.SDK_INT >= 28) {
			return ApiCompat2.createAsyncHandler(looper);
		}

		try {
			// Below API 28 the three-argument constructor is reached by reflection with async set
			// to true; any reflective failure falls through to a plain Handler.
			return Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class).newInstance(looper, null, true);
		} catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) { 
		} catch (InvocationTargetException e) {
		}

		return new Handler(looper);
	}
}
