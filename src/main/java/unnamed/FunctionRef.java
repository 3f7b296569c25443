package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound function reference with two arguments (Kotlin's FunctionReferenceImpl): kind 3 is
 * DocumentConverter::naturalCompare, the page order of a comic book.
 */
public final class FunctionRef extends FunctionReferenceImpl implements Function2 {
    public final byte kind;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return ((DocumentConverter) this.receiver).naturalCompare((String) first, (String) second);
    }
}
