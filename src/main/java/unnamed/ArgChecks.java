/*
 * Gathers static checks used across the app: null-safe equality, lateinit and non-null parameter
 * failures, argument and output-file checks, and a few string, set, delay and factory helpers. The
 * NullPointerExceptions and lateinit exceptions thrown here pass through sanitize, so their traces
 * start at the caller rather than inside this class. The instance methods are defaults that
 * subclasses may override.
 */
package unnamed;

import android.content.Context;
import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.UninitializedPropertyAccessException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * Null and equality checks the compiler emitted (Kotlin's intrinsics) merged with the base of a
 * few value classes and of the emoji font loader's callback.
 */
public abstract class ArgChecks {

    /** Emoji metadata loaded; the font loader's callback subclasses override it. */
    public void onLoaded(Object repo) {
    }

    /**
     * Does nothing by default, so a subclass that does not override it ignores the failure.
     */
    public void onFailed(Throwable error) {
    }

    /** As a stopwatch's time source: the system's nanosecond clock. */
    public long read() {
        return System.nanoTime();
    }

    // --- equality ---

    public static boolean areEqual(Object a, Object b) {
        // Two nulls are equal, and a null a matches only a null b. Otherwise a's equals decides.
        // Every equality alias below returns this same result.
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean equalsSafe(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean equalsString(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean equalsOrBothNull(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean equals(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean isSameKind(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean d(Object a, Object b) {
        return areEqual(a, b);
    }

    /**
     * Answers negative, zero or positive, e.g. compare(3, 5) is negative. No subtraction is done,
     * so extreme ints cannot overflow.
     */
    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    // --- lateinit and null checks ---

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        // The message names the property, e.g. "lateinit property adapter has not been
        // initialized". This method and every alias below it never return normally.
        throw sanitize(new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized"), ArgChecks.class.getName());
    }

    public static void throwUninitialized(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void fail(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void failLateInit(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwMissing(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void requireField(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void B(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwParameterIsNull(String paramName) {
        // The message carries the parameter's name, and sanitize drops this class's frames so the
        // trace points at the caller.
        throw sanitize(new NullPointerException("Parameter specified as non-null is null: " + paramName), ArgChecks.class.getName());
    }

    /** The parsed attribute value was dropped by the optimiser; only its null check is left. */
    public static void checkNotNull(Object value) {
        // A non-null value passes silently. A null value raises a NullPointerException with no
        // message. The aliases below only forward here.
        if (value == null) {
            throw sanitize(new NullPointerException(), ArgChecks.class.getName());
        }
    }

    public static void checkNumber(Object value) {
        checkNotNull(value);
    }

    public static void checkText(Object value) {
        checkNotNull(value);
    }

    public static void parseAttribute(Object value) {
        checkNotNull(value);
    }

    public static void parseBoolean(Object value) {
        checkNotNull(value);
    }

    public static void toBoolean(Object value) {
        checkNotNull(value);
    }

    public static void parseUnsigned(Object value) {
        checkNotNull(value);
    }

    public static void check(Object value) {
        checkNotNull(value);
    }

    public static void checkArgument(boolean condition, Object message) {
        // String.valueOf turns a null message into the text "null" instead of failing.
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /** A written file that is missing or empty means the conversion failed. */
    public static void checkFile(Context context, File file) throws IOException {
        // A directory at the path fails as well, since isFile is false for it.
        if (!file.isFile() || file.length() == 0) {
            throw new IOException("Output file was not written: " + file);
        }
    }

    // --- stack traces ---

    /** Drops the frames of the helper that built the exception, as Kotlin's intrinsics do. */
    public static <T extends Throwable> T sanitize(T throwable, String className) {
        // The whole trace is scanned for the last frame of className, and that frame and
        // everything above it are dropped. E.g. with 5 frames and the last match at index 1, rest
        // holds frames 2 to 4, three in all. With no match the trace is left unchanged.
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        if (last >= 0) {
            StackTraceElement[] rest = new StackTraceElement[trace.length - last - 1];
            System.arraycopy(trace, last + 1, rest, 0, rest.length);
            throwable.setStackTrace(rest);
        }
        return throwable;
    }

    public static <T extends Throwable> T logCastFailure(T throwable, String className) {
        return sanitize(throwable, className);
    }

    // --- small helpers ---

    public static String format(String template, Object... args) {
        // String.format uses the default locale, so numbers follow the device's formatting.
        return String.format(template, args);
    }

    /**
     * The argument orders differ: prefixed("x", "a_") gives "a_x", while withSuffix("_b", "x")
     * gives "x_b".
     */
    public static String prefixed(String name, String prefix) {
        return prefix + name;
    }

    public static String withSuffix(String suffix, String name) {
        return name + suffix;
    }

    /**
     * The set cannot be changed and holds exactly one element.
     */
    public static <T> Set<T> singletonSet(T element) {
        return Collections.singleton(element);
    }

    public static Object delay(long millis, Continuation<? super kotlin.Unit> continuation) {
        // While the delay is pending this answers the suspended marker, which callers must pass up
        // unchanged.
        return DelayKt.delay(millis, continuation);
    }

    /** Runs a scheduler factory once; it must not answer null. */
    @SuppressWarnings("unchecked")
    public static <T> T createLazy(Callable<?> factory) {
        // Callers only ever see unchecked exceptions: checked ones are wrapped in
        // RuntimeException. The NullPointerException for a null result is itself caught by the
        // first catch and rethrown unchanged.
        try {
            Object value = factory.call();
            if (value == null) {
                throw new NullPointerException("Scheduler Callable result can't be null");
            }
            return (T) value;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The HTML viewer closed; nothing is kept about it. */
    public static void onViewerClosed() {
    }
}
