package unnamed;

/**
 * One channel of an ARGB colour (kind 0 alpha, 1 red, 2 green, 3 blue), for the colour component
 * functions: as a getter it gives the channel (0..255) of a ColorFormat, as a setter it gives the
 * colour with that channel replaced by a number from 0 to 1.
 */
public final class ColorComponent implements Transform2, BinaryOperation {
    public static final ColorComponent ALPHA = new ColorComponent((byte) 0);
    public static final ColorComponent RED = new ColorComponent((byte) 1);
    public static final ColorComponent GREEN = new ColorComponent((byte) 2);
    public static final ColorComponent BLUE = new ColorComponent((byte) 3);

    public final byte kind;

    public ColorComponent(byte kind) {
        this.kind = kind;
    }

    private int shift() {
        return 24 - 8 * this.kind;
    }

    @Override
    public Object invoke(Object color) {
        return (((ColorFormat) color).value >>> shift()) & 0xFF;
    }

    @Override
    public Object invoke(Object color, Object fraction) {
        double value = (Double) fraction;
        if (value < 0.0 || value > 1.0) {
            throw new IllegalArgumentException("Value out of range 0..1.");
        }
        int channel = (int) Math.round(value * 255.0);
        int argb = ((ColorFormat) color).value;
        return new ColorFormat((argb & ~(0xFF << shift())) | (channel << shift()));
    }
}
