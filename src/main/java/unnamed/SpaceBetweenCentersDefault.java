package unnamed;

/** The indicator's space between item centres when none is given: 15 dp. */
public final class SpaceBetweenCentersDefault {
    public static final UnitValue DEFAULT_VALUE = new UnitValue(new ConstantResult(UnitType.DP), new ConstantResult(15L));

    private SpaceBetweenCentersDefault() {
    }
}
