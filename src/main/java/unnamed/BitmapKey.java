package unnamed;

/** An image result handed to an image view: a bitmap (BitmapWrapper) or a drawable. */
public interface BitmapKey {
}
