package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The reflective hooks DispatchRunnable3 kind 0 uses to recreate an activity on API 26-27 without
 * the stop/start glitch (as AndroidX's ActivityRecreator). Each hook is null when the platform
 * lacks it, and the caller then falls back to a plain recreate().
 */
public final class ActivityRecreateHelper {
    private ActivityRecreateHelper() {}

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Class<?> activityThreadClass = findClass("android.app.ActivityThread");
    public static final Field mainThreadField = findField(Activity.class, "mMainThread");
    public static final Field tokenField = findField(Activity.class, "mToken");
    /** performStopActivity(IBinder, boolean, String) from API 24 on. */
    public static final Method performStopMethod = findMethod(activityThreadClass, "performStopActivity", IBinder.class, boolean.class, String.class);
    /** performStopActivity(IBinder, boolean) before API 24. */
    public static final Method performStopLegacyMethod = findMethod(activityThreadClass, "performStopActivity", IBinder.class, boolean.class);
    /** requestRelaunchActivity, needed only on API 26 and 27. */
    public static final Method relaunchMethod = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
            ? findMethod(activityThreadClass, "requestRelaunchActivity", IBinder.class, java.util.List.class, java.util.List.class,
                    int.class, boolean.class, android.content.res.Configuration.class, android.content.res.Configuration.class,
                    boolean.class, boolean.class)
            : null;

    /**
     * Queues the stop the platform skipped for an activity destroyed while recreating, so it is
     * stopped before its replacement starts. True when the stop was queued.
     */
    public static boolean queueOnStop(Object token, int recreatingHashCode, Activity activity) {
        try {
            Object activityToken = tokenField.get(activity);
            if (activityToken != token || activity.hashCode() != recreatingHashCode) {
                return false;
            }
            Object activityThread = mainThreadField.get(activity);
            mainHandler.postAtFrontOfQueue(() -> {
                try {
                    if (performStopMethod != null) {
                        performStopMethod.invoke(activityThread, activityToken, false, "AppCompat recreation");
                    } else {
                        performStopLegacyMethod.invoke(activityThread, activityToken, false);
                    }
                } catch (RuntimeException e) {
                    // Only the platform's "Unable to stop" failure is expected here.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable ignored) {
                }
            });
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    private static Class<?> findClass(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field findField(Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method findMethod(Class<?> type, String name, Class<?>... params) {
        if (type == null) {
            return null;
        }
        try {
            Method method = type.getDeclaredMethod(name, params);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
