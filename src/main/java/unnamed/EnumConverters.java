/*
 * Converts the UI kit's enum-valued properties. The kind byte carries two things: its low four
 * bits pick the enum, and a value of 16 or more switches from text lookup to a type check. invoke
 * first asks constants() for that enum's values. In lookup mode it then compares text() of each
 * constant with the given value. In check mode it tests the value's class against the enum's
 * class.
 */
package unnamed;

/**
 * The UI kit's converters for enum-valued properties. The FROM_STRING kinds turn JSON text into the
 * enum constant with that text (null for unknown text); the CHECK kinds tell whether a value is a
 * constant of that enum.
 */
public final class EnumConverters implements Transform2 {
    /**
     * Each FROM_STRING kind pairs with a CHECK kind that is 16 higher, e.g. EDGE_SIDE is 9 and 25.
     * VISIBILITY_CHECK, at 24, has no lookup partner.
     */
    public static final EnumConverters HORIZONTAL_ALIGNMENT_FROM_STRING = new EnumConverters((byte) 0);
    public static final EnumConverters VERTICAL_ALIGNMENT_FROM_STRING = new EnumConverters((byte) 1);
    public static final EnumConverters ANIMATION_TYPE_FROM_STRING = new EnumConverters((byte) 2);
    public static final EnumConverters EASE_TYPE_FROM_STRING = new EnumConverters((byte) 3);
    public static final EnumConverters CONTENT_HORIZONTAL_FROM_STRING = new EnumConverters((byte) 4);
    public static final EnumConverters CONTENT_VERTICAL_FROM_STRING = new EnumConverters((byte) 5);
    public static final EnumConverters LAYOUT_MODE_FROM_STRING = new EnumConverters((byte) 6);
    public static final EnumConverters ORIENTATION_FROM_STRING = new EnumConverters((byte) 7);
    public static final EnumConverters ALIGNMENT_CHECK = new EnumConverters((byte) 16);
    public static final EnumConverters VERTICAL_ALIGNMENT_CHECK = new EnumConverters((byte) 17);
    public static final EnumConverters ANIMATION_TYPE_CHECK = new EnumConverters((byte) 18);
    public static final EnumConverters EASE_TYPE_CHECK = new EnumConverters((byte) 19);
    public static final EnumConverters CONTENT_HORIZONTAL_CHECK = new EnumConverters((byte) 20);
    public static final EnumConverters CONTENT_VERTICAL_CHECK = new EnumConverters((byte) 21);
    public static final EnumConverters LAYOUT_MODE_CHECK = new EnumConverters((byte) 22);
    public static final EnumConverters ORIENTATION_CHECK = new EnumConverters((byte) 23);
    public static final EnumConverters VISIBILITY_CHECK = new EnumConverters((byte) 24);
    public static final EnumConverters EDGE_SIDE_FROM_STRING = new EnumConverters((byte) 9);
    public static final EnumConverters EDGE_SIDE_CHECK = new EnumConverters((byte) 25);
    public static final EnumConverters VIDEO_ACTION_FROM_STRING = new EnumConverters((byte) 10);
    public static final EnumConverters VIDEO_ACTION_CHECK = new EnumConverters((byte) 26);

    /**
     * Bits 0–3 select the enum; the 16 bit selects check mode. For example, 17 means a check
     * against VerticalAlignment2.
     */
    public final byte kind;

    public EnumConverters(byte kind) {
        this.kind = kind;
    }

    /** The constants of the enum this kind is about. */
    private Enum[] constants() {
        // Masking drops the mode bit. For example, 25 & 15 = 9 gives EdgeSide. 24 & 15 = 8 matches
        // no case and falls to Visibility, as would any other unlisted low value.
        switch (this.kind & 15) {
            case 0:
                return Alignment.values();
            case 1:
                return VerticalAlignment2.values();
            case 2:
                return AnimationType.values();
            case 3:
                return EaseType.values();
            case 4:
                return ContentHorizontalValue.values();
            case 5:
                return ContentVerticalValue.values();
            case 6:
                return LayoutModeValue.values();
            case 7:
                return LayoutMode.values();
            case 9:
                return EdgeSide.values();
            case 10:
                return VideoAction.values();
            default:
                return Visibility.values();
        }
    }

    /** The JSON text of a constant. */
    private static String text(Enum constant) {
        // The branch order does not matter, because these enum types are distinct. The final cast
        // holds because constants() only yields the types tested here plus Visibility.
        if (constant instanceof Alignment) return ((Alignment) constant).value;
        if (constant instanceof VerticalAlignment2) return ((VerticalAlignment2) constant).label;
        if (constant instanceof AnimationType) return ((AnimationType) constant).value;
        if (constant instanceof EaseType) return ((EaseType) constant).value;
        if (constant instanceof ContentHorizontalValue) return ((ContentHorizontalValue) constant).value;
        if (constant instanceof ContentVerticalValue) return ((ContentVerticalValue) constant).value;
        if (constant instanceof LayoutModeValue) return ((LayoutModeValue) constant).value;
        if (constant instanceof LayoutMode) return ((LayoutMode) constant).value;
        if (constant instanceof EdgeSide) return ((EdgeSide) constant).value;
        if (constant instanceof VideoAction) return ((VideoAction) constant).value;
        return ((Visibility) constant).value;
    }

    @Override
    public Object invoke(Object value) {
        Enum[] constants = constants();
        // Check mode answers with a Boolean, not a constant.
        if (this.kind >= 16) {
            // The enum's class is taken from its first constant, so an enum with no constants
            // always gives false. A null value fails isInstance and also gives false.
            return constants.length > 0 && constants[0].getDeclaringClass().isInstance(value);
        }
        // This is a linear search in declaration order, and the first constant whose text equals
        // the value wins. A value that is not a String, including null, matches nothing.
        for (Enum constant : constants) {
            if (text(constant).equals(value)) {
                return constant;
            }
        }
        // Unknown text gives null rather than an exception, so callers must handle a missing
        // constant.
        return null;
    }
}
