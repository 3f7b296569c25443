package unnamed;

import android.util.Property;

/**
 * An animated float of the progress-indicator copy, chosen by kind. Kind 9: the linear
 * indeterminate animator's cycle fraction (0 to 1); a new fraction redraws the drawable.
 */
public final class AnimationProperty extends Property {
    public final byte kind;

    public AnimationProperty(Class type, String name, byte kind) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public Object get(Object target) {
        return ((LinearIndeterminateAnimator) target).fraction;
    }

    @Override
    public void set(Object target, Object value) {
        LinearIndeterminateAnimator animator = (LinearIndeterminateAnimator) target;
        animator.fraction = ((Float) value).floatValue();
        if (animator.drawable != null) {
            animator.drawable.invalidateSelf();
        }
    }
}
