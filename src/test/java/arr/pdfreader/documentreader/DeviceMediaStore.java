package arr.pdfreader.documentreader;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Locale;

/**
 * Stand-in for the device's media store (authority "media"), which Robolectric does not have: the
 * files table, indexed afresh from the shared-storage folder on each query, as the device's media
 * scanner keeps it; a row's uri answers for that row. Queries run against an in-memory SQLite
 * table with the columns the app reads, so the app's own selections and arguments are applied as
 * on a device. Read-only.
 */
public final class DeviceMediaStore extends ContentProvider {
    private static final String[] COLUMNS = {"_data", "_display_name", "title", "mime_type", "_size", "date_modified"};

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, title TEXT,"
                + " mime_type TEXT, _size INTEGER, date_modified INTEGER, media_type INTEGER, bucket_id TEXT,"
                + " bucket_display_name TEXT, datetaken INTEGER, duration INTEGER)");
        index(db, Environment.getExternalStorageDirectory());
        // A row's uri (content://media/external/.../ID) answers for that row only.
        String id = uri.getLastPathSegment();
        if (id != null && id.matches("\\d+")) {
            selection = selection == null ? "_id=?" : "_id=? AND (" + selection + ")";
            String[] args = {id};
            selectionArgs = selectionArgs == null ? args : java.util.stream.Stream.concat(java.util.Arrays.stream(args),
                    java.util.Arrays.stream(selectionArgs)).toArray(String[]::new);
        }
        try (Cursor rows = db.query("files", projection, selection, selectionArgs, null, null, sortOrder)) {
            MatrixCursor result = new MatrixCursor(rows.getColumnNames());
            while (rows.moveToNext()) {
                Object[] row = new Object[rows.getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    row[i] = rows.getType(i) == Cursor.FIELD_TYPE_INTEGER ? (Object) rows.getLong(i) : rows.getString(i);
                }
                result.addRow(row);
            }
            return result;
        } finally {
            db.close();
        }
    }

    private static void index(SQLiteDatabase db, File dir) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File f : children) {
            if (f.isDirectory()) {
                index(db, f);
                continue;
            }
            String name = f.getName();
            int dot = name.lastIndexOf('.');
            String ext = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
            ContentValues row = new ContentValues();
            row.put(COLUMNS[0], f.getAbsolutePath());
            row.put(COLUMNS[1], name);
            row.put(COLUMNS[2], dot < 0 ? name : name.substring(0, dot));
            row.put(COLUMNS[3], MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext));
            row.put(COLUMNS[4], f.length());
            row.put(COLUMNS[5], f.lastModified() / 1000L);
            // The gallery's columns: images are media type 1, videos 3; a folder is a bucket.
            String mime = row.getAsString(COLUMNS[3]);
            row.put("media_type", mime == null ? 0 : mime.startsWith("image/") ? 1 : mime.startsWith("video/") ? 3 : 0);
            row.put("bucket_id", String.valueOf(dir.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode()));
            row.put("bucket_display_name", dir.getName());
            row.put("datetaken", f.lastModified());
            db.insert("files", null, row);
        }
    }

    /** Opens the file of a media row (content://media/external/.../ID) for reading. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor row = query(uri, new String[]{"_data"}, "_id=?", new String[]{uri.getLastPathSegment()}, null)) {
            if (!row.moveToFirst()) throw new FileNotFoundException(uri.toString());
            return ParcelFileDescriptor.open(new File(row.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    /** The MIME type of a media row (content://media/external/.../ID), as the device gives it. */
    @Override
    public String getType(Uri uri) {
        try (Cursor row = query(uri, new String[]{"mime_type"}, null, null, null)) {
            return row.moveToFirst() ? row.getString(0) : null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
