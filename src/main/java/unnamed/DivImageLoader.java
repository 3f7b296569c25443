package unnamed;

/**
 * Loads the UI kit's images: a bitmap (loadImage) or the raw bytes, e.g. of a GIF
 * (loadImageBytes), reporting to the callback. The returned reference cancels the load.
 */
public interface DivImageLoader {
    LoadReference loadImage(String url, ImageCallback callback);

    LoadReference loadImageBytes(String url, ImageCallback callback);
}
