/*
 * Kotlin two-argument function type over untyped objects, returning an object.
 */
package unnamed;

public interface BinaryOperation extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    public abstract Object invoke(Object obj, Object obj2);
}
