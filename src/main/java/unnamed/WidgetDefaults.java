package unnamed;

/**
 * Defaults, type helpers and checks of the UI kit's grid (WidgetJsonParser); the defaults are the
 * constants AnimationConfig2 (its template) builds when it loads.
 */
public final class WidgetDefaults {
    public static final EnumValueConverter ALIGNMENT_HORIZONTAL_TYPE_HELPER = new EnumValueConverter(Alignment.START, EnumConverters.ALIGNMENT_CHECK, (byte) 14);
    public static final EnumValueConverter ALIGNMENT_VERTICAL_TYPE_HELPER = new EnumValueConverter(VerticalAlignment2.TOP, EnumConverters.VERTICAL_ALIGNMENT_CHECK, (byte) 14);
    public static final EnumValueConverter CONTENT_ALIGNMENT_HORIZONTAL_TYPE_HELPER = ALIGNMENT_HORIZONTAL_TYPE_HELPER;
    public static final EnumValueConverter CONTENT_ALIGNMENT_VERTICAL_TYPE_HELPER = ALIGNMENT_VERTICAL_TYPE_HELPER;
    public static final EnumValueConverter VISIBILITY_TYPE_HELPER = new EnumValueConverter(Visibility.VISIBLE, EnumConverters.VISIBILITY_CHECK, (byte) 14);

    /** A tap's default animation: fade from 1.0 to 0.6 in 100 ms. */
    public static final ActionAnimationData DEFAULT_ACTION_ANIMATION = new ActionAnimationData(ContextUtils.constant(100L),
            ContextUtils.constant(0.6d), ContextUtils.constant(AnimationType.FADE), ContextUtils.constant(1.0d));
    public static final ConstantResult DEFAULT_ALPHA = ContextUtils.constant(1.0d);
    public static final ConstantResult DEFAULT_CAPTURE_FOCUS_ON_ACTION = ContextUtils.constant(true);
    public static final ConstantResult DEFAULT_CONTENT_ALIGNMENT_HORIZONTAL = ContextUtils.constant(Alignment.START);
    public static final ConstantResult DEFAULT_CONTENT_ALIGNMENT_VERTICAL = ContextUtils.constant(VerticalAlignment2.TOP);
    public static final ConstantResult DEFAULT_VISIBILITY = ContextUtils.constant(Visibility.VISIBLE);
    public static final SizeData DEFAULT_HEIGHT = new WrapContentSizeData(new WrapContentSpec(null, null, null));
    public static final SizeData DEFAULT_WIDTH = new MatchParentSizeData(new MatchParentSpec(null));

    /** Alpha from 0 to 1; column count and spans not below 0; the transition triggers list not empty. */
    public static final ListValidator ALPHA_VALIDATOR = new Interpolator2((byte) 0);
    public static final ListValidator COLUMN_COUNT_VALIDATOR = new Interpolator2((byte) 25);
    public static final ListValidator COLUMN_SPAN_VALIDATOR = COLUMN_COUNT_VALIDATOR;
    public static final ListValidator ROW_SPAN_VALIDATOR = COLUMN_COUNT_VALIDATOR;
    public static final Interpolator2 EXPRESSION_LIST_VALIDATOR = new Interpolator2((byte) 29);

    private WidgetDefaults() {
    }
}
