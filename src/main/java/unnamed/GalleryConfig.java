package unnamed;

import java.util.Set;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * The gallery picker's settings, one shared instance: the opener (OpsManagerActivity) writes
 * them just before starting MyGalleryActivity, and the gallery screens read them.
 */
public final class GalleryConfig {
    public static final GalleryConfig INSTANCE = new GalleryConfig();

    /** Set once the instance exists; the screens finish at once without it. */
    public boolean initialized = true;
    public int themeResId = R.style.Theme_DocumentReader;
    /** An ActivityInfo.SCREEN_ORIENTATION_* value; -1 keeps the default. */
    public int orientation = -1;
    public Set<ImageType> imageTypes;
    /** Images and videos may not be selected together. */
    public boolean mediaTypeExclusive;
    public boolean allowMultiple;
    /** Most items selectable; -1 or less means no limit. */
    public int maxSelection = 1;
    public int transitionDuration;
    public int columns = 3;
    /** Expected grid cell size in px; when above 0 it decides the column count instead of columns. */
    public int itemSize;
    public float scaleFactor = 0.5f;
    public ImageLoader imageLoader;
    public boolean showAlbumHeader;
    public boolean showSelectAll;
    public boolean enableZoom;
    public boolean enablePreview;
    public boolean showCameraTile;
    /** The selection goes straight back to the caller instead of the reorder screen. */
    public boolean pickMode;

    private GalleryConfig() {
    }
}
