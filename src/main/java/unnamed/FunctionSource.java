package unnamed;

import java.util.ArrayList;

/** Finds the expression function (or method) of a name for the argument types of a call. */
public interface FunctionSource {
    FunctionBase getFunction(String name, ArrayList argumentTypes);

    FunctionBase getMethod(String name, ArrayList argumentTypes);
}
