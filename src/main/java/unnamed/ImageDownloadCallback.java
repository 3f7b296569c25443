package unnamed;

/** Hears how an image download ended. */
public abstract class ImageDownloadCallback {
}
