package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Result callbacks, chosen by kind (the release build merged them).
 * Kind 21: a task's success result (the in-app update info) goes to the wrapped function.
 */
public final class SessionListener implements OnSuccessListener {
    public final Object target;
    public final byte kind;

    public SessionListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        ((kotlin.jvm.functions.Function1) target).invoke(result);
    }
}
