/*
 * Keeps a shared DEFAULT instance, built with the byte value 1.
 */
package unnamed;

public final class DefaultByteFactor extends ByteTaggedBase {
    public static final DefaultByteFactor DEFAULT = new DefaultByteFactor((byte) 1);

    public DefaultByteFactor(byte defaultValue) {
        super(defaultValue);
    }
}
