/*
 * Function over an AwaitableJob that turns a stored result back into a normal return. invoke
 * ignores its second argument, throws the cause carried by an ExceptionalResult, and returns any
 * other third argument unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
public final class AwaitProcessFunction extends ReflectiveCall implements Function3 {
    public static final AwaitProcessFunction INSTANCE = new AwaitProcessFunction(3, AwaitableJob.class, "onAwaitInternalProcessResFunc", "onAwaitInternalProcessResFunc(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    public AwaitProcessFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AwaitableJob awaitableJob = (AwaitableJob) obj;
        int i = AwaitableJob.stateMarker;
        // Fails with a NullPointerException here when no job is passed.
        awaitableJob.getClass();
        if (obj3 instanceof ExceptionalResult) {
            throw rethrow(((ExceptionalResult) obj3).cause);
        }
        return obj3;
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original throwable leaves unchanged and
        // callers need no throws clause for it.
        throw (T) thrown;
    }
}
