/*
 * Shared static defaults for animation settings: constant results for easing, durations, scales,
 * translations and visibility, enum converters over EaseType and AnimationType, and byte-tagged
 * range checks and converters. Fields with initialisers at their declaration run first, in source
 * order, and the static block then builds the rest. Everything is created once when the class
 * loads and is read through the static fields.
 */
package unnamed;

public abstract class AnimationDefaults {
    public static final ConstantResult easeInOut;
    public static final EnumValueConverter interpolatorRange;
    public static final RangeCheck range1;
    public static final RangeCheck range2;
    public static final RangeCheck range3;
    public static final RangeCheck range4;
    public static final ConstantResult scaleX;
    public static final ConstantResult scaleY;
    public static final ConstantResult translationX;
    public static final ConstantResult translationY;
    public static final ConstantResult visible;

    public static final InfiniteRepeatCount DEFAULT_SPRING = new InfiniteRepeatCount(new InfinityCount());
    /**
     * EASING_OPTIONS and TYPE_OPTIONS are each built from CollectionUtils.firstElement applied to
     * the enum's values() array, a check function from EnumConverters, and the byte 14.
     */
    public static final EnumValueConverter EASING_OPTIONS = new EnumValueConverter(CollectionUtils.firstElement(EaseType.values()), EnumConverters.EASE_TYPE_CHECK, (byte) 14);
    public static final EnumValueConverter TYPE_OPTIONS = new EnumValueConverter(CollectionUtils.firstElement(AnimationType.values()), EnumConverters.ANIMATION_TYPE_CHECK, (byte) 14);
    public static final ConstantResult DEFAULT_EASING = ContextUtils.constantOf(EaseType.SPRING);
    /**
     * Both durations are Long values, 300 and 0, wrapped by constantOf, whereas the static block
     * uses the separate ContextUtils.constant factory.
     */
    public static final ConstantResult SHORT_DURATION = ContextUtils.constantOf(300L);
    public static final ConstantResult ZERO_DURATION = ContextUtils.constantOf(0L);
    public static final ByteTag EASING_CONVERTER = new ByteTag((byte) 22);
    public static final ByteTag TYPE_CONVERTER = new ByteTag((byte) 23);

    static {
        // A single boxed 1.0 is shared by scaleX, scaleY, translationX and translationY.
        Double valueOf = Double.valueOf(1.0d);
        easeInOut = ContextUtils.constant(EaseType.EASE_IN_OUT);
        scaleX = ContextUtils.constant(valueOf);
        scaleY = ContextUtils.constant(valueOf);
        translationX = ContextUtils.constant(valueOf);
        translationY = ContextUtils.constant(valueOf);
        visible = ContextUtils.constant(Boolean.FALSE);
        // Same arguments as EASING_OPTIONS, except that the first argument comes from
        // CollectionUtils.first rather than firstElement.
        interpolatorRange = new EnumValueConverter(CollectionUtils.first(EaseType.values()), EnumConverters.EASE_TYPE_CHECK, (byte) 14);
        range1 = new RangeCheck((byte) 23);
        range2 = new RangeCheck((byte) 24);
        range3 = new RangeCheck((byte) 25);
        range4 = new RangeCheck((byte) 26);
    }
}
