package unnamed;

/** The kinds of RAR sub-block, with their header codes as the RAR format gives them. */
public enum SubBlockType {
    EA_HEAD((short) 0x100),
    UO_HEAD((short) 0x101),
    MAC_HEAD((short) 0x102),
    BEEA_HEAD((short) 0x103),
    NTACL_HEAD((short) 0x104),
    STREAM_HEAD((short) 0x105);

    public final short code;

    SubBlockType(short code) {
        this.code = code;
    }

    public boolean matches(short code) {
        return this.code == code;
    }
}
