package unnamed;

public abstract class AnimationDefaults {
    public static final FixedValue DEFAULT_SPRING = new FixedValue(new SpringParams());
    /**
     * Both converters default to the first declared enum constant.
     */
    public static final EnumValueConverter EASING_OPTIONS = new EnumValueConverter(CollectionUtils.firstElement(EaseType.values()), VerticalAlignment.EASE_TYPE_CHECK, (byte) 14);
    public static final EnumValueConverter TYPE_OPTIONS = new EnumValueConverter(CollectionUtils.firstElement(AnimationType.values()), VerticalAlignment.ANIMATION_TYPE_CHECK, (byte) 14);
    /**
     * Default easing is SPRING; the Long constants 300 and 0 are the duration defaults.
     */
    public static final ConstantResult DEFAULT_EASING = ContextUtils.constantOf(EaseType.SPRING);
    public static final ConstantResult SHORT_DURATION = ContextUtils.constantOf(300L);
    public static final ConstantResult ZERO_DURATION = ContextUtils.constantOf(0L);
    public static final ByteTag EASING_CONVERTER = new ByteTag((byte) 22);
    public static final ByteTag TYPE_CONVERTER = new ByteTag((byte) 23);
}
