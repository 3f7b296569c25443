/*
 * Drives a clear-text end icon for a text field, fading and scaling it in only while the field
 * holds text and either the field or the icon has focus. The constructor resolves durations and
 * interpolators from the theme, and setUp builds the show and hide animators. onEditTextAttached,
 * updateIconVisibility and onSuffixVisibilityChanged all funnel into animateIcon. setUp must run
 * before anything animates, because the animator fields stay null until then. When suffix text is
 * set, only suffix visibility changes move the icon; otherwise focus and text updates do.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class ClearTextEndIconDelegate extends EndIconHandler {
    public EditText editText;
    public AnimatorSet showAnimator;
    public ValueAnimator hideAnimator;
    public final CheckClickListener clickListener = new CheckClickListener(this, (byte) 5);
    public final IconFocusListener focusListener = new IconFocusListener(this, (byte) 0);
    public final int fadeDuration;
    public final int scaleDuration;
    public final TimeInterpolator linearInterpolator;
    public final TimeInterpolator emphasizedInterpolator;

    @Override
    public final View.OnFocusChangeListener getEditTextFocusListener() {
        return this.focusListener;
    }

    @Override
    public final View.OnClickListener getIconClickListener() {
        return this.clickListener;
    }

    @Override
    public final View.OnFocusChangeListener getIconFocusListener() {
        // The icon gets the same focus listener as the edit text, matching shouldBeVisible, which
        // accepts focus on either one.
        return this.focusListener;
    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        this.editText = editText;
        // Sets the starting state without animation, so with no text the icon is hidden at once.
        this.textInputLayout.setEndIconVisible(shouldBeVisible());
    }

    @Override
    public final void onSuffixVisibilityChanged(boolean z) {
        if (this.endIconLayout.suffixText == null) {
            return;
        }
        animateIcon(z);
    }

    @Override
    public final void setUp() {
        // Show animation: a scale from 0.8 to 1 on the emphasized curve, played together with the
        // linear fade from 0 to 1 built below.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.8f, 1.0f);
        ofFloat.setInterpolator(this.emphasizedInterpolator);
        ofFloat.setDuration(this.scaleDuration);
        ofFloat.addUpdateListener(new AnimationUpdateListener(this, (byte) 1));
        ValueAnimator ofFloat2 = ValueAnimator.ofFloat(0.0f, 1.0f);
        TimeInterpolator timeInterpolator = this.linearInterpolator;
        ofFloat2.setInterpolator(timeInterpolator);
        ofFloat2.setDuration(this.fadeDuration);
        ofFloat2.addUpdateListener(new AnimationUpdateListener(this, (byte) 0));
        AnimatorSet animatorSet = new AnimatorSet();
        this.showAnimator = animatorSet;
        animatorSet.playTogether(ofFloat, ofFloat2);
        this.showAnimator.addListener(new IconAnimatorListener(this, (byte) 0));
        // Hide animation only fades, from 1 to 0, with no change of scale.
        ValueAnimator ofFloat3 = ValueAnimator.ofFloat(1.0f, 0.0f);
        ofFloat3.setInterpolator(timeInterpolator);
        ofFloat3.setDuration(this.fadeDuration);
        ofFloat3.addUpdateListener(new AnimationUpdateListener(this, (byte) 0));
        this.hideAnimator = ofFloat3;
        ofFloat3.addListener(new IconAnimatorListener(this, (byte) 1));
    }

    @Override
    public final void tearDown() {
        View view = this.editText;
        if (view != null) {
            view.post(new DispatchRunnable3(this, (byte) 6));
        }
    }

    @Override
    public final void updateIconVisibility() {
        if (this.endIconLayout.suffixText != null) {
            return;
        }
        animateIcon(shouldBeVisible());
    }

    public final boolean shouldBeVisible() {
        EditText editText = this.editText;
        // False until an edit text is attached. For example, text "a" with focus on the icon gives
        // true, while empty text gives false whatever has focus.
        return editText != null && (editText.hasFocus() || this.endIconView.hasFocus()) && this.editText.getText().length() > 0;
    }

    public final void animateIcon(boolean z) {
        boolean z2;
        // True when the icon already shows the requested state. The animator is then started and
        // ended at once, so the views jump to their final values without a visible transition.
        if (this.endIconLayout.isEndIconVisible() == z) {
            z2 = true;
        } else {
            z2 = false;
        }
        // A show already in progress is left to finish rather than restarted, while a hide always
        // cancels any running show first.
        if (z && !this.showAnimator.isRunning()) {
            this.hideAnimator.cancel();
            this.showAnimator.start();
            if (z2) {
                this.showAnimator.end();
                return;
            }
            return;
        }
        if (!z) {
            this.showAnimator.cancel();
            this.hideAnimator.start();
            if (z2) {
                this.hideAnimator.end();
            }
        }
    }

    public ClearTextEndIconDelegate(EndIconLayout endIconLayout) {
        super(endIconLayout);
        // Both durations read the same theme attribute and differ only in the fallback passed: 100
        // for the fade and 150 for the scale.
        this.fadeDuration = PermissionChecker.resolveDuration(endIconLayout.getContext(), R.attr.motionDurationShort3, 100);
        this.scaleDuration = PermissionChecker.resolveDuration(endIconLayout.getContext(), R.attr.motionDurationShort3, 150);
        this.linearInterpolator = JsonNullable.resolveInterpolator(endIconLayout.getContext(), R.attr.motionEasingLinearInterpolator, MathUtils.LINEAR);
        this.emphasizedInterpolator = JsonNullable.resolveInterpolator(endIconLayout.getContext(), R.attr.motionEasingEmphasizedInterpolator, MathUtils.EMPHASIZED);
    }

    @Override
    public final int getIconContentDescription() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public final int getIconDrawable() {
        return R.drawable.mtrl_ic_cancel;
    }
}
