package unnamed;

/**
 * The attribute arrays of a complex-colour gradient and its items (AndroidX core's GradientColor
 * and GradientColorItem styleables), in the framework's attribute-id order that the indices in
 * TintedValueHolder.parseGradientColor assume.
 */
public final class GradientStyleables {
    private GradientStyleables() {}

    public static final int[] gradientAttrs = {
            android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type,
            android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius,
            android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX,
            android.R.attr.startY, android.R.attr.endX, android.R.attr.endY};

    public static final int[] itemAttrs = {android.R.attr.color, android.R.attr.offset};
}
