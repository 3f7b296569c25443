package unnamed;

/** Told when a custom UI-kit view's preload has finished, and whether anything failed. */
public interface PreloadCallback {
    void finish(boolean hasErrors);
}
