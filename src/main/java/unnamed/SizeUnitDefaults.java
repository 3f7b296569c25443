/*
 * Static unit-size defaults built once at class initialization: a constant DP result and a
 * converter over every UnitType value.
 */
package unnamed;

public abstract class SizeUnitDefaults {
    public static final ConstantResult defaultSize;
    public static final EnumValueConverter defaultSizeList;

    static {
        UnitType unitType = UnitType.DP;
        defaultSize = new ConstantResult(unitType);
        defaultSizeList = new EnumValueConverter(CollectionUtils.toList(UnitType.values()), SharedLambdas.unitMapper, (byte) 14);
    }
}
