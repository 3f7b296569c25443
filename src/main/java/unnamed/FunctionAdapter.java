/*
 * Routes apply by kind. Kinds 0 and 1 call first's a with second plus the input cast to Void or to
 * List. Any other kind casts first to dramerex.l5, passes second as an Android Context, and passes
 * the input as Void.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class FunctionAdapter implements AsyncTransform {
    public final byte kind;
    public final Object first;
    public final Object second;

    public FunctionAdapter(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Settings2 apply(Object input) {
        switch (this.kind) {
            case 0:
                return ((dramerex.fz2) this.first).a((dramerex.sa2) this.second, (Void) input);
            case 1:
                return ((dramerex.fz2) this.first).a((dramerex.sa2) this.second, (List) input);
            default:
                return ((dramerex.l5) this.first).a((Context) this.second, (Void) input);
        }
    }
}
