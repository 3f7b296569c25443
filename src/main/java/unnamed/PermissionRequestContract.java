package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The activity-result contracts the screens register, merged into one class by kind:
 * 0 asks for several runtime permissions (String[] in, Map of grants out), 2 starts an activity
 * for its result (Intent in, ActivityResult out), 3 starts an IntentSender such as an in-app
 * update flow (IntentSenderRequest in, ActivityResult out). Each kind hands on to AndroidX's own.
 */
public final class PermissionRequestContract extends ActivityResultContract {
    public final byte kind;
    private final ActivityResultContract delegate;

    public PermissionRequestContract(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                delegate = new ActivityResultContracts.RequestMultiplePermissions();
                break;
            case 3:
                delegate = new ActivityResultContracts.StartIntentSenderForResult();
                break;
            default:
                delegate = new ActivityResultContracts.StartActivityForResult();
                break;
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return delegate.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return delegate.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult getSynchronousResult(Context context, Object input) {
        // Permissions already granted answer at once, without showing the system dialog.
        return delegate.getSynchronousResult(context, input);
    }
}
