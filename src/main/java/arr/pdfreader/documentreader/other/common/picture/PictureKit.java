package arr.pdfreader.documentreader.other.common.picture;

/**
 * Engine-wide switches for drawing pictures. Page rendering asks for pictures (requirePictures);
 * a picture not decoded yet is then skipped and marked deferred so the page is drawn again later.
 */
public final class PictureKit {
    private static final PictureKit KIT = new PictureKit();

    private boolean drawPictrue = true;
    private boolean requirePictures;
    private boolean pictureDeferred;

    private PictureKit() {
    }

    public static PictureKit instance() {
        return KIT;
    }

    public boolean isDrawPictrue() {
        return drawPictrue;
    }

    public void setDrawPictrue(boolean draw) {
        drawPictrue = draw;
    }

    public boolean isRequirePictures() {
        return requirePictures;
    }

    public void setRequirePictures(boolean require) {
        requirePictures = require;
    }

    public boolean isPictureDeferred() {
        return pictureDeferred;
    }

    public void setPictureDeferred() {
        pictureDeferred = true;
    }

    public void resetPictureDeferred() {
        pictureDeferred = false;
    }
}
