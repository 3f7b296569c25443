package unnamed;

import kotlin.jvm.functions.Function1;

/** The size-unit type helper's check (SizeUnitDefaults): a read value is a UnitType. */
public final class SharedLambdas {
    public static final Function1 unitMapper = value -> value instanceof UnitType;

    private SharedLambdas() {
    }
}
