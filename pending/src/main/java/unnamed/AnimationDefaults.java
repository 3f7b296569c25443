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

    static {
        // One shared Double of 1.0 backs both scale and both translation defaults.
        Double valueOf = Double.valueOf(1.0d);
        easeInOut = ResultFactory.constant(EaseType.EASE_IN_OUT);
        scaleX = ResultFactory.constant(valueOf);
        scaleY = ResultFactory.constant(valueOf);
        translationX = ResultFactory.constant(valueOf);
        translationY = ResultFactory.constant(valueOf);
        visible = ResultFactory.constant(Boolean.FALSE);
        // The default is the first EaseType constant, so reordering that enum changes the default.
        interpolatorRange = new EnumValueConverter(CollectionUtils.first(EaseType.values()), TypeCheck.EASE_TYPE, (byte) 14);
        range1 = new RangeCheck((byte) 23);
        range2 = new RangeCheck((byte) 24);
        range3 = new RangeCheck((byte) 25);
        range4 = new RangeCheck((byte) 26);
    }
}
