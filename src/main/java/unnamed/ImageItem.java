/*
 * Carries one media row's id, MIME type, size and duration, and derives its content Uri from the
 * MIME type. It travels between screens as a Parcelable, and its write order and read order match
 * field for field. The row fields are final, while the two selection flags can change. Equality
 * and hashing use only the row fields.
 */
package unnamed;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

/**
 * One picture or video of the gallery picker, read from a MediaStore row. Two items are equal when
 * they are the same media row, so a selection finds an item again after the list is reloaded.
 */
public final class ImageItem implements Parcelable {
    /**
     * Rebuilds items through the private Parcel constructor, which must read fields in the same
     * order writeToParcel writes them.
     */
    public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel in) {
            return new ImageItem(in);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };

    public final long id;
    public final String mimeType;
    public final Uri uri;
    public final long size;
    public final long duration;
    /** Shown as picked in the selected-images strip. */
    public boolean selected;
    /** May be taken out of the strip by the user. */
    public boolean removable;

    public ImageItem(long id, String mimeType, long size, long duration) {
        this.id = id;
        this.mimeType = mimeType;
        this.size = size;
        this.duration = duration;
        // The collection is chosen by MIME prefix: "image/jpeg" with id 42 gives the images
        // collection Uri ending in /42, "video/mp4" gives the video one, and a null or any other
        // type gives the generic external files collection.
        Uri base;
        if (mimeType != null && mimeType.startsWith("image")) {
            base = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if (mimeType != null && mimeType.startsWith("video")) {
            base = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else {
            base = MediaStore.Files.getContentUri("external");
        }
        this.uri = ContentUris.withAppendedId(base, id);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. The Uri is read back as stored,
     * not derived again from the MIME type, and each flag comes from an int where nonzero means
     * true.
     */
    private ImageItem(Parcel in) {
        this.id = in.readLong();
        this.mimeType = in.readString();
        this.uri = in.readParcelable(Uri.class.getClassLoader());
        this.size = in.readLong();
        this.duration = in.readLong();
        this.selected = in.readInt() != 0;
        this.removable = in.readInt() != 0;
    }

    /** The row the cursor stands on (MediaStore _id, mime_type, _size and duration columns). */
    public static ImageItem fromCursor(Cursor cursor) {
        // getColumnIndex returns -1 when the cursor has no duration column, so such rows get a
        // duration of 0 instead of failing; the other three columns are required and throw if
        // absent.
        int durationIndex = cursor.getColumnIndex("duration");
        return new ImageItem(
                cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)),
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)),
                cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)),
                durationIndex >= 0 ? cursor.getLong(durationIndex) : 0L);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: id, type, Uri, size, duration, selected, removable;
        // changing it means changing the Parcel constructor the same way.
        dest.writeLong(id);
        dest.writeString(mimeType);
        dest.writeParcelable(uri, 0);
        dest.writeLong(size);
        dest.writeLong(duration);
        dest.writeInt(selected ? 1 : 0);
        dest.writeInt(removable ? 1 : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ImageItem)) {
            return false;
        }
        ImageItem other = (ImageItem) obj;
        // selected and removable are left out, so marking or unmarking an item does not change
        // whether it matches its reloaded copy.
        return id == other.id && size == other.size && duration == other.duration
                && ArgChecks.areEqual(mimeType, other.mimeType) && ArgChecks.areEqual(uri, other.uri);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields equals compares, in a multiply-by-31 chain, so equal items
        // hash alike; a null MIME type counts as 0.
        int result = Long.hashCode(id);
        result = result * 31 + (mimeType == null ? 0 : mimeType.hashCode());
        result = result * 31 + uri.hashCode();
        result = result * 31 + Long.hashCode(size);
        return result * 31 + Long.hashCode(duration);
    }
}
