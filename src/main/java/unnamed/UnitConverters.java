package unnamed;

/** The UI kit's converters between UnitType and its JSON name ("dp", "sp", "px"). */
public final class UnitConverters {
    private UnitConverters() {
    }

    /** A JSON name to its UnitType, or null for an unknown name. */
    public static final Transform2 FROM_STRING = name -> UnitType.fromString((String) name);

    /** A UnitType to its JSON name. */
    public static final Transform2 TO_STRING = unit -> ((UnitType) unit).value;
}
