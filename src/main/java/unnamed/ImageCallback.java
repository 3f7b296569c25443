package unnamed;

/**
 * Told the outcome of a UI-kit image load.
 */
public abstract class ImageCallback {
}
