package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

/**
 * Two things the release build merged under one name: the base of the Play services status
 * callbacks (subclasses override onResult, onLocationSettingsResult, onCompleted, onStart; the
 * base ignores them), and task-completion callbacks chosen by kind. Kind 11: the remote-config
 * rollouts loaded; a loaded config goes to the subscriber (third). Kind 3 (realtime config
 * stream) is a task continuation; kind 8 (a URL request's redirect: first the RedirectHandler,
 * second the response info, third the new URL) is run by ConnectionTask. Kind 10 takes the
 * gallery preview's loaded bitmap (first the fragment, second the item, third the image view).
 * Kind 7's body (config activation) is not known here.
 */
public class TaskCallback implements OnCompleteListener, Continuation, ResultConsumer {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public TaskCallback() {
        this(null, null, null, (byte) -1);
    }

    public TaskCallback(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public void onResult(TaskResult result) {
    }

    public void onLocationSettingsResult(TaskResult result) {
    }

    public void onCompleted() {
    }

    public void onStart() {
    }

    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 11:
                if (task.isSuccessful() && task.getResult() != null) {
                    ((RolloutsSubscriber) this.third).onRolloutsStateChanged(task.getResult());
                }
                return;
            default:
                throw new IllegalStateException("Unknown task callback kind " + this.kind);
        }
    }

    /**
     * Kind 3: the installation token (second) and id (third) tasks of the realtime config stream
     * (first, a TokenRefresher) have settled. A failed one fails the stream; otherwise the stream
     * would open, but this build has no realtime config endpoint, so it fails as unavailable.
     */
    @Override
    public Object then(Task task) {
        if (this.kind != 3) {
            throw new IllegalStateException("Unknown task continuation kind " + this.kind);
        }
        for (Object part : new Object[] {this.second, this.third}) {
            Task step = (Task) part;
            if (!step.isSuccessful()) {
                return Tasks.forException(new FirebaseRemoteConfigException("Firebase Installations failed for the config update stream.", step.getException()));
            }
        }
        return Tasks.forException(new FirebaseRemoteConfigException("Realtime config updates are not available."));
    }
    /** Kind 10: the preview's image finished loading; the image view shows it. */
    @Override
    public void accept(Object result) {
        switch (this.kind) {
            case 10:
                ((android.widget.ImageView) this.third).setImageBitmap((android.graphics.Bitmap) result);
                return;
            default:
                throw new IllegalStateException("Unknown task callback kind " + this.kind);
        }
    }
}
