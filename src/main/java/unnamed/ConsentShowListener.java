package unnamed;

import arr.pdfreader.documentreader.view.activities.main.MainActivity;

/**
 * Listener for the consent form shown over the main screen. The consent SDK stand-in reports consent
 * as not required, so no form is shown and ConsentUpdateListener only keeps it.
 */
public final class ConsentShowListener {
    public final MainActivity activity;
    public final byte kind;

    public ConsentShowListener(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
