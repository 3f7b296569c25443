package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/** The gallery's album list: one row per album, "name (count)", the shown album in bold. */
public final class AlbumListAdapter extends CursorAdapter {
    /** Name of the album shown in the grid. */
    public String selectedAlbumName;

    public AlbumListAdapter(Context context) {
        super(context, null, false);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        AlbumItem album = AlbumItem.fromCursor(cursor);
        String name = album.isAll() ? context.getString(R.string.album_name_all) : album.displayName;
        TextView text = (TextView) view.findViewById(android.R.id.text1);
        text.setText(name + " (" + album.count + ")");
        text.setTypeface(null, album.name != null && album.name.equals(selectedAlbumName) ? Typeface.BOLD : Typeface.NORMAL);
    }

    /** CursorAdapter ids come from an _id column, which album rows do not have. */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
