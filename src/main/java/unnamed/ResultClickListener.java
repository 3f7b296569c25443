/*
 * Handles every tap on the tool result screen in one listener class, with the kind fixed at
 * construction choosing the action. Open and share act on the screen's selected result. Going home
 * and sharing the saved images both release the screen's operation-change listener first.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;

import arr.pdfreader.documentreader.view.activities.main.MainActivity;
import arr.pdfreader.documentreader.view.activities.tools.ToolResultActivity;

/**
 * Taps on the tool result screen, by kind: 0 open (converted card), 1 close, 2 home, 3 open,
 * 4 share, 5 share the saved images, 6 share (converted card).
 */
public final class ResultClickListener implements View.OnClickListener {
    public final ToolResultActivity activity;
    public final byte kind;

    public ResultClickListener(ToolResultActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 3 share one action; kinds 4 and 6, and any value not listed, fall to
        // shareSelected.
        switch (kind) {
            case 0:
            case 3:
                activity.openSelected();
                return;
            case 1:
                // Close behaves as Back (the screen's back callback decides where to go).
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 2:
                // Back to the main screen's Home tab; MainActivity.onNewIntent selects it.
                activity.releaseOpChangeListener();
                // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity instead of stacking a
                // new one, and finish then drops this screen.
                activity.startActivity(new Intent(activity, MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .putExtra("extra_select_home_tab", true));
                activity.finish();
                return;
            case 5: {
                ArrayList<Uri> uris = new ArrayList<>();
                for (Object uri : activity.getImageUris()) {
                    uris.add((Uri) uri);
                }
                // With no saved image there is nothing to share, so the tap does nothing.
                if (uris.isEmpty()) {
                    return;
                }
                // The read grant lets the chosen app open the content URIs.
                Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE)
                        .setType("image/*")
                        .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.releaseOpChangeListener();
                ActivityAnimator.applyTransition(activity, false);
                activity.startActivity(Intent.createChooser(share, null));
                return;
            }
            default:
                activity.shareSelected();
        }
    }
}
