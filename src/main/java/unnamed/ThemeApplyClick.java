package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * The theme sheet's apply button: closes the sheet and, when another mode was picked than the one
 * in force when the sheet opened, stores it under key_theme (MyApplication applies it at the next
 * start), applies it now (AppCompat redraws the open screens) and runs the callback.
 */
public final class ThemeApplyClick implements View.OnClickListener {
    public final int themeMode;
    public final Ref.IntRef selected;
    public final AppSettings preferences;
    public final Function0 onApplied;
    public final Dialog dialog;
    public final Activity activity;

    public ThemeApplyClick(int themeMode, Ref.IntRef selected, AppSettings preferences, Function0 onApplied, Dialog dialog, Activity activity) {
        this.themeMode = themeMode;
        this.selected = selected;
        this.preferences = preferences;
        this.onApplied = onApplied;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DateFormatHolder.dismissDialog(activity, dialog);
        int mode = selected.element;
        if (mode != themeMode) {
            preferences.store.putInt("key_theme", mode);
            AppCompatDelegate.setDefaultNightMode(mode);
            onApplied.invoke();
        }
    }
}
