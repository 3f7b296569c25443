package unnamed;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

import arr.pdfreader.documentreader.gallery.ui.MyGalleryActivity;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * A tap on an album in the gallery's album list: the list closes and the grid shows that album
 * (a new page fragment, since a page shows one album).
 */
public final class AlbumItemClickListener implements AdapterView.OnItemClickListener {
    public final MyGalleryActivity activity;

    public AlbumItemClickListener(MyGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MyGalleryActivity a = activity;
        Cursor cursor = a.albumAdapter.getCursor();
        if (cursor == null || !cursor.moveToPosition(position)) return;
        a.galleryLoader.state = position;
        AlbumItem album = AlbumItem.fromCursor(cursor);
        a.albumListView.setVisibility(View.GONE);
        a.updateSelectAllVisibility();
        a.setArrowIcon(a.selectedAlbumNameView, false);
        a.selectedAlbumNameView.setText(album.isAll() ? a.getString(R.string.album_name_all) : album.displayName);
        // showAlbum makes a page only when there is none, so the old one goes first.
        if (a.albumFragment != null) {
            a.getSupportFragmentManager().beginTransaction().remove(a.albumFragment).commitAllowingStateLoss();
            a.albumFragment = null;
        }
        a.showAlbum(album);
    }
}
