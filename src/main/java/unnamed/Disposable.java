package unnamed;

import java.io.Closeable;

/**
 * A subscription of the UI kit (a listener, an expression observer) that close() removes.
 * NONE is the subscription that holds nothing.
 */
public interface Disposable extends Closeable {
    Disposable NONE = () -> {
    };

    @Override
    void close();
}
