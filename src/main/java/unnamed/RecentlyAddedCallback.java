/*
 * Routes a list row's action to the activity by the kind byte set at construction; every kind
 * casts obj to DocModel first, and the result is always Unit.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.util.ProjectUtilKt;
import arr.pdfreader.documentreader.util.enums.ProtectionType;
import arr.pdfreader.documentreader.view.activities.RecentlyAddedActivity;

/**
 * The recently added list's document callbacks, by kind: 0 a document tapped (opened),
 * 1 its favourite toggled, 2 its more menu.
 */
public final class RecentlyAddedCallback implements Transform2 {
    public final RecentlyAddedActivity activity;
    public final byte kind;

    public RecentlyAddedCallback(RecentlyAddedActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        DocModel model = (DocModel) obj;
        switch (kind) {
            case 0:
                // A document of doc type 3 with the password-protected status opens through the
                // password sheet, which is handed an ActionSetup for that document; others open
                // directly.
                if (model.getDocType() == 3 && model.getStatus() == ProtectionType.PASSWORD_PROTECTED.getValue()) {
                    PasswordSheet.show(activity, model.getPath(), activity.getPreferences(), new ActionSetup(activity, model, (byte) 29), new ByteSignature((byte) 1));
                } else {
                    ProjectUtilKt.openFile(activity, model, activity.getPreferences(), false);
                }
                break;
            case 1:
                // The favourite toggle runs as a SuspendTaskJob on the IO dispatcher inside the
                // activity's lifecycle scope, so it is cancelled along with that scope.
                CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(activity), CoroutineDispatchers.io, new SuspendTaskJob(activity, model, null, (byte) 1), 2);
                break;
            default:
                DocumentMenuSheet.show(activity, model, activity.getPreferences(), null, 24);
        }
        return kotlin.Unit.INSTANCE;
    }
}
