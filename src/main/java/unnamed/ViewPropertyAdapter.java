package unnamed;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

/**
 * A View property for animators, as ViewBoundsHelper builds them: kind 11 the transition alpha
 * (Float), 12 the clip bounds (Rect). Raw, so ObjectAnimator.ofFloat takes the alpha one.
 */
@SuppressWarnings("rawtypes")
public final class ViewPropertyAdapter extends Property {
    public final byte kind;

    @SuppressWarnings("unchecked")
    public ViewPropertyAdapter(Class type, String name, byte kind) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public Object get(Object target) {
        View view = (View) target;
        return this.kind == 11 ? (Object) view.getTransitionAlpha() : view.getClipBounds();
    }

    @Override
    public void set(Object target, Object value) {
        View view = (View) target;
        if (this.kind == 11) {
            view.setTransitionAlpha((Float) value);
        } else {
            view.setClipBounds((Rect) value);
        }
    }
}
