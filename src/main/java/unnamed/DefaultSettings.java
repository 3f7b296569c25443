/*
 * A ContentOperator built on Endnote-coded Bounds with fresh min and max CurveRefs, plus its own
 * ExtraData. Copies are made by building a new instance, then copying both the base state and the
 * ExtraData into it.
 */
package unnamed;

public final class DefaultSettings extends ContentOperator {
	public final ExtraData store;
	public DefaultSettings() {
		super(createBounds());
		new BooleanConverter((byte) 1);
		this.store = new ExtraData();
	}
	private static Bounds createBounds() {
		Bounds measurement = new Bounds(OperatorType.Endnote.code);
		measurement.min = new CurveRef();
		measurement.max = new CurveRef();
		return measurement;
	}
	@Override
	public final ContentOperator copyDefaults() {
		DefaultSettings defaultSettings = new DefaultSettings();
		defaultSettings.copyFrom(this);
		ExtraData extraData = defaultSettings.store;
		extraData.copyFrom(this.store);
		return defaultSettings;
	}
	@Override
	public final Object clone() {
		return this.copyDefaults();
	}
}
