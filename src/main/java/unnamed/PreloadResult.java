package unnamed;

/** A started preload of a custom UI-kit view's resources, which the caller may cancel. */
public interface PreloadResult {
    void cancel();
}
