/*
 * Shows the update sheet's list of new features as plain text rows, one row per entry, each with
 * an icon drawn at its start. Rows are TextViews built in code rather than inflated, with spacing
 * converted from dp to pixels using the screen density. The row count comes from items alone;
 * icons only decorate.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The "what's new" lines of the in-app update sheet, each behind the list's icon. */
public final class WhatsNewAdapter extends RecyclerView.Adapter<WhatsNewAdapter.Row> {
    public final List items;
    public final List icons;
    public final Activity activity;

    public WhatsNewAdapter(List items, List icons, Activity activity) {
        this.items = items;
        this.icons = icons;
        this.activity = activity;
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        // Density turns dp into pixels; at density 2.0 the 8 dp icon gap becomes 16 px and the 4
        // dp padding 8 px.
        float density = parent.getResources().getDisplayMetrics().density;
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setCompoundDrawablePadding((int) (8 * density));
        text.setPadding(0, (int) (4 * density), 0, (int) (4 * density));
        return new Row(text);
    }

    @Override
    public void onBindViewHolder(Row holder, int position) {
        TextView text = (TextView) holder.itemView;
        // String.valueOf takes an entry of any type and turns a null into the text "null" instead
        // of throwing.
        text.setText(String.valueOf(this.items.get(position)));
        // One icon serves every row; a shorter icon list repeats its last entry.
        if (!this.icons.isEmpty()) {
            // With three items and one icon, rows 0, 1 and 2 each use index min(position, 0),
            // which is 0; entries must be Numbers holding drawable resource ids.
            int icon = ((Number) this.icons.get(Math.min(position, this.icons.size() - 1))).intValue();
            // The relative form puts the icon at the start edge, which is the right in
            // right-to-left layouts.
            text.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
        }
    }

    @Override
    public int getItemCount() {
        // Items set the count; an empty icon list just leaves rows without icons.
        return this.items.size();
    }

    public static final class Row extends RecyclerView.ViewHolder {
        public Row(TextView itemView) {
            super(itemView);
        }
    }
}
