package unnamed;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/**
 * Merged by the optimiser: the no-member abstract base of the ad loader's load states, and a few
 * small static helpers (Kotlin's result check in coroutine state machines, durations, the app's
 * preference store, indented JSON).
 */
public abstract class ResultUtils {

    /** Throws the exception a failed step resumed with; any other value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void w(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** A kotlin.time.Duration (its raw long form) of the given amount. */
    public static long toDuration(long amount, DurationUnit unit) {
        return DurationKt.toDuration(amount, unit);
    }

    /** The app's own preferences file, where the premium and counter values are kept. */
    /** The app's default preferences holder (the same file the Koin-built PermissionPreferences wraps). */
    public static PermissionPreferences getPrefs(Context context) {
        PermissionPreferences store = new PermissionPreferences();
        store.sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences",
                Context.MODE_PRIVATE);
        return store;
    }

    public static PermissionPreferences getPreferenceStore(Context context) {
        return getPrefs(context);
    }

    public static String formatIndented(JSONArray array, int indent) throws JSONException {
        return array.toString(indent);
    }

    public static String formatIndented(JSONObject object, int indent) throws JSONException {
        return object.toString(indent);
    }

    /**
     * Before a continuation resumes with the thread context installed: the nearest undispatched
     * coroutine up its caller frames (kotlinx's updateUndispatchedCompletion) keeps oldState to
     * restore itself when it completes; null when there is none.
     */
    public static ThreadLocalCoroutine prepareUndispatched(Continuation continuation, CoroutineContext context, Object oldState) {
        if (!(continuation instanceof CoroutineStackFrame)) {
            return null;
        }
        CoroutineStackFrame frame = (CoroutineStackFrame) continuation;
        while ((frame = frame.getCallerFrame()) != null) {
            Object caller = frame;
            if (caller instanceof ThreadLocalCoroutine) {
                ThreadLocalCoroutine undispatched = (ThreadLocalCoroutine) caller;
                undispatched.setThreadLocal(context, oldState);
                return undispatched;
            }
        }
        return null;
    }

    public static ThreadLocalCoroutine enterThreadLocals(Continuation continuation, CoroutineContext context, Object oldState) {
        return prepareUndispatched(continuation, context, oldState);
    }
}
