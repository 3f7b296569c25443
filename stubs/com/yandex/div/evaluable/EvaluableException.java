// Stand-in for DivKit's com.yandex.div.evaluable.EvaluableException (DivKit is not served): the
// error of evaluating an expression of the bundled UI kit copy. Hands on to RuntimeException.
package com.yandex.div.evaluable;

public class EvaluableException extends RuntimeException {
    public EvaluableException(String message, Throwable cause) {
        super(message, cause);
    }
}
