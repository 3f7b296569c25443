package unnamed;

import android.os.Looper;
import android.text.TextUtils;

import java.util.Arrays;

/**
 * Merged by the optimiser: the base of the UI kit's stored values (a kind byte and a name), and
 * the precondition checks of the measurement and task code.
 */
public abstract class AdSizeFactory {
    public final byte kind;

    protected AdSizeFactory(byte kind) {
        this.kind = kind;
    }

    /** The stored value's name. */
    public abstract String getName();

    /**
     * The stored value's value as the UI kit's expressions see it; each stored value gives its
     * own (colour and URL values as their text, which is also how they are saved).
     */
    public Object getValue() {
        throw new IllegalStateException("not a stored value");
    }

    // ---- preconditions ----

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static Object requireNonNull(Object value) {
        return checkNotNull(value);
    }

    public static Object validate(Object value) {
        return checkNotNull(value);
    }

    public static void requireTrue(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    /** Blocking calls are refused on the main thread. */
    public static void checkNotMainThread(String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    /** The view's transition alpha (its own alpha before API 29). */
    public static void setTransitionAlpha(android.view.View view, float alpha) {
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            view.setTransitionAlpha(alpha);
        } else {
            view.setAlpha(alpha);
        }
    }

    /** A copy of the array. */
    public static float[] V(float[] values) {
        return Arrays.copyOf(values, values.length);
    }
}
