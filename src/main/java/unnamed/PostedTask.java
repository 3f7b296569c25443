package unnamed;

import android.database.Cursor;

import arr.pdfreader.documentreader.gallery.ui.MyGalleryActivity;

/**
 * Work posted to the main thread once the gallery's album list has loaded (kind 23): the album
 * saved as current (the loader's state, 0 = "All") is shown, and its name goes in the title.
 */
public final class PostedTask implements Runnable {
    public final MyGalleryActivity activity;
    public final Cursor cursor;
    public final byte kind;

    public PostedTask(MyGalleryActivity activity, Cursor cursor, byte kind) {
        this.activity = activity;
        this.cursor = cursor;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MyGalleryActivity a = activity;
        if (a.isFinishing() || cursor == null || cursor.isClosed()) return;
        int position = a.galleryLoader.state;
        if (!cursor.moveToPosition(position) && !cursor.moveToFirst()) return;
        AlbumItem album = AlbumItem.fromCursor(cursor);
        a.albumListView.setSelection(cursor.getPosition());
        a.selectedAlbumNameView.setText(album.isAll() ? a.getString(pdf.pdfreader.pdfviewer.alldocumentreader.R.string.album_name_all) : album.displayName);
        a.showAlbum(album);
    }
}
