package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function0;

/**
 * Small helpers the optimiser merged into one class: lazy holders, enum entry lists, the
 * "%s" message template of precondition checks, and the null stand-in of the flow operators.
 *
 * <p>The class is also the base of the system-bar controllers (SystemUiController and the
 * API-level ones): show/hide of bar types and the light appearance of the status and navigation
 * bars. Here each of those does nothing, as in a controller for a window without such bars.
 */
public class LazyFactory {
    /** Stands for a null element in flow state, so "no value yet" differs from null. */
    public static final Object NULL_VALUE = new Object() {
        @Override
        public String toString() {
            return "NULL";
        }
    };
    public static final Object value = NULL_VALUE;

    public LazyFactory() {
    }

    // ---- system-bar controller ----

    /** Hides the bars of the given WindowInsetsCompat types. */
    public void applyFlags(int types) {
    }

    /** Shows the bars of the given WindowInsetsCompat types. */
    public void removeFlags(int types) {
    }

    /** Whether the status bar draws dark (light-appearance) icons. */
    public boolean isImmersive() {
        return false;
    }

    /** Dark status-bar icons for a light background, or the normal light ones. */
    public void setStatusBarTransparent(boolean light) {
    }

    /** Dark navigation-bar icons for a light background, or the normal light ones. */
    public void setNavigationBarTransparent(boolean light) {
    }

    /** Bars hidden by the app come back temporarily on a swipe. */
    public void setupEdgeToEdge() {
    }

    public final void setLightStatusBars(boolean light) {
        setStatusBarTransparent(light);
    }

    public final void setLightNavigationBars(boolean light) {
        setNavigationBarTransparent(light);
    }

    /** Every mode is served by the locked holder, which meets each mode's guarantee. */
    public static LazyValue lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return new LazyValue(initializer);
    }

    public static LazyValue create(LazyThreadSafetyMode mode, Function0 initializer) {
        return lazy(mode, initializer);
    }

    public static EnumEntries createEntries(Enum[] values) {
        return EnumEntriesKt.enumEntries(values);
    }

    public static EnumEntries g(Enum[] values) {
        return EnumEntriesKt.enumEntries(values);
    }

    /** Fills each "%s" in turn with the next argument; extra arguments go in brackets at the end. */
    public static String format(String template, Object... args) {
        StringBuilder sb = new StringBuilder(template.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int at = template.indexOf("%s", start);
            if (at == -1) {
                break;
            }
            sb.append(template, start, at).append(args[i++]);
            start = at + 2;
        }
        sb.append(template, start, template.length());
        if (i < args.length) {
            sb.append(" [").append(args[i++]);
            while (i < args.length) {
                sb.append(", ").append(args[i++]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
