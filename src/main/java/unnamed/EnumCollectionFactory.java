/*
 * Creates an empty EnumSet when kind is 0 and an empty EnumMap for any other kind, taking the enum
 * class from the first type argument of elementType. If elementType is not parameterized, or that
 * argument is not a plain Class, it reports the type through Logger2 and returns null.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionFactory implements InstanceFactory {
    /**
     * 0 selects EnumSet, and every other value, including negatives, selects EnumMap.
     */
    public final byte kind;
    public final Type elementType;

    public EnumCollectionFactory(final Type elementType, final byte kind) {
        this.kind = kind;
        this.elementType = elementType;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0: {
                Object o = null;
                if (this.elementType instanceof ParameterizedType) {
                    // For a type such as EnumSet<Color> the first argument is Color.class, giving
                    // EnumSet.noneOf(Color.class). For EnumMap<Color, String> it is the key type
                    // Color.
                    final Type type = ((ParameterizedType) this.elementType).getActualTypeArguments()[0];
                    if (type instanceof Class) {
                        o = EnumSet.noneOf((Class) type);
                    } else {
                        Logger2.report(this.elementType, "Invalid EnumSet type: ");
                    }
                } else {
                    Logger2.report(this.elementType, "Invalid EnumSet type: ");
                }
                return o;
            }
            default: {
                Object o = null;

                if (this.elementType instanceof ParameterizedType) {
                    final Type type = ((ParameterizedType) this.elementType).getActualTypeArguments()[0];
                    if (type instanceof Class) {
                        o = new EnumMap((Class) type);
                    } else {
                        Logger2.report(this.elementType, "Invalid EnumMap type: ");
                    }
                } else {
                    Logger2.report(this.elementType, "Invalid EnumMap type: ");
                }
                return o;
            }
        }
    }
}
