/*
 * Resolves colours from the current Android theme and checks that a theme supplies an expected
 * attribute. resolveColor and resolveColorStateList read one attribute through the shared
 * tempStateSet buffer and recycle the TypedArray in a finally block. getDisabledThemeColor builds
 * on both: it prefers a stateful colour list's disabled entry and otherwise fades the plain colour
 * by the theme's disabledAlpha.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

public abstract class ThemeUtils {
    /**
     * Per-thread TypedValue, created lazily on first use in a thread and reused after that.
     */
    public static final ThreadLocal tempTypedValue = new ThreadLocal();
    /**
     * One-slot attribute array shared by every caller; each resolve call overwrites slot 0 with
     * its attribute before reading.
     */
    public static final int[] tempStateSet = new int[1];
    public static final int[] checkedStateSet = {android.R.attr.state_checked};
    public static final int[] pressedStateSet = {android.R.attr.state_pressed};
    public static final int[] focusedStateSet = {android.R.attr.state_focused};
    public static final int[] disabledStateSet = {-16842910};
    public static final int[] emptyStateSet = new int[0];

    public static void checkAppCompatTheme(Context context, View view) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(AttrStyleables.gridAttrs);
        try {
            // Only logs when the attribute at index 117 of gridAttrs is absent; nothing is thrown.
            if (!obtainStyledAttributes.hasValue(117)) {
                Log.e("ThemeUtils", "View " + view.getClass() + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
            }
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    public static int getDisabledThemeColor(Context context, int attr) {
        ColorStateList resolveColorStateList = resolveColorStateList(context, attr);
        // A stateful list already encodes a disabled colour, so that colour is read directly, with
        // the list's default as the fallback.
        if (resolveColorStateList != null && resolveColorStateList.isStateful()) {
            return resolveColorStateList.getColorForState(disabledStateSet, resolveColorStateList.getDefaultColor());
        }
        ThreadLocal threadLocal = tempTypedValue;
        TypedValue typedValue = (TypedValue) threadLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, typedValue, true);
        float f = typedValue.getFloat();
        int color = resolveColor(context, attr);
        // Scales the colour's existing alpha: alpha 255 with a disabledAlpha of 0.5 gives
        // Math.round(127.5) = 128.
        return ColorUtils.withAlpha(color, Math.round(Color.alpha(color) * f));
    }

    public static int resolveColor(Context context, int attr) {
        int[] iArr = tempStateSet;
        iArr[0] = attr;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, iArr);
        try {
            // An unset attribute yields 0.
            return obtainStyledAttributes.getColor(0, 0);
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    public static ColorStateList resolveColorStateList(Context context, int attr) {
        int[] iArr = tempStateSet;
        iArr[0] = attr;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, iArr);
        try {
            if (obtainStyledAttributes.hasValue(0)) {
                int resourceId = obtainStyledAttributes.getResourceId(0, 0);
                // A resource id of 0 means the attribute is not a resource reference, so the cache
                // is skipped.
                if (resourceId != 0) {
                    ColorStateList list = ColorStateCache.getColorStateList(context, resourceId);
                    if (list != null) {
                        return list;
                    }
                }
            }
            // Fallback when there is no reference or the cache returns null; this may itself be
            // null for an unset attribute.
            return obtainStyledAttributes.getColorStateList(0);
        } finally {
            obtainStyledAttributes.recycle();
        }
    }
}
