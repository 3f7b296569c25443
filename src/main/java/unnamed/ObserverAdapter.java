package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Feeds each new LiveData value to a function (kind 1: the main screen's premium state). */
public final class ObserverAdapter implements Observer<Object> {
    public final Function1 action;
    public final byte kind;

    public ObserverAdapter(Function1 action) {
        this(action, (byte) 0);
    }

    public ObserverAdapter(Function1 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        action.invoke(value);
    }
}
