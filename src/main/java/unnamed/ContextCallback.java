package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback (a Kotlin function of one parameter): run with a context on the main
 * thread, or as the body of a one-argument suspend lambda.
 */
public interface ContextCallback extends Function1<Object, Object> {
    @Override
    Object invoke(Object arg);
}
