package unnamed;

import android.view.View;

import arr.pdfreader.documentreader.view.activities.LanguageActivity;

/**
 * The language screen's buttons: kind 0 is the toolbar back arrow, which behaves like the system
 * back press (logged, then the choice is applied); any other kind is the done button.
 */
public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageActivity activity;
    public final byte kind;

    public LanguageClickListener(LanguageActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            activity.logLanguageEvent("fo3_lang_back_press", new Pair2("how", "button"));
        }
        activity.applyLanguage();
    }
}
