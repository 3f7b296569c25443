package unnamed;

import arr.pdfreader.documentreader.view.activities.LanguageActivity;

/**
 * The language screen's no-argument actions, by kind: 0-2 log the native ad's load, click and
 * impression; 3 computes whether the screen runs as part of the first-run intro (the intro opens
 * it with the "extra_intro" extra).
 */
public final class ActivityAction implements ResultProvider2 {
    public final LanguageActivity activity;
    public final byte kind;

    public ActivityAction(LanguageActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                DebugLog.log(activity, "NATIVE_LANGUAGE : onAdLoaded");
                return kotlin.Unit.INSTANCE;
            case 1:
                DebugLog.log(activity, "NATIVE_LANGUAGE : onAdClicked");
                return kotlin.Unit.INSTANCE;
            case 2:
                DebugLog.log(activity, "NATIVE_LANGUAGE : onAdImpression");
                return kotlin.Unit.INSTANCE;
            default:
                return Boolean.valueOf(activity.getIntent() != null
                        && activity.getIntent().getBooleanExtra("extra_intro", false));
        }
    }
}
