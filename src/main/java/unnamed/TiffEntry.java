package unnamed;

/**
 * One page (image directory) of a TIFF file as AppUtils3.readTiffPages lists it: its size and its
 * compression scheme in type (7 is JPEG; DocumentTaskContinuation kind 14 reads it).
 */
public final class TiffEntry {
    public final int width;
    public final int height;
    public final int type;

    public TiffEntry(int width, int height, int type) {
        this.width = width;
        this.height = height;
        this.type = type;
    }
}
