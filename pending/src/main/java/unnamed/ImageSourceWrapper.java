/*
 * Adapts an ImageValue to ImageSource by holding it as the public delegate.
 */
package unnamed;

public final class ImageSourceWrapper extends ImageSource {
    public final ImageValue delegate;

    public ImageSourceWrapper(ImageValue delegate) {
        this.delegate = delegate;
    }
}
