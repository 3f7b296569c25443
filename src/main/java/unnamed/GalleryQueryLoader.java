package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The gallery's album list (the bundled picker's album loader): one row per media bucket with its
 * cover and count, after an "All" row, in the columns AlbumItem.fromCursor reads.
 */
public final class GalleryQueryLoader extends LoaderResult {
    public static final Uri CONTENT_URI = MediaStore.Files.getContentUri("external");
    /** Images and videos (MediaStore media_type 1 and 3). */
    public static final String[] SELECTION_ARGS = {"1", "3"};
    /** From API 29 no GROUP BY is allowed, so buckets are counted here. */
    public static final String[] PROJECTION = {"_id", "bucket_id", "bucket_display_name", "mime_type", "_size"};
    public static final String[] LEGACY_PROJECTION = {"_id", "bucket_id", "bucket_display_name", "mime_type", "_size", "COUNT(*) AS count"};
    // "_id": the albums list is a CursorAdapter, which needs a row id.
    private static final String[] COLUMNS = {"_id", "bucket_id", "bucket_display_name", "uri", "count"};

    public GalleryQueryLoader(Context context, Uri uri, String[] projection, String selection, String[] selectionArgs) {
        super(context, uri, projection, selection, selectionArgs);
        sortOrder = "datetaken DESC";
    }

    @Override
    public Cursor loadInBackground() {
        Cursor rows = super.loadInBackground();
        MatrixCursor albums = new MatrixCursor(COLUMNS);
        if (rows == null) return albums;
        boolean grouped = Build.VERSION.SDK_INT < 29;
        // bucket id -> {name, cover uri, count}, in the order met (newest first).
        Map<String, Object[]> buckets = new LinkedHashMap<>();
        long total = 0L;
        String allCover = null;
        try {
            while (rows.moveToNext()) {
                ImageItem item = ImageItem.fromCursor(rows);
                String bucket = rows.getString(rows.getColumnIndexOrThrow("bucket_id"));
                String name = rows.getString(rows.getColumnIndexOrThrow("bucket_display_name"));
                long count = grouped ? rows.getLong(rows.getColumnIndexOrThrow("count")) : 1L;
                total += count;
                if (allCover == null) allCover = item.uri.toString();
                Object[] row = buckets.get(bucket);
                if (row == null) {
                    buckets.put(bucket, new Object[]{bucket, name, item.uri.toString(), count});
                } else {
                    row[3] = (Long) row[3] + count;
                }
            }
        } finally {
            rows.close();
        }
        albums.addRow(new Object[]{0L, AlbumItem.ALL_ID, AlbumItem.ALL_ALBUMS, allCover, total});
        for (Object[] row : buckets.values()) {
            albums.addRow(new Object[]{(long) albums.getCount(), row[0], row[1], row[2], row[3]});
        }
        return albums;
    }
}
