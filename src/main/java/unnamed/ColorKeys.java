package unnamed;

/**
 * The UI kit's type helpers, one per value type a JSON field can hold; the readers check a read
 * value against them. The merged helper classes answer the same whatever their kind, except
 * MultiProtocolAdapter, where kind 22 is the colour helper and any other kind the URI one.
 */
public final class ColorKeys {
    public static final ValueTypeCheck BOOLEAN = new ValueTypeCheck((byte) 0);
    public static final ValueTypeCheck STRING = new ValueTypeCheck((byte) 1);
    public static final ValueTypeCheck DICT = new ValueTypeCheck((byte) 2);
    public static final ValueTypeCheck ARRAY = new ValueTypeCheck((byte) 3);
    public static final TypeConverterHub INTEGER = new TypeConverterHub((byte) 0);
    public static final EnumHolder DOUBLE = new EnumHolder((byte) 0);
    public static final MultiProtocolAdapter COLOR = new MultiProtocolAdapter((byte) 22);
    public static final MultiProtocolAdapter URI = new MultiProtocolAdapter((byte) 23);

    private ColorKeys() {
    }
}
