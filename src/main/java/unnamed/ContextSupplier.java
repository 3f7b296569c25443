/*
 * Returns a system service of the stored context, chosen by the kind byte fixed at construction,
 * and looks it up again on each get2 call.
 */
package unnamed;

import android.content.Context;

/** Supplies a system service of the context, chosen by kind; 5: the ConnectivityManager. */
public final class ContextSupplier implements ValueSupplier {
    public final Context context;
    public final byte kind;

    public ContextSupplier(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object get2() {
        // Any kind other than 5 throws IllegalStateException with the kind in the message, so each
        // new kind needs its own case here.
        switch (this.kind) {
            case 5:
                return this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            default:
                throw new IllegalStateException("Unknown supplier kind " + this.kind);
        }
    }
}
