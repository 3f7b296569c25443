package unnamed;

/** The image kind of a UI-kit element's background (ImageLoadCollector preloads it). */
public final class ImageBackground extends Background {
    public final BackgroundImage image;

    public ImageBackground(BackgroundImage image) {
        this.image = image;
    }
}
