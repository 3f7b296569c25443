package unnamed;

import android.graphics.drawable.Drawable;

/**
 * The image loader copy's load target (Glide's Target): told of the load's progress and result,
 * asked for its size, holding its request, and following the host's lifecycle.
 */
public interface ImageTarget {
    void onStart();

    void onStop();

    void onDestroy();

    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onResourceReady(Object resource);

    void onLoadCleared(Drawable placeholder);

    /** Asks for the target's size; the callback is told once it is known. */
    void addCallback(LockableTask callback);

    void removeCallback(LockableTask callback);

    void setRequest(Request request);

    Request getRequest();
}
