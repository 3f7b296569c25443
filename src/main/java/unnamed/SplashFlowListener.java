package unnamed;

import android.view.View;

/**
 * The external-open splash's SplashListener: it hands each event to the listener the viewer gave
 * SplashScreenController.bind, and hides the splash views once the splash is over.
 */
public final class SplashFlowListener implements SplashListener {
    public final SplashScreenController owner;
    public final SplashScreenBinding binding;

    public SplashFlowListener(SplashScreenController owner, SplashScreenBinding binding) {
        this.owner = owner;
        this.binding = binding;
    }

    private SplashListener target() {
        return (SplashListener) owner.listener;
    }

    @Override
    public final boolean isAdReady() {
        SplashListener target = target();
        return target != null && target.isAdReady();
    }

    @Override
    public final void onSplashReady(boolean loadNative) {
        SplashListener target = target();
        if (target != null) {
            target.onSplashReady(loadNative);
        }
    }

    @Override
    public final void onFinish(boolean fromBack) {
        binding.rootView.setVisibility(View.GONE);
        SplashListener target = target();
        if (target != null) {
            target.onFinish(fromBack);
        }
    }

    @Override
    public final void onWindowOpened() {
        SplashListener target = target();
        if (target != null) {
            target.onWindowOpened();
        }
    }
}
