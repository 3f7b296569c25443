/*
 * Drives the dropdown-arrow end icon of a text input field backed by an AutoCompleteTextView.
 * setUpDelegate builds the fade animators and fetches the accessibility manager, which
 * setEditText, onEndIconChanged and the accessibility hooks use, so it must run before them.
 * Accessibility events call showHideDropdown, which flips endIconChecked and shows or dismisses
 * the popup. showHideDropdown uses lastTouchTime and dropdownPopupDirty to swallow a second
 * request arriving within 300 ms. tearDownDelegate removes the listeners that setEditText
 * installed.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.WeakHashMap;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class ExposedDropdownEndIconDelegate extends EndIconDelegate {
    public AutoCompleteTextView autoCompleteTextView;
    public AccessibilityManager accessibilityManager;
    /**
     * Long.MAX_VALUE makes the first elapsed time negative, so before any recorded toggle nothing
     * is suppressed.
     */
    public long lastTouchTime = Long.MAX_VALUE;
    public boolean endIconChecked;
    /**
     * Set right after a toggle, so a second request within 300 ms is swallowed instead of toggling
     * back.
     */
    public boolean dropdownPopupDirty;
    public boolean editTextFocused;
    public final int fadeInDuration;
    public final int fadeOutDuration;
    public final TimeInterpolator easingInterpolator;

    public final SessionListener accessibilityDelegate = new SessionListener(this, (byte) 16);
    public final FocusListener onFocusChangeListener = new FocusListener(this,(byte) 1);
    public final CheckClickListener onIconClickListener = new CheckClickListener(this, (byte) 7);
    public ValueAnimator fadeInAnimator;
    public ValueAnimator fadeOutAnimator;

    public ExposedDropdownEndIconDelegate(EndIconLayout host) {
        super(host);
        // Both durations read the same theme attribute, passing 67 and 50 as their defaults.
        this.fadeInDuration = PermissionChecker.resolveDuration(host.getContext(), R.attr.motionDurationShort3, 67);
        this.fadeOutDuration = PermissionChecker.resolveDuration(host.getContext(), R.attr.motionDurationShort3, 50);
        this.easingInterpolator = JsonNullable.resolveInterpolator(host.getContext(), R.attr.motionEasingLinearInterpolator, MathUtils.linearInterpolator);
    }

    @Override
    public final boolean isAccessibilityEnabled(int editTextInputType) {
        // Input type 0 is InputType.TYPE_NULL, a non-editable field; any other input type returns
        // true.
        return editTextInputType != 0;
    }

    @Override
    public final void onEndIconChanged() {
        // With touch exploration on, an editable field whose icon lacks focus has its popup
        // dismissed; the posted runnable then runs later on the UI thread.
        if (this.accessibilityManager.isTouchExplorationEnabled() && this.autoCompleteTextView.getInputType() != 0 && !this.endIconView.hasFocus()) {
            this.autoCompleteTextView.dismissDropDown();
        }
        this.autoCompleteTextView.post(new DispatchRunnable3(this, (byte) 20));
    }

    @Override
    public final boolean isEndIconChecked() {
        return this.endIconChecked;
    }

    @Override
    public final int getIconDrawable() {
        return R.drawable.mtrl_dropdown_arrow;
    }

    @Override
    public final int getIconContentDescription() {
        return R.string.exposed_dropdown_menu_content_description;
    }

    @Override
    public final View.OnFocusChangeListener getOnFocusChangeListener() {
        return this.onFocusChangeListener;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return this.onIconClickListener;
    }

    @Override
    public final SessionListener getAccessibilityDelegate() {
        return this.accessibilityDelegate;
    }

    @Override
    public final void setEditText(EditText editText) {
        if (editText instanceof AutoCompleteTextView) {
            this.autoCompleteTextView = (AutoCompleteTextView) editText;
            this.autoCompleteTextView.setOnTouchListener(new DropdownTouchListener(this, (byte) 3));
            this.autoCompleteTextView.setOnDismissListener(new DropdownDismissListener(this));
            this.autoCompleteTextView.setThreshold(0);
            this.textInputLayout.setErrorIconDrawable(null);
            if (editText.getInputType() == 0 && this.accessibilityManager.isTouchExplorationEnabled()) {
                WeakHashMap weakHashMap = TagStore.viewMap;
                // Under touch exploration, a non-editable field hides its icon from accessibility;
                // the value 2 is IMPORTANT_FOR_ACCESSIBILITY_NO.
                this.endIconView.setImportantForAccessibility(2);
            }
            this.textInputLayout.setEndIconVisible(true);
            return;
        }
        // Any other EditText type is reported as an error, and no listeners are installed.
        ArrayErrorLogger.reportError("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
    }

    @Override
    public final void setAccessibilityNodeInfo(AccessibilityNodeInfoCompat nodeInfo) {
        // Non-editable fields are announced to accessibility services as a Spinner.
        if (!(this.autoCompleteTextView.getInputType() != 0)) {
            nodeInfo.setClassName(Spinner.class.getName());
        }


        // The compat node reads the hint flag from the platform node on API 26 and later, and from
        // its own extras before.
        boolean isShowingHintText = nodeInfo.isShowingHintText();

        if (isShowingHintText) {
            // A hint shown on the node is cleared.
            nodeInfo.setHintText(null);
        }
    }

    @Override
    public final void onAccessibilityEvent(AccessibilityEvent event) {
        if (this.accessibilityManager.isEnabled()) {
            if (!(this.autoCompleteTextView.getInputType() != 0)) {
                // 32768 is TYPE_VIEW_ACCESSIBILITY_FOCUSED and 8 is TYPE_VIEW_FOCUSED. Either one
                // toggles only when the icon is checked while the popup is closed, which brings
                // the checked state back in line. 1 is TYPE_VIEW_CLICKED.
                boolean shouldToggle = (event.getEventType() == 32768 || event.getEventType() == 8) && this.endIconChecked && !this.autoCompleteTextView.isPopupShowing();
                if (event.getEventType() == 1 || shouldToggle) {
                    this.showHideDropdown();
                    // Marking the state dirty with the current time makes any follow-up toggle
                    // within 300 ms do nothing.
                    this.dropdownPopupDirty = true;
                    this.lastTouchTime = System.currentTimeMillis();
                }
            }
        }
    }

    @Override
    public final void setUpDelegate() {
        // Fade-in runs from 0 to 1 and fade-out from 1 to 0, each with the theme easing and its
        // own duration.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        animator.setInterpolator(this.easingInterpolator);
        animator.setDuration((long) this.fadeInDuration);
        animator.addUpdateListener(new FadeUpdateListener(this, (byte) 6));
        this.fadeInAnimator = animator;
        animator = ValueAnimator.ofFloat(1.0F, 0.0F);
        animator.setInterpolator(this.easingInterpolator);
        animator.setDuration((long) this.fadeOutDuration);
        animator.addUpdateListener(new FadeUpdateListener(this, (byte) 6));
        this.fadeOutAnimator = animator;
        animator.addListener(new FadeAnimatorListener(this, (byte) 6));
        Object service = this.context.getSystemService("accessibility");
        // Must be set before setEditText and the accessibility methods run, because they
        // dereference this manager.
        this.accessibilityManager = (AccessibilityManager) service;
    }

    @Override
    public final void tearDownDelegate() {
        // Null when setEditText never received an AutoCompleteTextView.
        View view = this.autoCompleteTextView;
        if (view != null) {
            view.setOnTouchListener(null);
            this.autoCompleteTextView.setOnDismissListener(null);
        }

    }

    public final void setEndIconChecked(boolean checked) {
        // Does nothing when the requested state equals the current one.
        if (this.endIconChecked != checked) {
            this.endIconChecked = checked;
            this.fadeInAnimator.cancel();
            this.fadeOutAnimator.start();
        }
    }

    public final void showHideDropdown() {
        if (this.autoCompleteTextView != null) {
            // Example: with lastTouchTime 1000 and now 1200, elapsed is 200, so a dirty flag still
            // blocks this call. At 1400, elapsed is 400 and the flag is cleared first.
            long elapsed = System.currentTimeMillis() - this.lastTouchTime;
            // A touch older than 300 ms (or from the future) no longer suppresses the toggle.
            if (elapsed < 0L || elapsed > 300L) {
                this.dropdownPopupDirty = false;
            }

            if (!this.dropdownPopupDirty) {
                this.setEndIconChecked(!this.endIconChecked);
                if (this.endIconChecked) {
                    (this.autoCompleteTextView).requestFocus();
                    (this.autoCompleteTextView).showDropDown();
                } else {
                    (this.autoCompleteTextView).dismissDropDown();
                }
            } else {
                // A blocked request only clears the flag, so the next request toggles normally.
                this.dropdownPopupDirty = false;
            }

        }
    }

}
