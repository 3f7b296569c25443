package unnamed;

/**
 * The image loader copy's lifecycle listener (Glide's LifecycleListener): told when its host
 * starts, stops and is destroyed.
 */
public interface LifecycleCallbacks {
    void onStart();

    void onStop();

    void onDestroy();
}
