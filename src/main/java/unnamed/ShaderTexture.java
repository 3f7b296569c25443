package unnamed;

/**
 * A camera size bound (cameraview's SizeSelectors filters), by kind: 9 width at most value,
 * 10 width at least value, 11 height at most, 12 height at least, 13 area at most, 14 area at
 * least. The signature camera keeps pictures to 8.5 million pixels (kind 13).
 */
public final class ShaderTexture implements SizeCallback {
    public final int value;
    public final byte kind;

    public ShaderTexture(int value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final boolean matchesRange(FocusSizeSpec size) {
        switch (kind) {
            case 9:
                return size.width <= value;
            case 10:
                return size.width >= value;
            case 11:
                return size.height <= value;
            case 12:
                return size.height >= value;
            case 14:
                return (long) size.width * size.height >= value;
            default:
                return (long) size.width * size.height <= value;
        }
    }
}
