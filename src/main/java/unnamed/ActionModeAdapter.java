package unnamed;

import android.content.Context;

import androidx.appcompat.view.SupportActionModeWrapper;

/** A support action mode shown to a framework callback; delegate is the wrapped mode. */
public final class ActionModeAdapter extends SupportActionModeWrapper {
    public final ActionModeCallbackHolder delegate;

    public ActionModeAdapter(Context context, ActionModeCallbackHolder delegate) {
        super(context, delegate);
        this.delegate = delegate;
    }
}
