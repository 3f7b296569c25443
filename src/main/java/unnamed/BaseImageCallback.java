package unnamed;

/**
 * The UI kit's image download callback of one card view (ImageLoadCallback2): clear when the
 * download failed, applyBitmap with the downloaded image.
 */
public abstract class BaseImageCallback extends ImageDownloadCallback {
    public final AttachableView view;

    protected BaseImageCallback(AttachableView view) {
        this.view = view;
    }

    public abstract void clear();

    public abstract void applyBitmap(BitmapUriKey bitmapUriKey);
}
