/*
 * Returns the secondary Float of the wrapped ListHolder multiplied by 2.55, so 100 becomes 255.0
 * and 40 becomes 102.0; a missing value yields null.
 */
package unnamed;

public final class AlphaScaler extends ListHolder {
    public final ListHolder dp;

    public AlphaScaler(ListHolder dynamicProperty) {
        super((byte) 27);
        this.dp = dynamicProperty;
    }

    @Override // unnamed.ListHolder (kind 27, the Lottie value callback)
    public final Object getValue(FrameInfo frameInfo) {
        Float f = (Float) this.dp.secondary;
        if (f == null) {
            return null;
        }
        return Float.valueOf(f.floatValue() * 2.55f);
    }
}
