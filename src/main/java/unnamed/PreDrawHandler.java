package unnamed;

import android.view.ViewTreeObserver;

/** The pre-draw listener of a PreDrawObserver (kind 0): runs its action and lets the draw go on. */
public final class PreDrawHandler implements ViewTreeObserver.OnPreDrawListener {
    public final Object target;
    public final byte kind;

    public PreDrawHandler(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onPreDraw() {
        ((PreDrawObserver) target).action.run();
        return true;
    }
}
