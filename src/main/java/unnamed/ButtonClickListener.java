package unnamed;

import android.view.View;

import arr.pdfreader.documentreader.view.activities.DefaultReaderFindActivity;

/**
 * The default-reader guide's taps: kind 0 is the "got it" button, kind 1 the scrim around the
 * panel; both close the guide.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final DefaultReaderFindActivity activity;
    public final byte kind;

    public ButtonClickListener(DefaultReaderFindActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.dismissPanel();
    }
}
