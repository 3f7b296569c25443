package unnamed;

/** The size unit's JSON name to its UnitType (UnitValueParser); null for an unknown name. */
public final class SizeUnitConverter implements Transform2 {
    public static final SizeUnitConverter FROM_STRING = new SizeUnitConverter();

    @Override
    public Object invoke(Object name) {
        return UnitType.fromString((String) name);
    }
}
