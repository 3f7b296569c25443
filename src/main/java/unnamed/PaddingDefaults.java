package unnamed;

/**
 * Defaults and checks of the UI kit's edge insets (EdgeInsetsSerializer): the four physical sides
 * start at 0, the unit at dp, and every side must be a non-negative integer.
 */
public final class PaddingDefaults {
    private PaddingDefaults() {
    }

    public static final ConstantResult BOTTOM_DEFAULT = new ConstantResult(0L);
    public static final ConstantResult LEFT_DEFAULT = new ConstantResult(0L);
    public static final ConstantResult RIGHT_DEFAULT = new ConstantResult(0L);
    public static final ConstantResult TOP_DEFAULT = new ConstantResult(0L);
    public static final ConstantResult UNIT_DEFAULT = new ConstantResult(UnitType.DP);

    private static final ListValidator NON_NEGATIVE = value -> ((Long) value).longValue() >= 0;
    public static final ListValidator BOTTOM_VALIDATOR = NON_NEGATIVE;
    public static final ListValidator END_VALIDATOR = NON_NEGATIVE;
    public static final ListValidator LEFT_VALIDATOR = NON_NEGATIVE;
    public static final ListValidator RIGHT_VALIDATOR = NON_NEGATIVE;
    public static final ListValidator START_VALIDATOR = NON_NEGATIVE;
    public static final ListValidator TOP_VALIDATOR = NON_NEGATIVE;

    /** The unit's type helper: starts from the first unit and accepts only UnitType values. */
    public static final ValueMapper UNIT_HELPER = new ValueMapper() {
        @Override
        public Object getDefaultValue() {
            return UnitType.values()[0];
        }

        @Override
        public boolean isValid(Object value) {
            return value instanceof UnitType;
        }
    };
}
