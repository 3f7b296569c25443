/*
 * Applies each frame of a ValueAnimator to the owner's end icon view: kind 0 sets its alpha, and
 * any other kind sets the same X and Y scale.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	public final byte kind;
	public final ClearTextEndIconDelegate owner;

	public AnimationUpdateListener(ClearTextEndIconDelegate owner, byte kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator valueAnimator) {
		switch (this.kind) {
			case 0:
				// The animated value must be a Float, or the cast throws ClassCastException.
				float alpha = ((Float)valueAnimator.getAnimatedValue()).floatValue();
				this.owner.endIconView.setAlpha(alpha);
				break;
			default:
				float scale = ((Float)valueAnimator.getAnimatedValue()).floatValue();
				View iconView = this.owner.endIconView;
				iconView.setScaleX(scale);
				iconView.setScaleY(scale);
		}
	}
}
