/*
 * Gives static pass-throughs to the platform WindowInsets.Builder (API 29+), so callers touch that
 * class only through here. A builder starts either empty (createBuilder) or as a copy of existing
 * insets (createFromInsets). The setters then change that builder in place, one inset type per
 * call.
 */
package unnamed;

import android.view.WindowInsets;

/** The platform WindowInsets.Builder calls WindowInsetsBuilder makes (API 29+), kept apart as the release build had them. */
public final class WindowInsetsApi {
    private WindowInsetsApi() {
    }

    public static WindowInsets.Builder createBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder createFromInsets(WindowInsets insets) {
        // Starts from the given insets, so any type not set afterwards keeps its value.
        return new WindowInsets.Builder(insets);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, android.graphics.Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, android.graphics.Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, android.graphics.Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, android.graphics.Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, android.graphics.Insets insets) {
        builder.setSystemGestureInsets(insets);
    }
}
