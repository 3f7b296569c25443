package unnamed;

/**
 * The property bits of an HWP face name: 0x80 alternate font, 0x40 type info, 0x20 base font.
 */
public final class FaceNameProperty {
    public short value;
}
