package unnamed;

import arr.pdfreader.documentreader.view.activities.main.MainActivity;

/**
 * Callbacks bound to an activity, chosen by kind (the release build merged them).
 * Kind 0: MainActivity receives the app's current language (index, display name, code) from
 * LanguageCatalog.notifySelectedLanguage and records it in its log.
 */
public final class ActivityRunnable implements kotlin.jvm.functions.Function3 {
    public final Object activity;
    public final byte kind;

    public ActivityRunnable(Object activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index, Object name, Object code) {
        DebugLog.logDebug((MainActivity) activity, "MainActivity --> language " + code + " (" + name + ", " + index + ")");
        return kotlin.Unit.INSTANCE;
    }
}
