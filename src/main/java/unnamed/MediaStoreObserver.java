package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Content observers merged under one name. For DocumentScanner (on the main-thread handler) a
 * change in the MediaStore files table starts a new fetch (startFetch skips it while one runs).
 * Kind 2, for ConfigurationContentLoader, drops the cached configuration values so the next
 * read reloads them, and runs the loader's change callback.
 */
public final class MediaStoreObserver extends ContentObserver {
    public final Object target;
    public final byte kind;

    public MediaStoreObserver(DocumentScanner scanner, Handler handler) {
        super(handler);
        this.target = scanner;
        this.kind = 0;
    }

    public MediaStoreObserver(Object target, byte kind) {
        super(null);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (kind == 2) {
            ConfigurationContentLoader loader = (ConfigurationContentLoader) target;
            synchronized (loader.lock) {
                loader.cachedValues = null;
                loader.onChange.run();
            }
            return;
        }
        ((DocumentScanner) target).startFetch();
    }
}
