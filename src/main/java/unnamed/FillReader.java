package unnamed;

/**
 * Reads the fill of an HWP border fill and the image of an image bullet.
 */
public final class FillReader {
    private FillReader() {
    }

    /**
     * The type bits, then the pattern part (1), the gradation part (4) and the image part (2) as
     * present, then the additional properties (a length and that many bytes).
     */
    public static void readFill(BorderFill.Fill fill, StreamReader stream) {
        long type = stream.readUInt32();
        fill.type = type;
        if ((type & 1) != 0) {
            fill.backColor = stream.readUInt32();
            fill.patternColor = stream.readUInt32();
            fill.patternType = stream.readInt32();
        }
        if ((type & 4) != 0) {
            fill.gradationType = stream.readInt16();
            stream.readInt16();
            stream.readInt16();
            stream.readInt16();
            stream.readInt16();
            int count = stream.readInt16();
            if (count > 2) {
                for (int i = 0; i < count; i++) {
                    stream.readInt32();
                }
            }
            long[] colors = new long[Math.max(count, 0)];
            for (int i = 0; i < colors.length; i++) {
                colors[i] = stream.readUInt32();
            }
            fill.gradationColors = colors;
        }
        if ((type & 2) != 0) {
            stream.readUInt8();
            stream.readInt8();
            stream.readInt8();
            stream.readUInt8();
            fill.imageBinId = stream.readUInt16();
        }
        if (stream.isRecordEnd()) {
            return;
        }
        long extra = stream.readUInt32();
        stream.skip((int) Math.min(extra, Integer.MAX_VALUE));
    }

    /** An image bullet: brightness, contrast, effect and the binary-data id, one byte each. */
    public static void readImageBullet(Bullet.ImageBullet image, StreamReader stream) {
        image.brightness = stream.readInt8();
        image.contrast = stream.readInt8();
        image.effect = stream.readUInt8();
        image.binId = stream.readUInt8();
    }
}
