package unnamed;

import android.view.View;

/**
 * The view setters ViewBoundsHelper uses below API 29 (androidx.transition's ViewUtils
 * implementation, which the release build merged into AdSizeFactory with kind 18; the transition
 * alpha setters are AdSizeFactory's own).
 */
public class ViewBoundsImpl extends AdSizeFactory {
    public ViewBoundsImpl(byte kind) {
        super(kind);
    }

    /** Not a stored value. */
    @Override
    public String getName() {
        throw new UnsupportedOperationException("not a stored value");
    }

    public void setBounds(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }

    /** ViewUtils' transition visibility (View.VISIBLE/INVISIBLE/GONE), under the name the helper calls. */
    public void setRound(View view, int visibility) {
        view.setVisibility(visibility);
    }
}
