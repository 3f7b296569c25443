/*
 * Builds shared default values and enum converters once, in the static initializer. Ten of the
 * defaults are constant results that each wrap a single value, and the two size defaults wrap a
 * content-sized spec and a parent-sized spec. Each enum converter pairs a type checker with the
 * first declared constant of its enum. Four lambda instances are told apart only by a byte kind.
 */
package unnamed;

public abstract class ChartDefaults {
    public static final ActionAnimationData DEFAULT_ANIMATION;

    public static final ConstantResult DEFAULT_ALPHA;

    public static final ConstantResult DEFAULT_ENABLED;

    public static final ConstantResult DEFAULT_HORIZONTAL_ALIGNMENT;

    public static final ConstantResult DEFAULT_VERTICAL_ALIGNMENT;

    public static final ProviderHolder3 DEFAULT_SIZE;

    public static final ConstantResult DEFAULT_OFF;

    public static final ConstantResult DEFAULT_COLOR;

    public static final ConstantResult DEFAULT_SECONDARY_OFF;

    public static final ConstantResult DEFAULT_SCALE;

    public static final ConstantResult DEFAULT_TINT_MODE;

    public static final ConstantResult DEFAULT_VISIBILITY;

    public static final MatchParentSizeData DEFAULT_SECONDARY_SIZE;

    public static final EnumValueConverter HORIZONTAL_ALIGNMENT_CONVERTER;

    public static final EnumValueConverter VERTICAL_ALIGNMENT_CONVERTER;

    public static final EnumValueConverter CONTENT_HORIZONTAL_ALIGNMENT_CONVERTER;

    public static final EnumValueConverter CONTENT_VERTICAL_ALIGNMENT_CONVERTER;

    public static final EnumValueConverter SCALE_CONVERTER;

    public static final EnumValueConverter TINT_MODE_CONVERTER;

    public static final EnumValueConverter VISIBILITY_CONVERTER;

    public static final IndexedLambda VALIDATOR_KIND_25;

    public static final IndexedLambda VALIDATOR_KIND_26;

    public static final IndexedLambda VALIDATOR_KIND_27;

    public static final IndexedLambda VALIDATOR_KIND_28;

    static {
        Double d1;
        // d1 is assigned inside the constructor call so that the same boxed 1.0 is reused for
        // DEFAULT_ALPHA; the animation's fourth value and the alpha default therefore always
        // match.
        DEFAULT_ANIMATION = new ActionAnimationData(ConstantResults.of(Long.valueOf(100L)), ConstantResults.of(Double.valueOf(0.6)), ConstantResults.of(AnimationType.FADE), ConstantResults.of(d1 = Double.valueOf(1.0)));
        DEFAULT_ALPHA = ConstantResults.of(d1);
        DEFAULT_ENABLED = ConstantResults.of(Boolean.TRUE);
        DEFAULT_HORIZONTAL_ALIGNMENT = ConstantResults.of(Alignment.CENTER);
        DEFAULT_VERTICAL_ALIGNMENT = ConstantResults.of(VerticalAlignment2.CENTER);
        // All three WrapContentSpec arguments are passed as null, as is the single MatchParentSpec
        // argument below.
        DEFAULT_SIZE = new ProviderHolder3(new WrapContentSpec(null, null, null));
        // One Boolean.FALSE is shared by DEFAULT_OFF and DEFAULT_SECONDARY_OFF, so both start as
        // false.
        Boolean falseValue = Boolean.FALSE;
        DEFAULT_OFF = ConstantResults.of(falseValue);
        DEFAULT_COLOR = ConstantResults.of(335544320);
        DEFAULT_SECONDARY_OFF = ConstantResults.of(falseValue);
        DEFAULT_SCALE = ConstantResults.of(FitMode.FILL);
        DEFAULT_TINT_MODE = ConstantResults.of(TintMode.SOURCE_IN);
        DEFAULT_VISIBILITY = ConstantResults.of(Visibility.VISIBLE);
        DEFAULT_SECONDARY_SIZE = new MatchParentSizeData(new MatchParentSpec(null));
        // Each converter gets the constant that values() lists first, which is the enum's first
        // declared constant. Reordering an enum's constants changes what its converter receives,
        // and nothing fails to compile.
        Object firstHorizontal = CollectionUtils.first(Alignment.values());
        HORIZONTAL_ALIGNMENT_CONVERTER = ReaderHelper.lazyOf(TypeCheckers.HORIZONTAL_ALIGNMENT, firstHorizontal);
        Object firstVertical = CollectionUtils.first(VerticalAlignment2.values());
        VERTICAL_ALIGNMENT_CONVERTER = ReaderHelper.lazyOf(TypeCheckers.VERTICAL_ALIGNMENT, firstVertical);
        Object firstContentHorizontal = CollectionUtils.first(Alignment.values());
        // The content alignments reuse the Alignment and VerticalAlignment2 enums of the layout
        // alignments but are paired with their own checkers.
        CONTENT_HORIZONTAL_ALIGNMENT_CONVERTER = ReaderHelper.lazyOf(TypeCheckers.CONTENT_HORIZONTAL_ALIGNMENT, firstContentHorizontal);
        Object firstContentVertical = CollectionUtils.first(VerticalAlignment2.values());
        CONTENT_VERTICAL_ALIGNMENT_CONVERTER = ReaderHelper.lazyOf(TypeCheckers.CONTENT_VERTICAL_ALIGNMENT, firstContentVertical);
        Object firstScale = CollectionUtils.first(FitMode.values());
        SCALE_CONVERTER = ReaderHelper.lazyOf(TypeCheckers.SCALE, firstScale);
        Object firstTintMode = CollectionUtils.first(TintMode.values());
        TINT_MODE_CONVERTER = ReaderHelper.lazyOf(TypeCheckers.TINT_MODE, firstTintMode);
        Object firstVisibility = CollectionUtils.first(Visibility.values());
        VISIBILITY_CONVERTER = ReaderHelper.lazyOf(TypeCheckers.VISIBILITY, firstVisibility);
        // These four instances differ only in the byte passed to IndexedLambda.
        VALIDATOR_KIND_25 = new IndexedLambda((byte) 25);
        VALIDATOR_KIND_26 = new IndexedLambda((byte) 26);
        VALIDATOR_KIND_27 = new IndexedLambda((byte) 27);
        VALIDATOR_KIND_28 = new IndexedLambda((byte) 28);
    }
}
