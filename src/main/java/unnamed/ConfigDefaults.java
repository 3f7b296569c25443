/*
 * Holds shared static defaults built once at class load: a payload config, constant results for
 * the DP unit and the number 1.0, and a converter seeded with the first UnitType constant.
 */
package unnamed;

public abstract class ConfigDefaults {
    public static final PayloadConfig defaultConfig = new PayloadConfig(new IndexedPayload());
    public static final ConstantResult dpUnit = new ConstantResult(UnitType.DP);
    public static final Interpolator2 emptyValue = new Interpolator2((byte) 17);
    public static final ConstantResult oneValue = new ConstantResult(Double.valueOf(1.0d));
    public static final EnumValueConverter valuesHolder = new EnumValueConverter(CollectionUtils.first(UnitType.values()), SharedLambdas.unitMapper, (byte) 14);
}
