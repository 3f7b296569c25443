package unnamed;

/**
 * A property value of the server-driven UI kit that may be an expression: it is evaluated against
 * a scope (variables and functions), and its raw form is kept for writing back to JSON. The
 * decompiled callers reach the same few operations under several names; they hand on to
 * getValue/getValueSafe/invokeWith.
 */
public abstract class Animatable2 {

    /** The value in the given scope. */
    public abstract Object getValue(BindingScope scope);

    /** The raw value: the constant itself, or the expression text. */
    public abstract Object getValueSafe();

    /** Runs the callback with the current value and keeps it informed of changes. */
    public abstract Disposable invokeWith(BindingScope scope, Transform2 callback);

    /** Keeps the callback informed of later changes only; a constant never changes. */
    public Disposable observe(BindingScope scope, Transform2 callback) {
        return Disposable.NONE;
    }

    public final Object evaluate(BindingScope scope) {
        return getValue(scope);
    }

    public final Object a(BindingScope scope) {
        return getValue(scope);
    }

    public final Disposable observeAndGet(BindingScope scope, Transform2 callback) {
        return invokeWith(scope, callback);
    }

    public final Object getValue() {
        return getValueSafe();
    }

    public final Object getRawValue() {
        return getValueSafe();
    }

    public final Object rawValue() {
        return getValueSafe();
    }

    public final Object currentValue() {
        return getValueSafe();
    }
}
