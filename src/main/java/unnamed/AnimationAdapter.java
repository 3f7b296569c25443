package unnamed;

import android.view.WindowInsetsAnimation;

/** A window-insets animation from API 30 on: every answer comes from the platform animation. */
public final class AnimationAdapter extends AnimationCompat {
    public final WindowInsetsAnimation animation;

    public AnimationAdapter(WindowInsetsAnimation animation) {
        this.animation = animation;
    }

    @Override
    public int getTypeMask() {
        return animation.getTypeMask();
    }

    @Override
    public float getInterpolatedFraction() {
        return animation.getInterpolatedFraction();
    }

    @Override
    public void setFraction(float fraction) {
        animation.setFraction(fraction);
    }
}
