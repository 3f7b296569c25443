/*
 * Two shared constants, each built from the same byte tag.
 */
package unnamed;

public final class ByteTagConstants {
    public static final EnumHolder VALUE_HOLDER = new EnumHolder((byte) 0x11);
    public static final TypeConverterHub CONVERTER_HUB = new TypeConverterHub((byte) 0x11);
}
