/*
 * Expression result with one fixed, non-null value that does not depend on the binding scope.
 */
package unnamed;

public class ConstantResult extends Animatable2 {

    public final Object value;

    public ConstantResult(Object value) {
        super();
        value.getClass();
        this.value = value;
    }

    @Override
    public Object getValue(BindingScope scope) {
        scope.getClass();
        return this.value;
    }

    @Override
    public final Object getValueSafe() {
        Object value = this.value;
        value.getClass();
        return value;
    }

    @Override
    public final Disposable invokeWith(BindingScope scope, Transform2 transform) {
        scope.getClass();
        transform.invoke(this.value);
        return Disposable.NONE;
    }
}
