/*
 * Routes each animation frame to one of six updates chosen by kind and applied to target. Kinds 0,
 * 1 and 4 and the default branch cast the animated value to Float, so they need a float animator.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.textfield.TextInputLayout;

public final class TargetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte kind;
    public final Object target;

    public TargetAnimatorListener(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                float floatValue = ((Float) animation.getAnimatedValue()).floatValue();
                // Does nothing while the sheet has no shape drawable.
                MaterialShapeDrawable viewHolderState = LibraryInternals.bottomSheetShape((BottomSheetBehavior) obj);
                if (viewHolderState != null) {
                    viewHolderState.setInterpolation(floatValue);
                    return;
                }
                return;
            case 1:
                // The value, from 0 to 1, is scaled to an alpha from 0 to 255 and truncated, so
                // 0.5 becomes 127. Both layers get the same alpha, and the owner view is
                // invalidated so it redraws.
                int floatValue2 = (int) (((Float) animation.getAnimatedValue()).floatValue() * 255.0f);
                AnimationToggler animationToggler = (AnimationToggler) obj;
                animationToggler.firstLayer.setAlpha(floatValue2);
                animationToggler.secondLayer.setAlpha(floatValue2);
                animationToggler.ownerView.invalidate();
                return;
            case 2:
                ((AnimationProgressHolder) obj).progress = animation.getAnimatedFraction();
                return;
            case 3:
                ((Drawable) obj).invalidateSelf();
                return;
            case 4:
                LibraryInternals.collapsingTextHelper((TextInputLayout) obj).setExpansionFraction((Float) animation.getAnimatedValue());
                return;
            // Kind 5 and any other unmatched kind scale the view equally on both axes, so 1.0 is
            // normal size and 0.5 is half.
            default:
                float floatValue3 = ((Float) animation.getAnimatedValue()).floatValue();
                View textView = (TextView) obj;
                textView.setScaleX(floatValue3);
                textView.setScaleY(floatValue3);
                return;
        }
    }
}
