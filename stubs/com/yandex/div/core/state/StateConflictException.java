// Stand-in for DivKit's com.yandex.div.core.state.StateConflictException (DivKit is not served):
// two views answer the same state path.
package com.yandex.div.core.state;

public class StateConflictException extends RuntimeException {
    public StateConflictException(String message, Throwable cause) {
        super(message, cause);
    }
}
