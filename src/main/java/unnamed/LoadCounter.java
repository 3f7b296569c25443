package unnamed;

/** The download callback of an image preload (ImageLoadCollector): how many loads it started. */
public final class LoadCounter extends ImageDownloadCallback {
    public int count;
}
