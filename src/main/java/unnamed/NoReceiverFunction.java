/*
 * Kotlin function object with no arguments and no bound receiver; invoke always returns a new
 * DefaultValue. INSTANCE is a shared instance, and every constructor call stores
 * CallableReference.NO_RECEIVER, so equals finds any two instances equal. hashCode mixes the
 * receiver hash with fixed constants so equal instances hash alike, and toString uses Kotlin's
 * lambda rendering.
 */
package unnamed;

import java.io.Serializable;

public final class NoReceiverFunction implements ResultProvider2, kotlin.jvm.internal.FunctionBase, Serializable {
    public static final NoReceiverFunction INSTANCE = new NoReceiverFunction();

    public final Object receiver;

    public NoReceiverFunction() {
        Object noReceiver = kotlin.jvm.internal.CallableReference.NO_RECEIVER;
        receiver = noReceiver;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (other instanceof NoReceiverFunction) {
            NoReceiverFunction that = (NoReceiverFunction) other;

            return ArgChecks.areEqual(receiver, that.receiver) &&
                    DefaultValue.class.equals(DefaultValue.class);
        }

        return false;
    }

    @Override
    public final int getArity() {
        return 0;
    }

    @Override
    public final int hashCode() {
        Object receiver = this.receiver;
        int result = (receiver != null ? receiver.hashCode() : 0) * 31;
        return ((((DefaultValue.class.hashCode() + result) * 31 + 1818100338) * 31 - 2059699853) * 31 + 1237) * 961;
    }

    @Override
    public final Object invoke() {
        return new DefaultValue();
    }

    @Override
    public final String toString() {
        return kotlin.jvm.internal.Reflection.renderLambdaToString(this);
    }
}
