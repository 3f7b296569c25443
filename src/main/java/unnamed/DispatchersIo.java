package unnamed;

import kotlinx.coroutines.Dispatchers;

/** Holds the copy's main dispatcher (kotlinx's Dispatchers.Main) for MainDispatcherHolder. */
public final class DispatchersIo {
    public static final DispatcherType dispatcher = new DispatcherType(Dispatchers.getMain());

    private DispatchersIo() {
    }
}
