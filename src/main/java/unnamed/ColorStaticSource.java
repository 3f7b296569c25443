package unnamed;

/**
 * A UI-kit property given as an expression ("...@{...}..."): the raw text is kept (and written back
 * to JSON as is), and its value is worked out by the scope it is read in, through the property's
 * converter, validator and type helper.
 */
public final class ColorStaticSource extends Animatable2 {
    public final String expressionKey;
    public final String rawExpression;
    public final Transform2 converter;
    public final ListValidator validator;
    public final ValueMapper typeHelper;

    public ColorStaticSource(String expressionKey, String rawExpression, Transform2 converter,
            ListValidator validator, ValueMapper typeHelper) {
        this.expressionKey = expressionKey;
        this.rawExpression = rawExpression;
        this.converter = converter;
        this.validator = validator;
        this.typeHelper = typeHelper;
    }

    /** Expressions are parsed by the scope, so no parsed form is handed over. */
    @Override
    public Object getValue(BindingScope scope) {
        return scope.evaluate(this.expressionKey, this.rawExpression, null, this.converter, this.validator,
                this.typeHelper, null);
    }

    public Object resolve(BindingScope scope) {
        return getValue(scope);
    }

    @Override
    public Object getValueSafe() {
        return this.rawExpression;
    }

    @Override
    public Disposable invokeWith(BindingScope scope, Transform2 callback) {
        callback.invoke(getValue(scope));
        return observe(scope, callback);
    }
}
