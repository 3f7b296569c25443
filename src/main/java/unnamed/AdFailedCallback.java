package unnamed;

import android.widget.FrameLayout;

/**
 * A failed banner or native load (AdLoadAction; kind 0 native, 1 banner, 2 Yandex native, wrapped
 * for AdHelper.createPremiumLiveData): the loading placeholder is taken out of the container and
 * the failure message handed to the caller.
 */
public final class AdFailedCallback implements Transform2 {
    public final FrameLayout container;
    public final Transform2 onFailed;
    public final byte kind;

    public AdFailedCallback(FrameLayout container, Transform2 onFailed, byte kind) {
        this.container = container;
        this.onFailed = onFailed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object message) {
        // A live ad already in the container stays; only a placeholder is removed.
        if (this.container != null && !AdHelper.hasLiveAdChild(this.container)) {
            this.container.removeAllViews();
        }
        if (this.onFailed != null) {
            this.onFailed.invoke(message);
        }
        return kotlin.Unit.INSTANCE;
    }
}
