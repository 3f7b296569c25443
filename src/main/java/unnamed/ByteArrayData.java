/*
 * Holds a byte array in a public mutable field and returns that same array reference from getData.
 */
package unnamed;

public final class ByteArrayData implements DataHolder2 {
    public byte[] data;

    @Override 
    public final byte[] getData() {
        return this.data;
    }
}
