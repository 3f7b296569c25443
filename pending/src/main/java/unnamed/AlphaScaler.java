package unnamed;

public final class AlphaScaler extends EnvelopedDataParser {
    public final EnvelopedDataParser dp;

    public AlphaScaler(EnvelopedDataParser dynamicProperty) {
        super((byte) 27);
        this.dp = dynamicProperty;
    }

    @Override // unnamed.EnvelopedDataParser
    public final Object evaluate(ArcPathBuilder frameInfo) {
        Float f = (Float) this.dp.value;
        if (f == null) {
            return null;
        }
        // Multiplying by 2.55 maps 100 to 255, e.g. 40 becomes 102; a null value yields null.
        return Float.valueOf(f.floatValue() * 2.55f);
    }
}
