package unnamed;

/**
 * Stand-in for the ad SDK's SVG image loader, which ContainerRecord (kind 15) uses for ".svg"
 * urls in ad layouts when the SDK's own loader has no SVG support. Ads load no ad here, so no
 * image is fetched: the load is handed back as already finished and the callback is not called.
 */
public final class SvgImageLoader implements BaseImageLoader {
    public final byte kind;

    public SvgImageLoader(byte kind) {
        this.kind = kind;
    }

    @Override
    public ImageResult loadImage(String url, ImageDownloadCallback callback) {
        return new ImageResult() {
        };
    }

    @Override
    public ImageResult loadImageBytes(String url, ImageDownloadCallback callback) {
        return loadImage(url, callback);
    }
}
