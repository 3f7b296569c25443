package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A gallery album (a MediaStore bucket, or the "All" album of every image): its bucket id, cover
 * image, name and item count, read from one row of the album cursor ("bucket_id", "uri",
 * "bucket_display_name", "count"). name and displayName are the same.
 */
public final class AlbumItem implements Parcelable {
    public static final String ALL_ID = "-1";
    public static final String ALL_ALBUMS = "All";

    public final String id;
    public final Uri coverUri;
    public final String displayName;
    public final String name;
    public final long count;

    public AlbumItem(String id, Uri coverUri, String displayName, long count) {
        this.id = id;
        this.coverUri = coverUri;
        this.displayName = displayName;
        this.name = displayName;
        this.count = count;
    }

    public static AlbumItem fromCursor(Cursor cursor) {
        String uri = cursor.getString(cursor.getColumnIndexOrThrow("uri"));
        return new AlbumItem(cursor.getString(cursor.getColumnIndexOrThrow("bucket_id")),
                uri == null ? null : Uri.parse(uri),
                cursor.getString(cursor.getColumnIndexOrThrow("bucket_display_name")),
                cursor.getLong(cursor.getColumnIndexOrThrow("count")));
    }

    public boolean isAll() {
        return ALL_ID.equals(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(coverUri, 0);
        dest.writeString(displayName);
        dest.writeLong(count);
    }

    public static final Creator<AlbumItem> CREATOR = new Creator<AlbumItem>() {
        @Override
        public AlbumItem createFromParcel(Parcel source) {
            return new AlbumItem(source.readString(), source.readParcelable(Uri.class.getClassLoader()), source.readString(),
                    source.readLong());
        }

        @Override
        public AlbumItem[] newArray(int size) {
            return new AlbumItem[size];
        }
    };
}
