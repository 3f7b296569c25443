package unnamed;

import java.util.HashMap;
import java.util.List;

/** A named function value of the script runtime; call runs it on its arguments. */
public abstract class ScriptFunction implements EvalResult {
    public final String name;
    // Named members of the function value (e.g. internal.platform's getVersion).
    public final HashMap properties = new HashMap();

    public ScriptFunction(String name) {
        this.name = name;
    }

    public abstract EvalResult call(EvalContext scope, List args);

    @Override
    public String toString() {
        return this.name;
    }
}
