// Stand-in for DivKit's com.yandex.div.data.VariableMutationException (DivKit is not served):
// a variable could not be found or set.
package com.yandex.div.data;

public class VariableMutationException extends RuntimeException {
    public VariableMutationException(String message, Throwable cause) {
        super(message, cause);
    }
}
