/*
 * File-level RAR header built from a parent header plus a raw byte block. Bytes 0 to 3 give the
 * unpacked size, byte 4 the unpack version, byte 5 the pack method and bytes 6 to 9 the CRC, so
 * the data must hold at least 10 bytes. logDetails adds these fields to the parent's output when
 * this class's own logger is enabled.
 */
package unnamed;

public final class RarFileHeader extends RarHeader {
    public static final DebugLog LOG2 = DebugLogFactory.forClass(RarFileHeader.class);
    public final int crc;
    public byte packMethod;
    public byte unpackVersion;
    public final int unpackedSize;

    public RarFileHeader(RarHeader rarHeader, byte[] data) {
        super(rarHeader);
        int position = 0;
        this.unpackedSize = Utf8Utils2.readIntLE(position + 0, data);
        // The field is still 0 here, so the OR simply stores the byte.
        this.unpackVersion = (byte) (this.unpackVersion | ((byte) (data[position + 4] & 255)));
        this.packMethod = (byte) (this.packMethod | ((byte) (data[position + 5] & 255)));
        this.crc = Utf8Utils2.readIntLE(position + 6, data);
    }

    @Override
    public final void logDetails() {
        // Parent details are logged first, so the output runs from the general fields to the
        // file-specific ones.
        super.logDetails();
        if (LOG2.isEnabled()) {
            DebugLog log2 = LOG2;
            log2.log(this.unpackedSize, "unpSize: {}");
            log2.log(this.unpackVersion, "unpVersion: {}");
            log2.log(this.packMethod, "method: {}");
            log2.log(this.crc, "EACRC: {}");
        }
    }
}
