package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Result callbacks, chosen by kind (the release build merged them).
 * Kind 21: a task's success result (the in-app update info) goes to the wrapped function.
 * Kind 28: back from the app's settings page (gallery media access), the gallery reloads.
 */
public final class SessionListener implements OnSuccessListener, ActivityResultCallback<Object> {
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

    @Override
    public final void onActivityResult(Object result) {
        // Kind 28: the access given in settings returns no result, so the gallery loads again.
        FragmentActivity activity = ((MediaSelectionFragment) target).getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.recreate();
        }
    }
}
