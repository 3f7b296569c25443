package unnamed;

import arr.pdfreader.documentreader.view.activities.main.MainActivity;

/**
 * Work run against a live activity, chosen by kind (the release build merged them).
 * Kind 1: with the "flexible" in-app update type, MainActivity starts the update check on its
 * update launcher (the immediate type is MainClickHandler kind 16's).
 */
public final class DeferredActivityTask implements Transform2 {
    public final Object owner;
    public final byte kind;

    public DeferredActivityTask(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object activity) {
        MainActivity mainActivity = (MainActivity) owner;
        InAppUpdater.startUpdate(mainActivity, mainActivity.updateLauncher, null, null, null, 113);
        return kotlin.Unit.INSTANCE;
    }
}
