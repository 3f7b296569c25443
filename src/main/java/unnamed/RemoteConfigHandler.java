/*
 * Handles remote configuration updates and errors, with the mode byte choosing the behavior. In
 * mode 0, fetchAll waits on the fetched and activated config tasks and chains follow-up work with
 * the update, and onError logs the failure with a readable code name. In any other mode, fetchAll
 * does nothing, and onError marks the TokenRefresher under its lock and then passes the error to
 * its g method.
 */
package unnamed;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

/**
 * The target's type depends on mode. fetchAll mode 0 casts it to RemoteConfig; onError casts it to
 * TokenRefresher for any mode but 0.
 */
public final class RemoteConfigHandler {
    public final byte mode;
    public final Object target;

    public RemoteConfigHandler(Object obj, byte b) {
        this.mode = b;
        this.target = obj;
    }

    private final void ignore(ConfigUpdate update) {
    }

    public final void onError(FirebaseRemoteConfigException error) {
        switch (this.mode) {
            case 0:
                // ordinal() + 1 maps the error code enum onto 1 to 5; for example, ordinal 2 gives
                // 3, which is logged as CONFIG_UPDATE_MESSAGE_INVALID, and any value outside 1 to
                // 5 is logged as "null".
                int code = error.getCode().ordinal() + 1;
                String message = error.getMessage();
                String code2 = code != 1
                        ? code != 2
                        ? code != 3
                        ? code != 4
                        ? code != 5
                        ? "null"
                        : "CONFIG_UPDATE_UNAVAILABLE"
                        : "CONFIG_UPDATE_NOT_FETCHED"
                        : "CONFIG_UPDATE_MESSAGE_INVALID"
                        : "CONFIG_UPDATE_STREAM_ERROR"
                        : "UNKNOWN"
                ;
                DebugLog.r(this, "AppRemoteConfig: live updates unavailable (" + code2 + "): " + message);
                return;
            default:
                TokenRefresher lock;
                TokenRefresher tokenRefresher = lock = ((TokenRefresher) this.target);
                // The flag d is written while holding the TokenRefresher's monitor, and g is
                // called only after that lock is released.
                synchronized (lock) {
                    tokenRefresher.d = true;
                }
                ((TokenRefresher) this.target).g(error);
                return;
        }
    }

    public final void fetchAll(ConfigUpdate update) {
        switch (this.mode) {
            case 0:
                com.google.android.gms.tasks.Task[] tasks = new com.google.android.gms.tasks.Task[2];
                RemoteConfig taskRunner = (RemoteConfig) this.target;
                com.google.android.gms.tasks.Task firstTask = taskRunner.fetchedConfigs.get();
                tasks[0] = firstTask;
                com.google.android.gms.tasks.Task secondTask = taskRunner.activatedConfigs.get();
                tasks[1] = secondTask;
                // Both tasks go to countSuffixTerminals; after that task completes, TaskCallback
                // runs on the RemoteConfig's executor with the two tasks, and TaggedTask then runs
                // with this handler and the update.
                AppHelpers.countSuffixTerminals(tasks).continueWithTask(taskRunner.executor, new TaskCallback(taskRunner, firstTask, secondTask, (byte) 7)).continueWith(new TaggedTask(this, update, (byte) 2));
                return;
            default:
                return;
        }
    }
}
