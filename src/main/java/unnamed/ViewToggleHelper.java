package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows a two-state row (AdLoadCallback kind 3): the row and its label are marked selected or
 * not, and of the two icons the first shows the "on" state and the second the "off" state.
 */
public final class ViewToggleHelper {
    public static final ViewToggleHelper INSTANCE = new ViewToggleHelper();

    private ViewToggleHelper() {
    }

    public static void applyState(View row, ImageView onIcon, ImageView offIcon, TextView label, boolean on) {
        row.setSelected(on);
        onIcon.setVisibility(on ? View.VISIBLE : View.GONE);
        offIcon.setVisibility(on ? View.GONE : View.VISIBLE);
        label.setSelected(on);
    }
}
