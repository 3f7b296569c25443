/*
 * Returns a fresh random UUID on each invoke through the shared INSTANCE. The constructor
 * arguments, which name UUID.randomUUID and its descriptor, go straight to the ReflectiveCall
 * superclass.
 */
package unnamed;

import java.util.UUID;

public final class RandomUuidFunction extends ReflectiveCall
        implements ResultProvider2 {
    public static final RandomUuidFunction INSTANCE = new RandomUuidFunction(
            0,
            UUID.class,
            "randomUUID",
            "randomUUID()Ljava/util/UUID;",
            0
    );

    @Override
    public final Object invoke() {
        return UUID.randomUUID();
    }

    public RandomUuidFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
