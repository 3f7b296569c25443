package unnamed;

import android.view.View;

import java.util.List;

/** Helpers of the reading-settings sheet's mode rows. */
public final class SettingsViews {
    private SettingsViews() {
    }

    /**
     * Marks the row of the selected mode and unmarks the others; items are the rows in mode order
     * (views or bindings). The activity is not needed to mark them.
     */
    public static void refreshModes(List items, ToggleState2 state, OpsManagerActivity activity) {
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            View row = item instanceof ViewBinding ? ((ViewBinding) item).getRoot() : (View) item;
            DateFormatHolder.setSwitchState(row, i == state.selectedMode);
        }
    }
}
