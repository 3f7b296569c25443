package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The two shared background dispatchers under the names the callers use: the IO pool (file and
 * database work) and the default pool (CPU work). Each hands its work on to kotlinx's own.
 */
public final class CoroutineDispatchers extends CoroutineDispatcher {
    public static final CoroutineDispatchers DEFAULT = new CoroutineDispatchers(Dispatchers.getDefault(), "Dispatchers.Default");
    public static final CoroutineDispatchers INSTANCE = DEFAULT;
    public static final CoroutineDispatchers primary = DEFAULT;

    public static final CoroutineDispatchers io = new CoroutineDispatchers(Dispatchers.getIO(), "Dispatchers.IO");
    public static final CoroutineDispatchers IO = io;
    public static final CoroutineDispatchers background = io;
    public static final CoroutineDispatchers instance = io;

    private final CoroutineDispatcher delegate;
    private final String name;

    private CoroutineDispatchers(CoroutineDispatcher delegate, String name) {
        this.delegate = delegate;
        this.name = name;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return delegate.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        delegate.dispatch(context, block);
    }

    @Override
    public String toString() {
        return name;
    }
}
