/*
 * Wraps a Class in a TypeWrapper and adds nothing beyond the base constructor.
 */
package unnamed;

public final class ClassTypeWrapper extends TypeWrapper {
    public ClassTypeWrapper(Class type) {
        super(type);
    }
}
