package unnamed;

/**
 * A copier of a byte-array range (as protobuf's ByteString.ByteArrayCopier): EnumHolder copies
 * with System.arraycopy.
 */
public interface FlowSource {
    byte[] copyRange(byte[] array, int from, int length);
}
