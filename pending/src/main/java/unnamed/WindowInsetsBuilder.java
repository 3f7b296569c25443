package unnamed;

import android.view.WindowInsets;

public class WindowInsetsBuilder extends WindowInsetsBuilderBase {

    public final WindowInsets.Builder Builder;

    public WindowInsetsBuilder(WindowInsetsWrapper insets) {
        super(insets);
        final WindowInsets platformInsets = insets.getPlatformInsets();
        Builder = platformInsets != null
                ? WindowInsetsApi.createFromInsets(platformInsets)
                : WindowInsetsApi.createBuilder();
    }

    @Override
    public WindowInsetsWrapper build() {
        applyPendingInsets();
        WindowInsetsWrapper result = WindowInsetsWrapper.create(null, Builder.build());
        result.impl.setInsets(insets);
        return result;
    }

    @Override
    public void setSystemWindowInsets(InsetsValue systemWindowInsets) {
        WindowInsetsApi.setSystemWindowInsets(Builder, systemWindowInsets.toPlatform());
    }

    @Override
    public void setStableInsets(InsetsValue stableInsets) {
        WindowInsetsApi.setStableInsets(Builder, stableInsets.toPlatform());
    }

    @Override
    public void setTappableElementInsets(InsetsValue insets) {
        WindowInsetsApi.setTappableElementInsets(Builder, insets.toPlatform());
    }

    @Override
    public void setMandatorySystemGestureInsets(InsetsValue mandatorySystemGestureInsets) {
        WindowInsetsApi.setMandatorySystemGestureInsets(Builder,
                mandatorySystemGestureInsets.toPlatform());
    }

    @Override
    public void setSystemGestureInsets(InsetsValue systemGestureInsets) {
        WindowInsetsApi.setSystemGestureInsets(Builder, systemGestureInsets.toPlatform());
    }

    public WindowInsetsBuilder() {
        Builder = WindowInsetsApi.createBuilder();
    }
}
