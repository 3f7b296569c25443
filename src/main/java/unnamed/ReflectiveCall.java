/*
 * Kotlin FunctionReference subclass that forwards arity, owner, name, signature and flags
 * unchanged.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;

public class ReflectiveCall extends FunctionReference {

    public ReflectiveCall(final int arity, final Class owner, final String name, final String signature, final int flags) {
        // Without a receiver argument, NO_RECEIVER marks the reference as unbound.
        super(arity, FunctionReference.NO_RECEIVER, owner, name, signature, flags);
    }

    public ReflectiveCall(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
