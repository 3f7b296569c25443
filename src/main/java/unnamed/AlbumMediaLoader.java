/*
 * Queries one gallery album's media through LoaderResult, narrowed to a single bucket unless the
 * album is null or "All".
 */
package unnamed;

import android.content.Context;

/** The media of one gallery album (all media for the "All" album), newest first. */
public final class AlbumMediaLoader extends LoaderResult {
    private static final String[] PROJECTION = {"_id", "_display_name", "mime_type", "_size", "duration"};
    private static final String SELECTION = "(media_type=? OR media_type=?) AND _size>0";

    public AlbumMediaLoader(Context context, AlbumItem album) {
        // For album id "42" the filter gains " AND bucket_id=?" and "42" follows the two
        // media-type arguments, keeping placeholders and arguments in step.
        super(context, GalleryQueryLoader.CONTENT_URI, PROJECTION,
                album == null || album.isAll() ? SELECTION : SELECTION + " AND bucket_id=?",
                album == null || album.isAll() ? GalleryQueryLoader.SELECTION_ARGS
                        : new String[]{GalleryQueryLoader.SELECTION_ARGS[0], GalleryQueryLoader.SELECTION_ARGS[1], album.id});
        sortOrder = "datetaken DESC";
    }
}
