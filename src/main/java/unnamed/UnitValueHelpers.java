package unnamed;

/** The size-with-unit template's type helper and value check (UnitValueSerializer). */
public final class UnitValueHelpers {
    /** A unit is a UnitType; dp when none is given. */
    public static final ValueMapper UNIT_TYPE_HELPER = new EnumValueConverter(UnitType.DP, SharedLambdas.unitMapper, (byte) 14);
    /** A size is not below 0. */
    public static final ListValidator VALUE_VALIDATOR = new Interpolator2((byte) 1);

    private UnitValueHelpers() {
    }
}
