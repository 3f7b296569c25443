package unnamed;

import java.util.List;

/** A script function value: call runs it in the runtime scope on the argument values. */
public abstract class ScriptCallable implements ScriptValue {
    public abstract ScriptValue call(AppComponentHolder scope, List args);

    @Override
    public Boolean getPrimitive() {
        return Boolean.TRUE;
    }
}
