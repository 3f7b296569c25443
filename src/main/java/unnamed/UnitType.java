package unnamed;

import kotlin.jvm.functions.Function1;

/** Size units of the UI kit, with their JSON names and the converters to and from them. */
public enum UnitType {
    DP("dp"),
    SP("sp"),
    PX("px");

    public final String value;

    UnitType(String value) {
        this.value = value;
    }

    /** The unit named by a JSON string, or null for an unknown name. */
    public static UnitType fromString(String name) {
        for (UnitType unit : values()) {
            if (unit.value.equals(name)) {
                return unit;
            }
        }
        return null;
    }

    public static final Transform2 fontSizeUnitFromString = name -> fromString((String) name);
    /** A radial gradient's relative centre (RelativeValueConverter) is a number, not a unit: read as a double, written as it is. */
    public static final Transform2 relativeValueReader = number -> ((Number) number).doubleValue();
    public static final Transform2 relativeValueWriter = number -> number;
}
