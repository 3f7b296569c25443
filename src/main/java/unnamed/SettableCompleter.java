package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/** A Completer that is itself the future it completes (CursorSwapTask kind 14). */
public final class SettableCompleter extends AbstractFuture<Object> implements Completer {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable error) {
        return super.setException(error);
    }
}
