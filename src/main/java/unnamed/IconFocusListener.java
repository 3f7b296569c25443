package unnamed;

import android.view.View;

/** The clear-text icon's focus listener (field and icon): the icon follows shouldBeVisible(). */
public final class IconFocusListener implements View.OnFocusChangeListener {
    public final ClearTextEndIconDelegate delegate;
    public final byte kind;

    public IconFocusListener(ClearTextEndIconDelegate delegate, byte kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        delegate.animateIcon(delegate.shouldBeVisible());
    }
}
