/*
 * Static defaults for a text-like div. They are constant expressions for numbers, booleans,
 * alignment, wrap, orientation and visibility, plus fixed size and font specs. There are also
 * ReaderHelper.lazyOf converters that pair an EnumConverters check with an enum's first constant,
 * and four ValueValidators. All are built once when the class loads and are shared by every
 * reader.
 */
package unnamed;

public abstract class TextDefaults {
    /**
     * Despite its name, this holds an ActionAnimationData built from the constants 100, 0.6, FADE
     * and 1.0.
     */
    public static final ActionAnimationData defaultTextColor = new ActionAnimationData(ContextUtils.constant(100L), ContextUtils.constant(Double.valueOf(0.6d)), ContextUtils.constant(AnimationType.FADE), ContextUtils.constant(Double.valueOf((double) 1)));
    public static final ConstantResult defaultFontSize = ContextUtils.constant(Double.valueOf((double) 1));
    public static final ConstantResult defaultVisible = ContextUtils.constant(true);
    public static final ConstantResult defaultEnabled = ContextUtils.constant(true);
    public static final ConstantResult defaultStart = ContextUtils.constant(ContentHorizontalValue.START);
    public static final ConstantResult defaultAlignTop = ContextUtils.constant(ContentVerticalValue.TOP);
    /**
     * All three WrapContentSpec arguments are null.
     */
    public static final ProviderHolder3 defaultFont = new ProviderHolder3(new WrapContentSpec(null, null, null));
    public static final ConstantResult defaultWrap = ContextUtils.constant(LayoutModeValue.NO_WRAP);
    public static final ConstantResult defaultOrientation = ContextUtils.constant(LayoutMode.VERTICAL);
    public static final ConstantResult defaultVisibility = ContextUtils.constant(Visibility.VISIBLE);
    /**
     * The MatchParentSpec is built with a null argument.
     */
    public static final MatchParentSizeData defaultMeasure = new MatchParentSizeData(new MatchParentSpec(null));
    /**
     * Each converter pairs a check from EnumConverters with the first constant of its enum, taken
     * by CollectionUtils.first.
     */
    public static final EnumValueConverter weightValues = ReaderHelper.lazyOf(EnumConverters.ALIGNMENT_CHECK, CollectionUtils.first(Alignment.values()));
    public static final EnumValueConverter sizeValues = ReaderHelper.lazyOf(EnumConverters.VERTICAL_ALIGNMENT_CHECK, CollectionUtils.first(VerticalAlignment2.values()));
    public static final EnumValueConverter startValues = ReaderHelper.lazyOf(EnumConverters.CONTENT_HORIZONTAL_CHECK, CollectionUtils.first(ContentHorizontalValue.values()));
    public static final EnumValueConverter alignValues = ReaderHelper.lazyOf(EnumConverters.CONTENT_VERTICAL_CHECK, CollectionUtils.first(ContentVerticalValue.values()));
    public static final EnumValueConverter wrapValues = ReaderHelper.lazyOf(EnumConverters.LAYOUT_MODE_CHECK, CollectionUtils.first(LayoutModeValue.values()));
    public static final EnumValueConverter orientationValues = ReaderHelper.lazyOf(EnumConverters.ORIENTATION_CHECK, CollectionUtils.first(LayoutMode.values()));
    public static final EnumValueConverter visibilityValues = ReaderHelper.lazyOf(EnumConverters.VISIBILITY_CHECK, CollectionUtils.first(Visibility.values()));
    /**
     * The four validators differ only in the byte passed to ValueValidator.
     */
    public static final ValueValidator styleOne = new ValueValidator((byte) 5);
    public static final ValueValidator styleTwo = new ValueValidator((byte) 6);
    public static final ValueValidator styleThree = new ValueValidator((byte) 7);
    public static final ValueValidator styleFour = new ValueValidator((byte) 8);
}
