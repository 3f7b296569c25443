package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import arr.pdfreader.documentreader.view.activities.main.MainActivity;

/**
 * View and number helpers merged under one name: Kotlin's rounding and clamping, dp to pixels,
 * and the intent that opens the main screen. (The UI kit's view-binding helpers that share this
 * name are not here.)
 */
public final class DescriptorKind {
    private DescriptorKind() {
    }

    // --- Kotlin's roundToInt / roundToLong: NaN has no integer ---

    /**
     * Whether a container lays its items out in wrapping lines: layout_mode "wrap", unless it
     * overlaps its items (wrap does not apply then). Two containers replace each other only when
     * this agrees.
     */
    public static boolean orientationOf(ContainerData container, BindingScope scope) {
        if (container.layoutMode.evaluate(scope) != LayoutModeValue.WRAP) {
            return false;
        }
        return container.orientation.evaluate(scope) != LayoutMode.OVERLAP;
    }

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, Math.round(value)));
    }

    public static long roundToLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static int coerceIn(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return Math.max(min, Math.min(max, value));
    }

    // --- sizes ---

    /** dp to pixels, as a float. */
    public static float dpToPx(Number dp, DisplayMetrics metrics) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.floatValue(), metrics);
    }

    /** sp to pixels, as a float. */
    public static float spToPx(Number sp, DisplayMetrics metrics) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.floatValue(), metrics);
    }

    /** dp (a whole number, null for none) to whole pixels. */
    public static int toPx(Long dp, DisplayMetrics metrics) {
        return dp == null ? 0 : roundToInt(dpToPx(dp, metrics));
    }

    public static int toPixels(Long dp, DisplayMetrics metrics) {
        return toPx(dp, metrics);
    }

    /**
     * Where a transform pivot lies along a side of size pixels: a fixed pivot's offset in its
     * unit (the middle when it has no value), a percentage pivot's share of the side, else the
     * middle.
     */
    public static float resolvePivot(android.view.View view, int size, ParamBase pivot, BindingScope scope) {
        if (pivot instanceof FixedPivotParam) {
            FixedPivotData fixed = ((FixedPivotParam) pivot).pivot;
            Object value = fixed.value != null ? fixed.value.evaluate(scope) : null;
            if (value == null) {
                return size / 2.0f;
            }
            float offset = ((Number) value).floatValue();
            DisplayMetrics metrics = view.getResources().getDisplayMetrics();
            Object unit = fixed.unit.evaluate(scope);
            if (unit == UnitType.SP) {
                return spToPx(offset, metrics);
            }
            return unit == UnitType.PX ? offset : dpToPx(offset, metrics);
        }
        if (pivot instanceof ParamHolder) {
            return ((Number) ((ParamHolder) pivot).source.expression.evaluate(scope)).floatValue() / 100.0f * size;
        }
        return size / 2.0f;
    }

    /** An inset side in the insets' unit as whole pixels (0 when the side is absent). */
    static int insetPx(Animatable2 side, Object unit, DisplayMetrics metrics, BindingScope scope) {
        Object value = side != null ? side.evaluate(scope) : null;
        if (value == null) {
            return 0;
        }
        float size = ((Number) value).floatValue();
        if (unit == UnitType.SP) {
            return roundToInt(spToPx(size, metrics));
        }
        return unit == UnitType.PX ? roundToInt(size) : roundToInt(dpToPx(size, metrics));
    }

    /** Sets a UI-kit element's margins (start/end before left/right); no insets clear them. */
    public static void applyMargins(android.view.View view, PaddingData insets, BindingScope scope) {
        android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof android.view.ViewGroup.MarginLayoutParams)) {
            return;
        }
        android.view.ViewGroup.MarginLayoutParams margins = (android.view.ViewGroup.MarginLayoutParams) params;
        if (insets == null) {
            margins.setMargins(0, 0, 0, 0);
        } else {
            DisplayMetrics metrics = view.getResources().getDisplayMetrics();
            Object unit = insets.unit != null ? insets.unit.evaluate(scope) : null;
            margins.setMargins(insetPx(insets.start != null ? insets.start : insets.left, unit, metrics, scope),
                    insetPx(insets.top, unit, metrics, scope),
                    insetPx(insets.end != null ? insets.end : insets.right, unit, metrics, scope),
                    insetPx(insets.bottom, unit, metrics, scope));
        }
        view.requestLayout();
    }

    /** Sets a UI-kit element's paddings as applyMargins sets margins. */
    public static void applyPaddings(android.view.View view, PaddingData insets, BindingScope scope) {
        if (insets == null) {
            view.setPadding(0, 0, 0, 0);
            return;
        }
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        Object unit = insets.unit != null ? insets.unit.evaluate(scope) : null;
        view.setPadding(insetPx(insets.start != null ? insets.start : insets.left, unit, metrics, scope),
                insetPx(insets.top, unit, metrics, scope),
                insetPx(insets.end != null ? insets.end : insets.right, unit, metrics, scope),
                insetPx(insets.bottom, unit, metrics, scope));
    }

    /** A fixed size of the kit (unit and value) as whole pixels; 0 when absent. */
    private static int sizePx(DefaultValueHolder size, DisplayMetrics metrics, BindingScope scope) {
        return size == null ? 0 : insetPx(size.second, size.first.evaluate(scope), metrics, scope);
    }

    /**
     * The shape drawable of a kit drawable (separators, slider parts): a rounded rectangle of its
     * size and corner radius, or a circle of its radius, filled with its colour and outlined by
     * its stroke (the shape's own stroke before the drawable's).
     */
    public static android.graphics.drawable.Drawable toDrawable(SeparatorStyle style, DisplayMetrics metrics, BindingScope scope) {
        CaseEntry entry = style.entry;
        android.graphics.drawable.GradientDrawable drawable = new android.graphics.drawable.GradientDrawable();
        Object color = entry.value != null ? entry.value.evaluate(scope) : null;
        ConditionNode stroke = entry.condition;
        if (entry.comparison instanceof ComparableWrapper) {
            ComparableValue rect = ((ComparableWrapper) entry.comparison).comparable;
            drawable.setShape(android.graphics.drawable.GradientDrawable.RECTANGLE);
            drawable.setSize(sizePx(rect.itemWidth, metrics, scope), sizePx(rect.itemHeight, metrics, scope));
            drawable.setCornerRadius(sizePx(rect.cornerRadius, metrics, scope));
            if (rect.backgroundColor != null) {
                color = rect.backgroundColor.evaluate(scope);
            }
            if (rect.stroke != null) {
                stroke = rect.stroke;
            }
        } else if (entry.comparison instanceof ResultHolder) {
            RequestData circle = ((ResultHolder) entry.comparison).request;
            int diameter = 2 * sizePx(circle.expression, metrics, scope);
            drawable.setShape(android.graphics.drawable.GradientDrawable.OVAL);
            drawable.setSize(diameter, diameter);
            if (circle.left != null) {
                color = circle.left.evaluate(scope);
            }
            if (circle.condition != null) {
                stroke = circle.condition;
            }
        }
        if (color instanceof Number) {
            drawable.setColor(((Number) color).intValue());
        }
        if (stroke != null) {
            drawable.setStroke(insetPx(stroke.third, stroke.second != null ? stroke.second.evaluate(scope) : null, metrics, scope),
                    ((Number) stroke.first.evaluate(scope)).intValue());
        }
        return drawable;
    }

    /** How an image view scales an image of the kit's scale mode. */
    public static android.widget.ImageView.ScaleType toScaleType(FitMode mode) {
        if (mode == FitMode.NO_SCALE) {
            return android.widget.ImageView.ScaleType.CENTER;
        }
        return mode == FitMode.FIT ? android.widget.ImageView.ScaleType.FIT_CENTER : android.widget.ImageView.ScaleType.CENTER_CROP;
    }

    // --- the UI kit's text and gravity helpers ---

    /** The TypedValue unit of a UI-kit size unit (dp when none is given). */
    private static int complexUnit(UnitType unit) {
        if (unit == UnitType.SP) {
            return TypedValue.COMPLEX_UNIT_SP;
        }
        if (unit == UnitType.PX) {
            return TypedValue.COMPLEX_UNIT_PX;
        }
        return TypedValue.COMPLEX_UNIT_DIP;
    }

    public static void applyFontSize(TextView view, int fontSize, UnitType unit) {
        view.setTextSize(complexUnit(unit), fontSize);
    }

    /** A line height in its unit as whole pixels (0 for none). */
    public static int toLineHeightPx(Long lineHeight, DisplayMetrics metrics, UnitType unit) {
        return lineHeight == null ? 0 : roundToInt(TypedValue.applyDimension(complexUnit(unit), lineHeight, metrics));
    }

    /** A fixed line height, or the font's own spacing when lineHeight is null. */
    public static void applyLineHeight(TextView view, Long lineHeight, UnitType unit) {
        if (lineHeight == null) {
            view.setLineSpacing(0.0F, 1.0F);
            return;
        }
        int px = toLineHeightPx(lineHeight, view.getResources().getDisplayMetrics(), unit);
        if (px > 0) {
            view.setLineHeight(px);
        }
    }

    public static int toGravity(Alignment horizontal, VerticalAlignment2 vertical) {
        int h = horizontal == Alignment.CENTER ? Gravity.CENTER_HORIZONTAL
                : horizontal == Alignment.END ? Gravity.END : Gravity.START;
        return h | verticalGravity(vertical == VerticalAlignment2.CENTER, vertical == VerticalAlignment2.BOTTOM);
    }

    public static int toGravity(ContentHorizontalValue horizontal, ContentVerticalValue vertical) {
        int h;
        if (horizontal == ContentHorizontalValue.LEFT) {
            h = Gravity.LEFT;
        } else if (horizontal == ContentHorizontalValue.CENTER) {
            h = Gravity.CENTER_HORIZONTAL;
        } else if (horizontal == ContentHorizontalValue.RIGHT) {
            h = Gravity.RIGHT;
        } else if (horizontal == ContentHorizontalValue.END) {
            h = Gravity.END;
        } else {
            // START and the space-distributing values start at the leading edge.
            h = Gravity.START;
        }
        return h | verticalGravity(vertical == ContentVerticalValue.CENTER, vertical == ContentVerticalValue.BOTTOM);
    }

    /** Top unless centred or at the bottom (baseline and spacing values lay out from the top). */
    private static int verticalGravity(boolean center, boolean bottom) {
        return center ? Gravity.CENTER_VERTICAL : bottom ? Gravity.BOTTOM : Gravity.TOP;
    }

    // --- the main screen ---

    /** Opens the main screen; deferred says the storage permission was put off for later. */
    public static Intent createMainIntent(Context context, boolean permissionDeferred) {
        return new Intent(context, MainActivity.class).putExtra("doksy_permission_deferred", permissionDeferred);
    }

    public static Intent getMainIntent(Context context, boolean permissionDeferred) {
        return createMainIntent(context, permissionDeferred);
    }

    /**
     * Draws a child's decoration (the UI kit's border shadow) before the child itself. No view in
     * this tree carries a UI-kit border drawer, so there is nothing to draw.
     */
    public static void drawChildDecoration(android.view.View child, android.graphics.Canvas canvas) {
    }
}
