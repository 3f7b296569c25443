package unnamed;

/** Reads a separator orientation from its JSON text (null for unknown text). */
public final class OrientationType implements Transform2 {
    public static final OrientationType CONVERTER = new OrientationType();

    @Override
    public Object invoke(Object text) {
        for (Orientation orientation : Orientation.values()) {
            if (orientation.value.equals(text)) {
                return orientation;
            }
        }
        return null;
    }
}
