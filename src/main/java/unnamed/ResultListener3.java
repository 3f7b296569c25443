/*
 * Callback contract that receives either a result object or an error handler function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ResultListener3 {
    void onError(Function1 function1);

    void onResult(Object obj);
}
