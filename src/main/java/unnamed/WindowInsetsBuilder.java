/*
 * Builds WindowInsetsCompat through a platform WindowInsets.Builder: each setter converts androidx
 * Insets to platform insets and stores them on Builder, and build applies pending insets, builds,
 * then attaches the base class's insets to the result.
 */
package unnamed;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsBuilder extends WindowInsetsBuilderBase {

    public final WindowInsets.Builder Builder;

    public WindowInsetsBuilder(WindowInsetsCompat insets) {
        super(insets);
        final WindowInsets platformInsets = insets.toWindowInsets();
        // Starts from the given insets when they convert to platform insets, otherwise from an
        // empty builder.
        Builder = platformInsets != null
                ? WindowInsetsApi.createFromInsets(platformInsets)
                : WindowInsetsApi.createBuilder();
    }

    @Override
    public WindowInsetsCompat build() {
        // Pending insets are applied before Builder.build so they appear in the result.
        applyPendingInsets();
        WindowInsetsCompat result = WindowInsetsCompat.toWindowInsetsCompat(Builder.build());
        LibraryInternals.setOverriddenInsets(result, insets);
        return result;
    }

    @Override
    public void setSystemWindowInsets(Insets systemWindowInsets) {
        WindowInsetsApi.setSystemWindowInsets(Builder, systemWindowInsets.toPlatformInsets());
    }

    @Override
    public void setStableInsets(Insets stableInsets) {
        WindowInsetsApi.setStableInsets(Builder, stableInsets.toPlatformInsets());
    }

    @Override
    public void setTappableElementInsets(Insets insets) {
        WindowInsetsApi.setTappableElementInsets(Builder, insets.toPlatformInsets());
    }

    @Override
    public void setMandatorySystemGestureInsets(Insets mandatorySystemGestureInsets) {
        WindowInsetsApi.setMandatorySystemGestureInsets(Builder,
                mandatorySystemGestureInsets.toPlatformInsets());
    }

    @Override
    public void setSystemGestureInsets(Insets systemGestureInsets) {
        WindowInsetsApi.setSystemGestureInsets(Builder, systemGestureInsets.toPlatformInsets());
    }

    /**
     * Starts from an empty builder; the base class's no-argument constructor runs first.
     */
    public WindowInsetsBuilder() {
        Builder = WindowInsetsApi.createBuilder();
    }
}
