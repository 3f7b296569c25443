/*
 * A stateless JSON element whose instances all compare equal to each other and share the class's
 * hash code, so any instance matches INSTANCE.
 */
package unnamed;

public final class EqualsByClassSingleton extends JsonElement {
    public static final EqualsByClassSingleton INSTANCE = new EqualsByClassSingleton();

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof EqualsByClassSingleton;
    }

    @Override
    public final int hashCode() {
        return EqualsByClassSingleton.class.hashCode();
    }
}
