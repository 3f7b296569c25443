package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnTokenCanceledListener;

/**
 * Two callbacks of the bundled Play services tasks copy, merged under R8 name ze7, by kind: 7 runs the
 * wrapped token listener when the token's task succeeds (the token was canceled); 17 cancels the
 * task of a TaskCompletionSource copy (n87) when its token is canceled.
 */
public final class ze7 implements OnSuccessListener, OnTokenCanceledListener {
    public final Object target;
    public final byte kind;

    public ze7(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object ignored) {
        ((OnTokenCanceledListener) target).onCanceled();
    }

    @Override
    public void onCanceled() {
        if (kind == 17) {
            ((n87) target).a.q();
        } else {
            ((OnTokenCanceledListener) target).onCanceled();
        }
    }
}
