package unnamed;

/**
 * Defaults, type helpers and checks of the UI kit's pager properties (ContainerComponentParser;
 * DefaultValues is the text element's): a pager starts at item 0, scrolls horizontally without
 * end-wrapping, aligns pages at the start across and centred along the scroll, no spacing.
 */
public final class DefaultValues6 {
    public static final EnumValueConverter HORIZONTAL_ALIGNMENT_TYPE = DefaultValues.alignmentHorizontalTypeHelper;
    public static final EnumValueConverter VERTICAL_ALIGNMENT_TYPE = DefaultValues.alignmentVerticalTypeHelper;
    public static final ListValidator ALPHA_VALIDATOR = DefaultValues.alphaValidator;
    public static final ConstantResult ALPHA_DEFAULT = DefaultValues.alphaDefault;
    public static final ListValidator COLUMN_SPAN_VALIDATOR = DefaultValues.columnSpanValidator;
    public static final ListValidator ROW_SPAN_VALIDATOR = DefaultValues.rowSpanValidator;
    /** Pages align across the scroll axis by start, center or end (the Alignment values). */
    public static final EnumValueConverter CROSS_AXIS_ALIGNMENT_TYPE = new EnumValueConverter(Alignment.START, EnumConverters.ALIGNMENT_CHECK, (byte) 14);
    public static final ConstantResult CROSS_AXIS_ALIGNMENT_DEFAULT = ContextUtils.constant(Alignment.START);
    public static final EnumValueConverter SCROLL_AXIS_ALIGNMENT_TYPE = CROSS_AXIS_ALIGNMENT_TYPE;
    public static final ConstantResult SCROLL_AXIS_ALIGNMENT_DEFAULT = ContextUtils.constant(Alignment.CENTER);
    public static final ListValidator DEFAULT_ITEM_VALIDATOR = new NonNegativeValidator((byte) 0);
    public static final ConstantResult DEFAULT_ITEM_DEFAULT = ContextUtils.constant(0L);
    public static final SizeData HEIGHT_DEFAULT = DefaultValues.heightDefault;
    public static final SizeData WIDTH_DEFAULT = DefaultValues.widthDefault;
    public static final ConstantResult INFINITE_SCROLL_DEFAULT = DefaultValues.falseValue;
    public static final ConstantResult RESTRICT_PARENT_SCROLL_DEFAULT = DefaultValues.falseValue;
    public static final DefaultValueHolder ITEM_SPACING_DEFAULT = new DefaultValueHolder(ContextUtils.constant(0L));
    public static final EnumValueConverter ORIENTATION_TYPE = new EnumValueConverter(PagerOrientation.HORIZONTAL, (kotlin.jvm.functions.Function1) value -> value instanceof PagerOrientation, (byte) 14);
    public static final ConstantResult ORIENTATION_DEFAULT = ContextUtils.constant(PagerOrientation.HORIZONTAL);
    public static final Interpolator2 TRANSITION_TRIGGERS_VALIDATOR = DefaultValues.transitionTriggersValidator;
    public static final EnumValueConverter VISIBILITY_TYPE = DefaultValues.visibilityTypeHelper;
    public static final ConstantResult VISIBILITY_DEFAULT = DefaultValues.visibilityDefault;

    private DefaultValues6() {
    }
}
