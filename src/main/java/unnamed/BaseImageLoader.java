package unnamed;

/** Loads images for the UI kit by url; the result lets the caller follow or cancel the load. */
public interface BaseImageLoader {
    ImageResult loadImage(String url, ImageDownloadCallback callback);

    ImageResult loadImageBytes(String url, ImageDownloadCallback callback);
}
