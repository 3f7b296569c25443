/*
 * Loads an album's images through a cursor loader and fills the preview pager with them. onCreate
 * wires the collection to this activity and to a handler that forwards each delivered cursor to
 * showItems. showItems rebuilds the adapter from every row, and only on the first delivery moves
 * the pager to the tapped image.
 */
package arr.pdfreader.documentreader.gallery.ui;

import android.database.Cursor;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import unnamed.AlbumMediaCollection;
import unnamed.BasePreviewActivity;
import unnamed.CursorHandler;
import unnamed.CursorLoaderManager;
import unnamed.ImageItem;
import unnamed.PreviewPagerAdapter;

/**
 * Preview pager over all images of one album ("extra_album"), opened on the tapped image
 * ("extra_item") from the gallery grid's enlarge button.
 */
public class AlbumPreviewActivity extends BasePreviewActivity {
    public final AlbumMediaCollection collection = new AlbumMediaCollection();
    /** The pager is put on the tapped image once, on the first load. */
    public boolean positioned;

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        CursorLoaderManager manager = CursorLoaderManager.getInstance(this);
        collection.activityRef = new WeakReference<>(this);
        collection.loaderController = manager;
        collection.owner = new CursorHandler() {
            @Override
            public void consume(Cursor cursor) {
                showItems(cursor);
            }

            @Override
            public void finish() {
            }
        };
        Bundle args = new Bundle();
        args.putParcelable("args_album", getIntent().getParcelableExtra("extra_album"));
        // The loader uses id 2, and the album travels under "args_album".
        manager.initLoader(2, args, collection);
    }

    public final void showItems(Cursor cursor) {
        if (cursor == null) return;
        ArrayList<Object> items = new ArrayList<>();
        int start = -1;
        ImageItem tapped = getIntent().getParcelableExtra("extra_item");
        // Rewinding first makes a reused cursor be read again from its first row.
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            ImageItem item = ImageItem.fromCursor(cursor);
            // Images are matched by id; start stays -1 when the tapped image is missing or absent
            // from the album.
            if (tapped != null && item.id == tapped.id) start = items.size();
            items.add(item);
        }
        PreviewPagerAdapter adapter = previewAdapter;
        adapter.items.clear();
        adapter.items.addAll(items);
        adapter.refreshPages();
        if (!positioned && start >= 0) {
            pager.setCurrentItem(start, false);
        }
        // Set even when no match was found, so later reloads never move the pager.
        positioned = true;
        highlightCurrentItem();
        updateBottomBar();
    }
}
