package unnamed;

import android.widget.AutoCompleteTextView;

/**
 * The dropdown list was dismissed: the arrow turns back, and a tap on it within 300 ms does not
 * reopen the list at once.
 */
public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final ExposedDropdownEndIconDelegate delegate;

    public DropdownDismissListener(ExposedDropdownEndIconDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onDismiss() {
        delegate.dropdownPopupDirty = true;
        delegate.lastTouchTime = System.currentTimeMillis();
        delegate.setEndIconChecked(false);
    }
}
