/*
 * Mirrors the edit text's focus into the dropdown delegate's editTextFocused flag; losing focus
 * also unchecks the end icon and resets dropdownPopupDirty, while gaining focus changes nothing
 * else.
 */
package unnamed;

import android.view.View;

/** The dropdown field's focus listener: losing focus closes the list state. */
public final class FocusListener implements View.OnFocusChangeListener {
    public final ExposedDropdownEndIconDelegate delegate;
    public final byte kind;

    public FocusListener(ExposedDropdownEndIconDelegate delegate, byte kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        delegate.editTextFocused = hasFocus;
        if (!hasFocus) {
            delegate.setEndIconChecked(false);
            delegate.dropdownPopupDirty = false;
        }
    }
}
