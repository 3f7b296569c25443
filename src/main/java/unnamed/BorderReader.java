package unnamed;

/**
 * Reads an HWP border line: type and thickness (one byte each), then the colour.
 */
public final class BorderReader {
    private BorderReader() {
    }

    public static void readBorder(BorderFill.Border border, StreamReader stream) {
        border.type = stream.readUInt8();
        border.thickness = stream.readUInt8();
        border.color = stream.readUInt32();
    }
}
