/*
 * Text span that on a tap hands its target, the tapped view and its action list to the action
 * handler reached through the target's holder component.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.List;

public final class ActionClickableSpan extends ClickableSpan {
    public final FocusTarget context;
    public final List actions;

    public ActionClickableSpan(FocusTarget target, List actions) {
        // Fails fast with a NullPointerException when the action list is null, at construction
        // rather than on the first click.
        actions.getClass();
        this.context = target;
        this.actions = actions;
    }

    @Override
    public final void onClick(View view) {
        view.getClass();
        FocusTarget fTarget = context;
        fTarget.holder.getDiv2Component$div_release().getActionHandler().onViewClick(fTarget, view, actions);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Only null-checks the paint and skips the super call, so the text keeps its normal colour
        // and gets no link underline.
        textPaint.getClass();
    }
}
