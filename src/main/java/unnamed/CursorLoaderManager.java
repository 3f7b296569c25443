package unnamed;

import android.database.Cursor;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The bundled loader copy's loader manager: keeps the loaders a screen starts by id, starts them
 * with their callbacks (LaunchCallback), and stops them while the screen is stopped.
 */
public final class CursorLoaderManager implements DefaultLifecycleObserver {
    private final SparseArray<LoaderResult> loaders = new SparseArray<>();
    private final SparseArray<LaunchCallback> callbacks = new SparseArray<>();

    private CursorLoaderManager() {
    }

    public static CursorLoaderManager getInstance(LifecycleOwner owner) {
        CursorLoaderManager manager = new CursorLoaderManager();
        owner.getLifecycle().addObserver(manager);
        return manager;
    }

    /** Starts loader id, made by callback.onCreateResult(args), unless it already exists. */
    public final void initLoader(int id, Bundle args, LaunchCallback callback) {
        if (loaders.get(id) != null) return;
        LoaderResult loader = callback.onCreateResult(args);
        if (loader == null) return;
        loader.listener = new ObserverWrapper(loader, callback);
        loaders.put(id, loader);
        callbacks.put(id, callback);
        loader.startLoading();
    }

    /** Stops and resets loader id; its callback hears of the reset (onStart). */
    public final void destroyLoader(int id) {
        LoaderResult loader = loaders.get(id);
        if (loader == null) return;
        LaunchCallback callback = callbacks.get(id);
        loaders.remove(id);
        callbacks.remove(id);
        loader.cancelLoad();
        loader.stopLoading();
        if (callback != null) callback.onStart();
        loader.listener = null;
        loader.reset();
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        for (int i = 0; i < loaders.size(); i++) {
            LoaderResult loader = loaders.valueAt(i);
            if (!loader.started) loader.startLoading();
        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        for (int i = 0; i < loaders.size(); i++) {
            loaders.valueAt(i).stopLoading();
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        for (int i = loaders.size() - 1; i >= 0; i--) {
            destroyLoader(loaders.keyAt(i));
        }
    }
}
