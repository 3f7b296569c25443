package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument callback bound to its argument (ReaderHelper.bindCallback): invoke() calls it. */
public final class BoundCallback implements ResultProvider2 {
    public final Object value;
    public final Function1 callback;
    public final byte kind;

    public BoundCallback(Object value, Function1 callback, byte kind) {
        this.value = value;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return callback.invoke(value);
    }
}
