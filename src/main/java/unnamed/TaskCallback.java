package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Two things the release build merged under one name: the base of the Play services status
 * callbacks (subclasses override onResult, onLocationSettingsResult, onCompleted, onStart; the
 * base ignores them), and task-completion callbacks chosen by kind. Kind 11: the remote-config
 * rollouts loaded; a loaded config goes to the subscriber (third). The other kinds' bodies
 * (3 token refresh, 7 config activation, 8 redirect, 10 preview image) are not known here.
 */
public class TaskCallback implements OnCompleteListener {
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
}
