package unnamed;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The end part of a text field (Material's end compound layout): the end icon button, the suffix
 * text and the accessibility state the end-icon delegates read.
 */
public class EndIconLayout extends LinearLayout {
    public final TextInputLayout textInputLayout;
    public final View endIconView;
    /** The suffix shown after the text, or null; while set, the suffix decides icon visibility. */
    public CharSequence suffixText;
    public final AccessibilityManager accessibilityManager;
    /** Registered for touch-exploration changes while attached (AttachStateListener kind 4). */
    public SessionListener touchExplorationCallback;

    public EndIconLayout(TextInputLayout textInputLayout) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        this.endIconView = new ImageButton(textInputLayout.getContext());
        addView(endIconView);
        this.accessibilityManager = (AccessibilityManager) getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    public boolean isEndIconVisible() {
        return endIconView.getVisibility() == View.VISIBLE;
    }

    public void setEndIconVisible(boolean visible) {
        endIconView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
