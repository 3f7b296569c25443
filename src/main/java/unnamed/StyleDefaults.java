package unnamed;

/** Defaults of a separator's delimiter style (StyleJsonCodec): a faint line, laid horizontally. */
public final class StyleDefaults {
    public static final Animatable2 COLOR_DEFAULT = ContextUtils.constant(0x14000000);
    public static final Animatable2 ORIENTATION_DEFAULT = ContextUtils.constant(Orientation.HORIZONTAL);
    public static final EnumValueConverter ORIENTATION_TYPE = new EnumValueConverter(Orientation.VERTICAL, (kotlin.jvm.functions.Function1) value -> value instanceof Orientation, (byte) 14);

    private StyleDefaults() {
    }
}
