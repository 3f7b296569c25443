package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Typeface;

/**
 * The UI kit's text binder as its property callbacks call it (TextStyleBinder; the release named
 * the binder and the callback alike): applies one text property of a text element to its view.
 */
public final class TextStyleBinder2 {
    private TextStyleBinder2() {
    }

    /**
     * The typeface of the element's font weight: font_weight_value (z) when given, else
     * font_weight (y); 600 and above, or bold, is bold.
     */
    public static void applyTypeface(TextViewWithStyle view, TextData text, BindingScope scope) {
        Object weightValue = text.z instanceof Animatable2 ? ((Animatable2) text.z).evaluate(scope) : null;
        Object weight = text.y instanceof Animatable2 ? ((Animatable2) text.y).evaluate(scope) : null;
        boolean bold = weightValue instanceof Number ? ((Number) weightValue).longValue() >= 600 : weight == FontWeight2.BOLD;
        view.setTypeface(Typeface.create(view.getTypeface(), bold ? Typeface.BOLD : Typeface.NORMAL));
    }

    /** Font size in its unit; letter spacing is given in the size's unit and set as a share of it. */
    public static void applyFontSize(TextViewWithStyle view, long fontSize, UnitType unit, double letterSpacing) {
        DescriptorKind.applyFontSize(view, (int) fontSize, unit);
        view.setLetterSpacing(fontSize == 0 ? 0.0f : (float) (letterSpacing / fontSize));
    }

    /**
     * At most maxLines lines (no limit when absent). The kit hides lines only when at least
     * minHiddenLines would go; this view simply cuts at maxLines.
     */
    public static void applyMaxLines(TextViewWithStyle view, Long maxLines, Long minHiddenLines) {
        view.setMaxLines(maxLines == null ? Integer.MAX_VALUE : (int) Math.min(maxLines, Integer.MAX_VALUE));
    }

    public static void applyTextAlignment(TextViewWithStyle view, Alignment horizontal, VerticalAlignment2 vertical) {
        view.setGravity(DescriptorKind.toGravity(horizontal, vertical));
    }

    /** The text colour, and another one while focused when the element gives one. */
    public static void applyTextColor(TextViewWithStyle view, int color, Integer focusedColor) {
        if (focusedColor == null) {
            view.setTextColor(color);
            return;
        }
        view.setTextColor(new ColorStateList(
                new int[][] {new int[] {android.R.attr.state_focused}, new int[0]},
                new int[] {focusedColor, color}));
    }
}
