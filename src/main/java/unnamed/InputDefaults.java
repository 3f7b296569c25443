/*
 * Gathers the text input's static constants in one class that cannot be instantiated: enum type
 * helpers built by helper, default values wrapped by ContextUtils.constant, the two default sizes,
 * and validators. All of them are created once when the class loads, and several fields are
 * aliases of one instance rather than separate objects.
 */
package unnamed;

/**
 * Defaults, type helpers and checks of the UI kit's text input (PropertiesParser); the defaults are
 * the constants TextStyleConfig (its template) builds when it loads.
 */
public final class InputDefaults {
    public static final EnumValueConverter ALIGNMENT_HORIZONTAL_TYPE_HELPER = helper(Alignment.values(), EnumConverters.ALIGNMENT_CHECK);
    public static final EnumValueConverter ALIGNMENT_VERTICAL_TYPE_HELPER = helper(VerticalAlignment2.values(), EnumConverters.VERTICAL_ALIGNMENT_CHECK);
    /**
     * These are the same helper objects as the element alignment fields, not new ones, so text
     * alignment accepts exactly the Alignment and VerticalAlignment2 constants and shares their
     * checks.
     */
    public static final EnumValueConverter TEXT_ALIGNMENT_HORIZONTAL_TYPE_HELPER = ALIGNMENT_HORIZONTAL_TYPE_HELPER;
    public static final EnumValueConverter TEXT_ALIGNMENT_VERTICAL_TYPE_HELPER = ALIGNMENT_VERTICAL_TYPE_HELPER;
    public static final EnumValueConverter VISIBILITY_TYPE_HELPER = helper(Visibility.values(), EnumConverters.VISIBILITY_CHECK);
    /**
     * Where EnumConverters offers no shared check, the type test is an inline instanceof on the
     * enum class; font size unit uses SharedLambdas.unitMapper instead.
     */
    public static final EnumValueConverter AUTOCAPITALIZATION_TYPE_HELPER = helper(SizeMode.values(), value -> value instanceof SizeMode);
    public static final EnumValueConverter ENTER_KEY_TYPE_TYPE_HELPER = helper(EnterKeyType.values(), value -> value instanceof EnterKeyType);
    public static final EnumValueConverter FONT_SIZE_UNIT_TYPE_HELPER = helper(UnitType.values(), SharedLambdas.unitMapper);
    public static final EnumValueConverter FONT_WEIGHT_TYPE_HELPER = helper(FontWeight2.values(), value -> value instanceof FontWeight2);
    public static final EnumValueConverter KEYBOARD_TYPE_TYPE_HELPER = helper(TextMode.values(), value -> value instanceof TextMode);

    /**
     * Each default keeps the boxed type of its property: alpha and letter spacing are Double, font
     * size is Long 12, the colours are Integer and the flags are Boolean.
     */
    public static final ConstantResult ALPHA_DEFAULT = ContextUtils.constant(1.0d);
    public static final ConstantResult AUTOCAPITALIZATION_DEFAULT = ContextUtils.constant(SizeMode.AUTO);
    public static final ConstantResult ENTER_KEY_TYPE_DEFAULT = ContextUtils.constant(EnterKeyType.DEFAULT);
    public static final ConstantResult FONT_SIZE_DEFAULT = ContextUtils.constant(12L);
    public static final ConstantResult FONT_SIZE_UNIT_DEFAULT = ContextUtils.constant(UnitType.SP);
    public static final ConstantResult FONT_WEIGHT_DEFAULT = ContextUtils.constant(FontWeight2.REGULAR);
    public static final ConstantResult HINT_COLOR_DEFAULT = ContextUtils.constant(1929379840);
    public static final ConstantResult IS_ENABLED_DEFAULT = ContextUtils.constant(true);
    public static final ConstantResult KEYBOARD_TYPE_DEFAULT = ContextUtils.constant(TextMode.MULTI_LINE_TEXT);
    public static final ConstantResult LETTER_SPACING_DEFAULT = ContextUtils.constant(0.0d);
    public static final ConstantResult SELECT_ALL_ON_FOCUS_DEFAULT = ContextUtils.constant(false);
    public static final ConstantResult TEXT_ALIGNMENT_HORIZONTAL_DEFAULT = ContextUtils.constant(Alignment.START);
    public static final ConstantResult TEXT_ALIGNMENT_VERTICAL_DEFAULT = ContextUtils.constant(VerticalAlignment2.CENTER);
    public static final ConstantResult TEXT_COLOR_DEFAULT = ContextUtils.constant(-16777216);
    public static final ConstantResult VISIBILITY_DEFAULT = ContextUtils.constant(Visibility.VISIBLE);
    /**
     * Height defaults to wrap-content and width to match-parent, each spec built with null
     * arguments. Each default is a single instance shared by every reader of the constant.
     */
    public static final SizeData HEIGHT_DEFAULT = new WrapContentSizeData(new WrapContentSpec(null, null, null));
    public static final SizeData WIDTH_DEFAULT = new MatchParentSizeData(new MatchParentSpec(null));

    /** Alpha from 0 to 1; spans, font size and line height not below 0; font weight, length and lines above 0. */
    public static final ListValidator ALPHA_VALIDATOR = new Interpolator2((byte) 0);
    public static final ListValidator COLUMN_SPAN_VALIDATOR = new Interpolator2((byte) 25);
    /**
     * Row span, font size and line height reuse the column span validator instance, so one check
     * covers all four properties.
     */
    public static final ListValidator ROW_SPAN_VALIDATOR = COLUMN_SPAN_VALIDATOR;
    public static final ListValidator FONT_SIZE_VALIDATOR = COLUMN_SPAN_VALIDATOR;
    public static final ListValidator LINE_HEIGHT_VALIDATOR = COLUMN_SPAN_VALIDATOR;
    /**
     * Example: 1 passes, while 0 and -3 fail; a value that is not a Number throws
     * ClassCastException.
     */
    public static final ListValidator FONT_WEIGHT_VALUE_VALIDATOR = value -> ((Number) value).longValue() > 0;
    /**
     * Max length and max visible lines reuse the same check, so both must also be at least 1.
     */
    public static final ListValidator MAX_LENGTH_VALIDATOR = FONT_WEIGHT_VALUE_VALIDATOR;
    public static final ListValidator MAX_VISIBLE_LINES_VALIDATOR = FONT_WEIGHT_VALUE_VALIDATOR;
    /** The transition triggers list is not empty. */
    public static final Interpolator2 TRANSITION_TRIGGERS_VALIDATOR = new Interpolator2((byte) 29);

    private InputDefaults() {
    }

    /** A type helper: the enum's first constant as default, check as the type test. */
    private static EnumValueConverter helper(Enum[] constants, kotlin.jvm.functions.Function1 check) {
        // Runs during class initialisation for each helper field. An enum with no constants would
        // throw ArrayIndexOutOfBoundsException here and stop InputDefaults from loading.
        return new EnumValueConverter(constants[0], check, (byte) 14);
    }
}
