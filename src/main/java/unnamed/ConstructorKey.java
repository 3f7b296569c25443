package unnamed;

import java.util.Objects;

/**
 * The lookup key of PrimitiveRegistry's constructors (Tink's PrimitiveConstructorIndex): the key
 * class and the primitive class it makes; equal when both classes are.
 */
public final class ConstructorKey {
    public final Class keyClass;
    public final Class primitiveClass;

    public ConstructorKey(Class keyClass, Class primitiveClass) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ConstructorKey)) {
            return false;
        }
        ConstructorKey key = (ConstructorKey) other;
        return key.keyClass.equals(this.keyClass) && key.primitiveClass.equals(this.primitiveClass);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.keyClass, this.primitiveClass);
    }

    @Override
    public final String toString() {
        return this.keyClass.getSimpleName() + " with primitive type: " + this.primitiveClass.getSimpleName();
    }
}
