package unnamed;

import java.lang.reflect.Modifier;

/**
 * Merged static helpers. So far only the bundled gson allocators' instantiability check, as in
 * gson's ConstructorConstructor.checkInstantiable (package-private there, so it is repeated here).
 */
public final class HexTable {
    private HexTable() {}

    /** Why the type cannot be instantiated (interface or abstract class), or null if it can. */
    public static String checkInstantiable(Class type) {
        int modifiers = type.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + type.getName();
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Class name: " + type.getName();
        }
        return null;
    }

    /** The same check under the other name its callers use. */
    public static String findNonInstantiableReason(Class type) {
        return checkInstantiable(type);
    }
}
