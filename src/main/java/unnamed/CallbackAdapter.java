package unnamed;

import android.database.Cursor;

/**
 * What a drag across the gallery grid does (ListScroller): every cell from the first one touched
 * to the current one takes the state the first cell took (picked or dropped).
 */
public final class CallbackAdapter {
    public final MediaSelectionFragment fragment;

    public CallbackAdapter(MediaSelectionFragment fragment) {
        this.fragment = fragment;
    }

    /** Sets positions from..to (either order) picked or not; refused picks stop the range. */
    public final void onRangeChanged(int from, int to, boolean pick) {
        AlbumMediaAdapter adapter = fragment.adapter;
        Cursor cursor = adapter != null ? adapter.cursor : null;
        if (cursor == null) return;
        MediaSelection selection = adapter.selection;
        boolean changed = false;
        for (int i = Math.min(from, to); i <= Math.max(from, to); i++) {
            if (!cursor.moveToPosition(i)) break;
            ImageItem item = ImageItem.fromCursor(cursor);
            boolean picked = selection.indexOf2(item) != Integer.MIN_VALUE;
            if (pick == picked) continue;
            if (pick) {
                if (selection.validate(item) != null) break;
                selection.select(item);
            } else {
                selection.deselect(item);
            }
            changed = true;
        }
        if (changed) {
            adapter.notifyDataSetChanged();
            fragment.onSelectionChanged();
        }
    }

    /** Whether position is picked now (the state a drag starting there gives the others). */
    public final boolean isPicked(int position) {
        AlbumMediaAdapter adapter = fragment.adapter;
        Cursor cursor = adapter != null ? adapter.cursor : null;
        if (cursor == null || !cursor.moveToPosition(position)) return false;
        return adapter.selection.indexOf2(ImageItem.fromCursor(cursor)) != Integer.MIN_VALUE;
    }
}
