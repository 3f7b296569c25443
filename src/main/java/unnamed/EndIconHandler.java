package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Base of an end-icon behaviour (Material's end-icon delegate, as the clear-text icon names its
 * hooks): the field, its end layout and icon, and hooks that do nothing unless overridden.
 */
public abstract class EndIconHandler {
    public final TextInputLayout textInputLayout;
    public final EndIconLayout endIconLayout;
    public final Context context;
    public final View endIconView;

    public EndIconHandler(EndIconLayout endIconLayout) {
        this.textInputLayout = endIconLayout.textInputLayout;
        this.endIconLayout = endIconLayout;
        this.context = endIconLayout.getContext();
        this.endIconView = endIconLayout.endIconView;
    }

    public View.OnFocusChangeListener getEditTextFocusListener() {
        return null;
    }

    public View.OnClickListener getIconClickListener() {
        return null;
    }

    public View.OnFocusChangeListener getIconFocusListener() {
        return null;
    }

    public void onEditTextAttached(EditText editText) {
    }

    public void onSuffixVisibilityChanged(boolean visible) {
    }

    public void setUp() {
    }

    public void tearDown() {
    }

    public void updateIconVisibility() {
    }

    public int getIconContentDescription() {
        return 0;
    }

    public int getIconDrawable() {
        return 0;
    }
}
