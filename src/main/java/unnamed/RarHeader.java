/*
 * RAR sub-header that adds a short flag word and a level byte to RarBlock. getSubtype maps the
 * flags to the first matching SubBlockType. logDetails writes base, block and sub-header fields
 * through three separate loggers, each only when that logger is enabled. RarFileHeader extends it
 * by calling it first.
 */
package unnamed;

public class RarHeader extends RarBlock {
    public static final DebugLog LOG = DebugLogFactory.forClass(RarHeader.class);
    public byte level;
    public final short headFlags;

    /**
     * Reads headFlags from bytes 0 and 1 and level from byte 2, so the data must hold at least 3
     * bytes.
     */
    public RarHeader(RarBlock rarHeader, byte[] data) {
        super(rarHeader);
        int position = 0;
        this.headFlags = Utf8Utils2.readShortLE(position + 0, data);
        this.level = (byte) (this.level | ((byte) (data[position + 2] & 255)));
    }

    /**
     * Tests six types in a fixed order and returns the first that matches, so an earlier type wins
     * when two match the same flags; returns null when none match.
     */
    public final SubBlockType getSubtype() {
        SubBlockType eaHead = SubBlockType.EA_HEAD;
        short s = this.headFlags;
        if (eaHead.matches(s)) {
            return eaHead;
        }
        SubBlockType uoHead = SubBlockType.UO_HEAD;
        if (uoHead.matches(s)) {
            return uoHead;
        }
        SubBlockType macHead = SubBlockType.MAC_HEAD;
        if (macHead.matches(s)) {
            return macHead;
        }
        SubBlockType beeaHead = SubBlockType.BEEA_HEAD;
        if (beeaHead.matches(s)) {
            return beeaHead;
        }
        SubBlockType ntaclHead = SubBlockType.NTACL_HEAD;
        if (ntaclHead.matches(s)) {
            return ntaclHead;
        }
        SubBlockType streamHead = SubBlockType.STREAM_HEAD;
        if (streamHead.matches(s)) {
            return streamHead;
        }
        return null;
    }

    public void logDetails() {
        DebugLog baseLog = RarBaseBlock.log;
        if (baseLog.isEnabled()) {
            // Flags and head CRC are printed in hexadecimal, and the header size as a decimal int.
            baseLog.logMessage("HeaderType: " + getHeaderType() + "\nHeadCRC: " + Integer.toHexString(this.headCrc) + "\nFlags: " + Integer.toHexString(this.flags) + "\nHeaderSize: " + ((int) this.headerSize) + "\nPosition in file: " + this.position);
        }
        DebugLog blockLog = RarBlock.blockLog;
        if (blockLog.isEnabled()) {
            blockLog.logPair(this.dataSize, this.packSize);
        }
        if (LOG.isEnabled()) {
            DebugLog headerLog = LOG;
            headerLog.log(getSubtype(), "subtype: {}");
            headerLog.log(this.level, "level: {}");
        }
    }

    /**
     * Copy constructor: headFlags is rebuilt from the source's subtype code rather than copied
     * from its raw flags, so the source's getSubtype() must not return null or the .code read
     * throws.
     */
    public RarHeader(RarHeader rarHeader) {
        super(rarHeader);
        this.headFlags = rarHeader.getSubtype().code;
        this.level = rarHeader.level;
    }
}
