/*
 * Does all its work in afterTextChanged, once the text has changed; the other two TextWatcher
 * callbacks are left empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/** Kind 1: after each text change of a FieldView, runs the view's change actions in order. */
public final class InputTextWatcher implements TextWatcher {
    public final FieldView view;
    public final byte kind;

    public InputTextWatcher(FieldView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Loops over a copy of view.listeners, so an action that adds or removes listeners does
        // not disturb this pass; such changes apply from the next edit.
        for (kotlin.jvm.functions.Function1 action : new java.util.ArrayList<>(view.listeners)) {
            action.invoke(editable);
        }
    }
}
