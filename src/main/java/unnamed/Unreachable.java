package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlin.NoWhenBranchMatchedException;

/**
 * Throw helpers for branches the code holds to be impossible (a "when" over a closed set of
 * kinds that matched none), plus three lookups that failed. Each ends its caller's path.
 *
 * <p>The optimiser also merged a small listener into this class: an instance of kind 1 keeps the
 * full-screen ad dialog's content clear of the system bars.
 */
public final class Unreachable implements OnApplyWindowInsetsListener, ji5 {
    public final byte kind;

    public Unreachable(byte kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }

    /**
     * Kinds 3 and 8 are Tink primitive constructors (DivAdUtils' and XChaCha20Poly1305Constants'
     * TypeBinding2): their key classes are stand-ins with no key material in the tree, so no
     * primitive can be made; this fails as Tink does for a key it has no constructor for.
     */
    @Override
    public Object k(xf4 key) {
        throwNotRegistered(key, "No primitive constructor for key ", " (kind " + kind + ")");
        return null;
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    public static void raise() {
        throw new NoWhenBranchMatchedException();
    }

    public static void c() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwUnreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void report() {
        throw new NoWhenBranchMatchedException();
    }

    /** No message factory knows the requested type. */
    public static void h(String message) {
        throw new RuntimeException(message);
    }

    /** No primitive constructor is registered for the key (Tink's registration error). */
    public static void throwNotRegistered(Object key, String prefix, String suffix) {
        throw new IllegalStateException(prefix + key + suffix);
    }

    /** A view looked up by id is absent. */
    public static void failWithMessage(String name, String prefix, String suffix) {
        throw new IllegalArgumentException(prefix + name + suffix);
    }
}
