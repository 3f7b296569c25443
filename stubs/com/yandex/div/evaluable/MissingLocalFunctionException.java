// Stand-in for DivKit's com.yandex.div.evaluable.MissingLocalFunctionException (DivKit is not
// served): no function of that name takes the given argument types. Hands on to
// EvaluableException.
package com.yandex.div.evaluable;

import java.util.List;

public class MissingLocalFunctionException extends EvaluableException {
    public MissingLocalFunctionException(String name, List<?> argumentTypes) {
        super("Unknown function name: " + name + " for arguments " + argumentTypes, null);
    }
}
