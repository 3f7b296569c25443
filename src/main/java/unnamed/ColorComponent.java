package unnamed;

/**
 * One channel of an ARGB colour (kind 0 alpha, 1 red, 2 green, 3 blue), for the colour component
 * functions: as a getter it gives the channel (0..255) of a ColorFormat, as a setter it gives the
 * colour with that channel replaced by a number from 0 to 1. The setters are separate objects
 * (SET_*): one Java object cannot be both a Transform2 and a BinaryOperation (their Kotlin
 * Function supertypes differ).
 */
public final class ColorComponent implements Transform2 {
    public static final ColorComponent ALPHA = new ColorComponent((byte) 0);
    public static final ColorComponent RED = new ColorComponent((byte) 1);
    public static final ColorComponent GREEN = new ColorComponent((byte) 2);
    public static final ColorComponent BLUE = new ColorComponent((byte) 3);
    public static final BinaryOperation SET_ALPHA = new Setter(ALPHA);
    public static final BinaryOperation SET_RED = new Setter(RED);
    public static final BinaryOperation SET_GREEN = new Setter(GREEN);
    public static final BinaryOperation SET_BLUE = new Setter(BLUE);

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

    /** The colour with this channel replaced. */
    public Object set(Object color, Object fraction) {
        double value = (Double) fraction;
        if (value < 0.0 || value > 1.0) {
            throw new IllegalArgumentException("Value out of range 0..1.");
        }
        int channel = (int) Math.round(value * 255.0);
        int argb = ((ColorFormat) color).value;
        return new ColorFormat((argb & ~(0xFF << shift())) | (channel << shift()));
    }

    /** A channel setter as the colour setter functions take it. */
    public static final class Setter implements BinaryOperation {
        public final ColorComponent channel;

        public Setter(ColorComponent channel) {
            this.channel = channel;
        }

        @Override
        public Object invoke(Object color, Object fraction) {
            return channel.set(color, fraction);
        }
    }
}
