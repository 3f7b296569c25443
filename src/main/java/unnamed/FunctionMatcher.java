package unnamed;

import java.util.List;

/**
 * The overload tests of FunctionRegistry: kinds 0 and 2 (functions, methods) want exactly the
 * argument types, kinds 1 and 3 allow an INTEGER where a NUMBER is declared.
 */
public final class FunctionMatcher implements Transform2 {
    public final List argumentTypes;
    public final byte kind;

    public FunctionMatcher(List argumentTypes, byte kind) {
        this.argumentTypes = argumentTypes;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object function) {
        FunctionBase f = (FunctionBase) function;
        switch (this.kind) {
            case 0:
            case 2:
                return f.matchesArguments(this.argumentTypes);
            default:
                return f.matchesArgumentsWithCast(this.argumentTypes);
        }
    }
}
