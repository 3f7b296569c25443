package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.appcompat.widget.TintInfo;

/**
 * The image-tint helpers of AppCompat's drawable utilities and drawable manager, which keep them
 * package-private; repeated here for TintedValueHolder's image-view kind.
 */
public final class DrawableUtils {
    private DrawableUtils() {}

    /** The mode a tint list is applied with when no mode was given. */
    public static final PorterDuff.Mode defaultTintMode = PorterDuff.Mode.SRC_IN;

    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
    private static final int[] EMPTY_STATE = new int[0];

    /**
     * Some platform drawables (a ColorStateListDrawable on API 29-30) ignore their first state, so
     * the state is bounced once to make them pick up the current one.
     */
    public static void ensureMutable(Drawable drawable) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 29 && sdk < 31 && "android.graphics.drawable.ColorStateListDrawable".equals(drawable.getClass().getName())) {
            int[] state = drawable.getState();
            drawable.setState(state == null || state.length == 0 ? CHECKED_STATE : EMPTY_STATE);
            drawable.setState(state);
        }
    }

    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        return androidx.appcompat.widget.DrawableUtils.parseTintMode(value, defaultMode);
    }

    /** Colours the drawable for the given state, or clears its filter when the tint is unset. */
    public static void applyTint(Drawable drawable, TintInfo tint, int[] state) {
        if (androidx.appcompat.widget.DrawableUtils.canSafelyMutateDrawable(drawable) && drawable.mutate() != drawable) {
            return;
        }
        if (!tint.mHasTintList && !tint.mHasTintMode) {
            drawable.clearColorFilter();
            return;
        }
        ColorStateList list = tint.mHasTintList ? tint.mTintList : null;
        PorterDuff.Mode mode = tint.mHasTintMode ? tint.mTintMode : defaultTintMode;
        drawable.setColorFilter(list == null || mode == null ? null
                : new PorterDuffColorFilter(list.getColorForState(state, Color.TRANSPARENT), mode));
    }
}
