/*
 * Shared default values, built once when the class loads. They cover constant expressions for a
 * scale of 1.0, several false flags, a true flag, a zero long, an integer constant and a visible
 * state. There are also two padding quadruples, wrap-content and match-parent specs, and enum
 * converters for alignment, vertical alignment and visibility. Six Interpolator2 instances that
 * differ only by their byte code complete the set.
 */
package unnamed;

public abstract class DefaultValues4 {
    public static final ConstantResult DEFAULT_SCALE = ContextUtils.constant(1.0d);
    /**
     * Boxed Boolean.FALSE here and primitive false in the next constants both produce constant
     * false expressions.
     */
    public static final ConstantResult DEFAULT_FLAG_A = ContextUtils.constant(Boolean.FALSE);
    public static final ConstantResult DEFAULT_FLAG_B = ContextUtils.constant(false);
    public static final ProviderHolder3 DEFAULT_TRANSFORM = new ProviderHolder3(new WrapContentSpec(null, null, null));
    public static final ConstantResult DEFAULT_FLAG_C = ContextUtils.constant(false);
    public static final ConstantResult DEFAULT_ZERO_LONG = ContextUtils.constant(0L);
    public static final ConstantResult DEFAULT_ALPHA = ContextUtils.constant(335544320);
    /**
     * The four values are given in order as 0, 12, 12 and 0. DEFAULT_MARGIN below differs only in
     * its first value, which is 8.
     */
    public static final PaddingData DEFAULT_PADDING = new PaddingData(ContextUtils.constant(0L), ContextUtils.constant(12L), ContextUtils.constant(12L), ContextUtils.constant(0L));
    public static final ConstantResult DEFAULT_TRUE = ContextUtils.constant(true);
    public static final PaddingData DEFAULT_MARGIN = new PaddingData(ContextUtils.constant(8L), ContextUtils.constant(12L), ContextUtils.constant(12L), ContextUtils.constant(0L));
    public static final ConstantResult DEFAULT_VISIBILITY = ContextUtils.constant(Visibility.VISIBLE);
    public static final MatchParentSizeData DEFAULT_LAYOUT = new MatchParentSizeData(new MatchParentSpec(null));
    /**
     * Each converter's default is the first constant of its enum, which is the first in
     * declaration order. All three share the byte code 14 and differ only in their check
     * converter.
     */
    public static final EnumValueConverter DEFAULT_MODE_LIST = new EnumValueConverter(CollectionUtils.first(Alignment.values()), EnumConverters.ALIGNMENT_CHECK, (byte) 14);
    public static final EnumValueConverter DEFAULT_TYPE_LIST = new EnumValueConverter(CollectionUtils.first(VerticalAlignment2.values()), EnumConverters.VERTICAL_ALIGNMENT_CHECK, (byte) 14);
    public static final EnumValueConverter DEFAULT_VISIBILITY_LIST = new EnumValueConverter(CollectionUtils.first(Visibility.values()), EnumConverters.VISIBILITY_CHECK, (byte) 14);
    public static final Interpolator2 DEFAULT_CONVERTER_1 = new Interpolator2((byte) 24);
    public static final Interpolator2 DEFAULT_CONVERTER_2 = new Interpolator2((byte) 25);
    public static final Interpolator2 DEFAULT_CONVERTER_3 = new Interpolator2((byte) 26);
    public static final Interpolator2 DEFAULT_CONVERTER_4 = new Interpolator2((byte) 27);
    public static final Interpolator2 DEFAULT_CONVERTER_5 = new Interpolator2((byte) 28);
    public static final Interpolator2 DEFAULT_CONVERTER_6 = new Interpolator2((byte) 29);
}
