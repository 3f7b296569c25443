package unnamed;

/**
 * Told how an image request ended; true means the event was handled (ImageLoadListener).
 */
public interface ImageRequestListener {
    boolean onLoadFailed(Exception e);

    boolean onResourceReady(ImageResult2 result);
}
