package unnamed;

/**
 * Defaults, type helpers and validators for two element parsers, all built once when the class
 * loads. The second block reuses first-block objects by reference; for example, DEFAULT_ALPHA is
 * alphaDefault and ROW_SPAN_PARSER is columnSpanValidator. Both parsers therefore share one
 * instance, and changing one initializer changes what both see. Each EnumValueConverter pairs an
 * enum constant with a function that checks the type of a value.
 */
public abstract class DefaultValues {
    public static final ConstantResult falseValue = new ConstantResult(false);
    public static final DefaultMode defaultMode;

    static {
        defaultMode = new DefaultMode((byte) 1);
    }

    // The select element's defaults, type helpers and checks (DivItemParser).
    public static final EnumValueConverter alignmentHorizontalTypeHelper = new EnumValueConverter(Alignment.START, EnumConverters.ALIGNMENT_CHECK, (byte) 14);
    public static final EnumValueConverter alignmentVerticalTypeHelper = new EnumValueConverter(VerticalAlignment2.TOP, EnumConverters.VERTICAL_ALIGNMENT_CHECK, (byte) 14);
    public static final EnumValueConverter fontSizeUnitTypeHelper = new EnumValueConverter(UnitType.DP, SharedLambdas.unitMapper, (byte) 14);
    /**
     * The check accepts only FontWeight2 instances. Null and other types fail.
     */
    public static final EnumValueConverter fontWeightTypeHelper = new EnumValueConverter(FontWeight2.LIGHT, (kotlin.jvm.functions.Function1) value -> value instanceof FontWeight2, (byte) 14);
    public static final EnumValueConverter visibilityTypeHelper = new EnumValueConverter(Visibility.VISIBLE, EnumConverters.VISIBILITY_CHECK, (byte) 14);
    public static final ConstantResult alphaDefault = ContextUtils.constant(1.0d);
    public static final ConstantResult fontSizeDefault = ContextUtils.constant(12L);
    public static final ConstantResult fontSizeUnitDefault = ContextUtils.constant(UnitType.SP);
    public static final ConstantResult fontWeightDefault = ContextUtils.constant(FontWeight2.REGULAR);
    public static final ConstantResult hintColorDefault = ContextUtils.constant(1929379840);
    public static final ConstantResult letterSpacingDefault = ContextUtils.constant(0.0d);
    public static final ConstantResult textColorDefault = ContextUtils.constant(-16777216);
    public static final ConstantResult visibilityDefault = ContextUtils.constant(Visibility.VISIBLE);
    /**
     * Height defaults to wrap content, with all three spec values null.
     */
    public static final SizeData heightDefault = new WrapContentSizeData(new WrapContentSpec(null, null, null));
    /**
     * Width defaults to match parent.
     */
    public static final SizeData widthDefault = new MatchParentSizeData(new MatchParentSpec(null));
    /** Alpha from 0 to 1; spans, font size and line height not below 0; font weight above 0; options and triggers not empty. */
    public static final ListValidator alphaValidator = new Interpolator2((byte) 0);
    /**
     * One validator instance serves four fields: column span, row span, font size and line height.
     */
    public static final ListValidator columnSpanValidator = new Interpolator2((byte) 25);
    public static final ListValidator rowSpanValidator = columnSpanValidator;
    public static final ListValidator fontSizeValidator = columnSpanValidator;
    public static final ListValidator lineHeightValidator = columnSpanValidator;
    /**
     * The value is cut to a long before the comparison, so 0.5 becomes 0 and fails while 1.9
     * becomes 1 and passes. A value that is not a Number throws ClassCastException.
     */
    public static final ListValidator fontWeightValueValidator = value -> ((Number) value).longValue() > 0;
    public static final Interpolator2 optionsValidator = new Interpolator2((byte) 26);
    public static final Interpolator2 transitionTriggersValidator = new Interpolator2((byte) 29);

    // The state switcher's defaults, type helpers and checks (ComponentParser2).
    public static final EnumValueConverter ALIGNMENT_HORIZONTAL_MAPPER = alignmentHorizontalTypeHelper;
    public static final EnumValueConverter ALIGNMENT_VERTICAL_MAPPER = alignmentVerticalTypeHelper;
    public static final EnumValueConverter VISIBILITY_MAPPER = visibilityTypeHelper;
    /**
     * Uses the same instanceof check as fontWeightTypeHelper, for TransitionSelector. Its constant
     * is NONE, while DEFAULT_TRANSITION_SELECTOR is STATE_CHANGE.
     */
    public static final EnumValueConverter TRANSITION_SELECTOR_MAPPER = new EnumValueConverter(TransitionSelector.NONE, (kotlin.jvm.functions.Function1) value -> value instanceof TransitionSelector, (byte) 14);
    public static final ConstantResult DEFAULT_ALPHA = alphaDefault;
    public static final ConstantResult DEFAULT_CLIP = ContextUtils.constant(true);
    public static final ConstantResult DEFAULT_TRANSITION_SELECTOR = ContextUtils.constant(TransitionSelector.STATE_CHANGE);
    public static final ConstantResult DEFAULT_VISIBILITY = visibilityDefault;
    public static final SizeData DEFAULT_HEIGHT = heightDefault;
    public static final SizeData DEFAULT_WIDTH = widthDefault;
    public static final ListValidator ALPHA_INTERPOLATOR = alphaValidator;
    public static final ListValidator COLUMN_SPAN_PARSER = columnSpanValidator;
    public static final ListValidator ROW_SPAN_PARSER = columnSpanValidator;
    /**
     * This is the same object as optionsValidator.
     */
    public static final Interpolator2 STATES_VALIDATOR = optionsValidator;
    /**
     * This is the same object as transitionTriggersValidator, not a separate validator.
     */
    public static final Interpolator2 DEFAULT_OPTIONS = transitionTriggersValidator;
}
