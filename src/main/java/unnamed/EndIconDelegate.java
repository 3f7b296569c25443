/*
 * Gives an end-icon behaviour its field, end layout, context and icon view, all read once from the
 * EndIconLayout when the delegate is built. It also supplies hooks whose defaults do nothing:
 * boolean hooks answer false, resource hooks 0, and listener and delegate getters null. A subclass
 * overrides only the hooks it needs, so callers must accept these defaults.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Base of an end-icon behaviour (Material's end-icon delegate, as the dropdown names its hooks):
 * the field, its end layout and icon, and hooks that do nothing unless overridden.
 */
public abstract class EndIconDelegate {
    public final TextInputLayout textInputLayout;
    public final EndIconLayout endIconLayout;
    public final Context context;
    public final View endIconView;

    /**
     * All four fields are read from the layout here, so a null layout fails with
     * NullPointerException.
     */
    public EndIconDelegate(EndIconLayout endIconLayout) {
        this.textInputLayout = endIconLayout.textInputLayout;
        this.endIconLayout = endIconLayout;
        this.context = endIconLayout.getContext();
        this.endIconView = endIconLayout.endIconView;
    }

    /**
     * Answers false for every input type unless overridden.
     */
    public boolean isAccessibilityEnabled(int editTextInputType) {
        return false;
    }

    public void onEndIconChanged() {
    }

    public boolean isEndIconChecked() {
        return false;
    }

    /**
     * 0 means no icon resource; Android never assigns 0 as a resource id.
     */
    public int getIconDrawable() {
        return 0;
    }

    public int getIconContentDescription() {
        return 0;
    }

    public View.OnFocusChangeListener getOnFocusChangeListener() {
        return null;
    }

    public View.OnClickListener getOnIconClickListener() {
        return null;
    }

    public SessionListener getAccessibilityDelegate() {
        return null;
    }

    public void setEditText(EditText editText) {
    }

    public void setAccessibilityNodeInfo(AccessibilityNodeInfoCompat nodeInfo) {
    }

    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    public void setUpDelegate() {
    }

    public void tearDownDelegate() {
    }
}
