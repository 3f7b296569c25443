package unnamed;

/**
 * The UI kit's converters for enum-valued properties: kinds 0 to 3 turn JSON text into Alignment,
 * VerticalAlignment2, AnimationType and EaseType (null for unknown text); kinds 4 to 8 tell whether a
 * value is an Alignment, VerticalAlignment2, Visibility, AnimationType or EaseType.
 */
public final class EnumConverters implements Transform2 {
    public static final EnumConverters HORIZONTAL_ALIGNMENT_FROM_STRING = new EnumConverters((byte) 0);
    public static final EnumConverters VERTICAL_ALIGNMENT_FROM_STRING = new EnumConverters((byte) 1);
    public static final EnumConverters ANIMATION_TYPE_FROM_STRING = new EnumConverters((byte) 2);
    public static final EnumConverters EASE_TYPE_FROM_STRING = new EnumConverters((byte) 3);
    public static final EnumConverters ALIGNMENT_CHECK = new EnumConverters((byte) 4);
    public static final EnumConverters VERTICAL_ALIGNMENT_CHECK = new EnumConverters((byte) 5);
    public static final EnumConverters VISIBILITY_CHECK = new EnumConverters((byte) 6);
    public static final EnumConverters ANIMATION_TYPE_CHECK = new EnumConverters((byte) 7);
    public static final EnumConverters EASE_TYPE_CHECK = new EnumConverters((byte) 8);

    public final byte kind;

    public EnumConverters(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                for (Alignment a : Alignment.values()) {
                    if (a.value.equals(value)) return a;
                }
                return null;
            case 1:
                for (VerticalAlignment2 a : VerticalAlignment2.values()) {
                    if (a.label.equals(value)) return a;
                }
                return null;
            case 2:
                for (AnimationType t : AnimationType.values()) {
                    if (t.value.equals(value)) return t;
                }
                return null;
            case 3:
                for (EaseType t : EaseType.values()) {
                    if (t.value.equals(value)) return t;
                }
                return null;
            case 4:
                return value instanceof Alignment;
            case 5:
                return value instanceof VerticalAlignment2;
            case 6:
                return value instanceof Visibility;
            case 7:
                return value instanceof AnimationType;
            default:
                return value instanceof EaseType;
        }
    }
}
