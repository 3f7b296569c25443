package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The main-thread scheduler of the RxJava copy (as RxAndroid's AndroidSchedulers.mainThread()). */
public final class SchedulerHolder {
    public static final UiScheduler instance = new UiScheduler(new Handler(Looper.getMainLooper()));

    private SchedulerHolder() {
    }
}
