/*
 * Holds the fixed values the custom element's parser falls back on when a JSON property is absent,
 * the helpers that turn alignment and visibility text into enums, and the range checks its numeric
 * and list fields must pass. Every field is built once when the class loads and is shared by all
 * parses.
 */
package unnamed;

/** Defaults, type helpers and checks of the UI kit's custom div (PageTemplateParser). */
public final class ViewModelDefaults {
    /**
     * Each helper pairs an enum default with its check, so an unknown string can be caught by the
     * check against the default's enum.
     */
    public static final EnumValueConverter ALIGNMENT_HORIZONTAL_TYPE_HELPER = new EnumValueConverter(Alignment.START, EnumConverters.ALIGNMENT_CHECK, (byte) 14);
    public static final EnumValueConverter ALIGNMENT_VERTICAL_TYPE_HELPER = new EnumValueConverter(VerticalAlignment2.TOP, EnumConverters.VERTICAL_ALIGNMENT_CHECK, (byte) 14);
    public static final EnumValueConverter VISIBILITY_TYPE_HELPER = new EnumValueConverter(Visibility.VISIBLE, EnumConverters.VISIBILITY_CHECK, (byte) 14);

    public static final ConstantResult ALPHA_DEFAULT = ContextUtils.constant(1.0d);
    public static final ConstantResult VISIBILITY_DEFAULT = ContextUtils.constant(Visibility.VISIBLE);
    /**
     * With no size given, an element wraps its content in height and matches its parent in width.
     */
    public static final SizeData HEIGHT_DEFAULT = new WrapContentSizeData(new WrapContentSpec(null, null, null));
    public static final SizeData WIDTH_DEFAULT = new MatchParentSizeData(new MatchParentSpec(null));

    /** Alpha from 0 to 1; spans not below 0; the transition triggers list not empty. */
    public static final ListValidator ALPHA_VALIDATOR = new Interpolator2((byte) 0);
    public static final ListValidator COLUMN_SPAN_VALIDATOR = new Interpolator2((byte) 25);
    /**
     * Row and column spans are one validator object, so changing the span rule changes both.
     */
    public static final ListValidator ROW_SPAN_VALIDATOR = COLUMN_SPAN_VALIDATOR;
    public static final Interpolator2 TRANSITION_TRIGGERS_READER = new Interpolator2((byte) 29);

    private ViewModelDefaults() {
    }
}
