/*
 * Script function whose result depends only on the kind byte. Kind 0 returns the number zero,
 * kinds 2 and 3 return the function itself, and kind 1 or any other kind returns UNDEFINED. The
 * context and arguments are ignored.
 */
package unnamed;

import java.util.List;

public final class BuiltinFunction extends ScriptFunction {
    public final byte kind;

    public BuiltinFunction(String str, byte b) {
        super(str);
        this.kind = b;
    }

    @Override
    public final EvalResult call(EvalContext evalContext, List list) {
        switch (this.kind) {
            case 0:
                return new NumberValue(0.0d);
            case 1:
                return EvalResult.UNDEFINED;
            case 2:
                return this;
            case 3:
                return this;
            default:
                return EvalResult.UNDEFINED;
        }
    }
}
