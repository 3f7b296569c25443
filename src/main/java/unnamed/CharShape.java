package unnamed;

/**
 * An HWP character shape: per-language face ids, ratios, spacings, relative sizes and offsets
 * (seven each), the base size, the property bits and the colours (0x00BBGGRR).
 */
public final class CharShape {
    public final IntValues faceIds = new IntValues();
    public final ShortValues ratios = new ShortValues();
    public final ByteValues charSpaces = new ByteValues();
    public final ShortValues relativeSizes = new ShortValues();
    public final ByteValues charOffsets = new ByteValues();
    public int baseSize;
    public final Value property = new Value();
    public final Value charColor = new Value();
    public final Value underlineColor = new Value();
    public final Value shadeColor = new Value();
    public final Value shadowColor = new Value();
    public final Value strikeLineColor = new Value();

    public static final class IntValues {
        public int[] values;
    }

    public static final class ShortValues {
        public short[] values;
    }

    public static final class ByteValues {
        public byte[] values;
    }

    public static final class Value {
        public long value;
    }
}
