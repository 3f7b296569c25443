package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the latest consent token the server sent. */
public final class ConsentTokenHolder {
    public final AtomicReference token = new AtomicReference();
}
