package unnamed;

import java.io.File;

/** A page thumbnail ready to show: the page's number and the image file it was saved to (ThumbnailRenderJob's results). */
public final class DisplayableItem {
    public final int pageNumber;
    public final File file;

    public DisplayableItem(int pageNumber, File file) {
        this.pageNumber = pageNumber;
        this.file = file;
    }
}
