package unnamed;

import android.view.View;

import java.util.List;

/**
 * Handles a tap on a reading-mode option. Nothing happens when the tapped mode is already
 * selected. Otherwise the night-mode flag becomes true only for mode 4; when it changes, the
 * sheet's switch is updated and onChanged is told the new value. Then the mode is stored, the mode
 * items are refreshed from the view model, and onModeSelected receives the mode with its code from
 * modeCodes.
 */
public final class ViewModeClickListener implements View.OnClickListener {

    public final ToggleState2 viewModel;

    public final int mode;

    public final ReadingSettingsSheetBinding settings;

    public final Transform2 onChanged;

    public final BinaryOperation onModeSelected;

    /**
     * Indexed by mode, so every mode passed to this listener must be a valid index here.
     */
    public final int[] modeCodes;

    public final List items;

    public final OpsManagerActivity updater;


    public ViewModeClickListener(ToggleState2 toggleState, int i, ReadingSettingsSheetBinding readingSettingsSheetBinding, Transform2 transform2, BinaryOperation binaryOperation, int[] codes, List list, OpsManagerActivity reader) {
        this.viewModel = toggleState;
        this.mode = i;
        this.settings = readingSettingsSheetBinding;
        this.onChanged = transform2;
        this.onModeSelected = binaryOperation;
        this.modeCodes = codes;
        this.items = list;
        this.updater = reader;
    }

    @Override
    public final void onClick(View view) {
        ToggleState2 toggleViewModel = this.viewModel;
        int before = toggleViewModel.selectedMode;
        int mode = this.mode;
        if (before != mode) {
            // Example: going from mode 1 with night mode off to mode 4 sets the flag to true, sets
            // the switch, and calls onChanged(true). Going from mode 4 to mode 2 turns it back
            // off.
            boolean change = mode == 4;
            if (this.viewModel.nightModeEnabled != change) {
                toggleViewModel.nightModeEnabled = change;
                DateFormatHolder.bindSwitch(this.settings.toggleNightMode, change);
                this.onChanged.invoke(change);
            }
            // The new mode is stored before refreshModes receives the view model and before
            // onModeSelected is called.
            this.viewModel.selectedMode = mode;
            SettingsViews.refreshModes(this.items, this.viewModel, this.updater);
            this.onModeSelected.invoke(mode, Integer.valueOf(this.modeCodes[mode]));
        }
    }

}
