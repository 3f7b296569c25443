package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.widget.LinearLayout;

/**
 * The UI kit's container binder as the separator callbacks call it: where a separator shows, and
 * its margins in pixels.
 */
public final class SeparatorUtils {
    /**
     * The LinearLayout SHOW_DIVIDER_* flags of a separator (none without one); an absent flag
     * expression counts as false.
     */
    public static int resolveShowSeparators(SeparatorData separator, BindingScope scope) {
        if (separator == null) {
            return LinearLayout.SHOW_DIVIDER_NONE;
        }
        int flags = LinearLayout.SHOW_DIVIDER_NONE;
        if (isOn(separator.showAtStart, scope)) {
            flags |= LinearLayout.SHOW_DIVIDER_BEGINNING;
        }
        if (isOn(separator.showBetween, scope)) {
            flags |= LinearLayout.SHOW_DIVIDER_MIDDLE;
        }
        if (isOn(separator.showAtEnd, scope)) {
            flags |= LinearLayout.SHOW_DIVIDER_END;
        }
        return flags;
    }

    private static boolean isOn(Animatable2 flag, BindingScope scope) {
        return flag != null && Boolean.TRUE.equals(flag.evaluate(scope));
    }

    /** A separator's margins as pixels (left, top, right, bottom); none gives an empty rect. */
    public final Rect resolveRect(PaddingData margins, Resources resources, BindingScope scope) {
        if (margins == null) {
            return new Rect();
        }
        android.util.DisplayMetrics metrics = resources.getDisplayMetrics();
        Object unit = margins.unit != null ? margins.unit.evaluate(scope) : null;
        return new Rect(
                DescriptorKind.insetPx(margins.start != null ? margins.start : margins.left, unit, metrics, scope),
                DescriptorKind.insetPx(margins.top, unit, metrics, scope),
                DescriptorKind.insetPx(margins.end != null ? margins.end : margins.right, unit, metrics, scope),
                DescriptorKind.insetPx(margins.bottom, unit, metrics, scope));
    }
}
