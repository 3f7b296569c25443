package unnamed;

import android.view.View;

import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * A row of the theme sheet (SettingsClickListener kind 0; kind 1 here): selects the row's mode in
 * the holder the apply button reads and moves the check mark to it. Nothing is applied until the
 * apply button is pressed.
 */
public final class ThemeOptionClick implements View.OnClickListener {
    public final Ref.IntRef selected;
    public final int mode;
    public final List options;
    public final byte kind;

    public ThemeOptionClick(Ref.IntRef selected, int mode, List options, byte kind) {
        this.selected = selected;
        this.mode = mode;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        selected.element = mode;
        DateFormatHolder.updateThemeSelection(options, selected);
    }
}
