/*
 * Views a fixed record inside a shared byte array at offset. The record holds an unsigned 16-bit
 * value at offset+2 and 32-bit ints at offset+4 and offset+8. Each field is cached: getters
 * refresh the cache from data when data is non-null, and setters update the cache and also write
 * to data.
 */
package unnamed;

public final class PackedHeader extends PackedHeaderBase
{
    public int shortValue;
    public int intValue1;
    public int intValue2;
    public int headerFlags;
    
    public final int getShortValue() {
        final byte[] data = (byte[])this.data;
        if (data != null) {
            // Masking with 0xFFFF turns the read into an unsigned value from 0 to 65535.
            this.shortValue = (Utf8Utils2.readShortLE(this.offset + 2, data) & 0xFFFF);
        }
        return this.shortValue;
    }
    
    public final int getIntValue1() {
        final byte[] data = (byte[])this.data;
        if (data != null) {
            this.intValue1 = Utf8Utils2.readIntLE(this.offset + 4, data);
        }
        return this.intValue1;
    }
    
    public final void setIntValue1(final int intValue1) {
        this.intValue1 = intValue1;
        final byte[] data = (byte[])this.data;
        if (data != null) {
            Utf8Utils2.writeIntLE(this.offset + 4, intValue1, data);
        }
    }
    
    public final int getIntValue2() {
        final byte[] data = (byte[])this.data;
        if (data != null) {
            this.intValue2 = Utf8Utils2.readIntLE(this.offset + 8, data);
        }
        return this.intValue2;
    }
    
    public final void setIntValue2(final int intValue2) {
        this.intValue2 = intValue2;
        final byte[] data = (byte[])this.data;
        if (data != null) {
            Utf8Utils2.writeIntLE(this.offset + 8, intValue2, data);
        }
    }
    
    public PackedHeader(final byte[] array) {
        super(array);
    }
    
    public final void swap() {
        // A second view over the same array is moved to the offsets stored in this record. For
        // offset 0 with intValue1 32 and intValue2 64, it writes 32 at byte 68 and then 64 at byte
        // 40.
        final PackedHeader packedHeader = new PackedHeader((byte[])this.data);
        packedHeader.offset = this.getIntValue2();
        packedHeader.setIntValue1(this.getIntValue1());
        packedHeader.offset = this.getIntValue1();
        packedHeader.setIntValue2(this.getIntValue2());
    }
}
