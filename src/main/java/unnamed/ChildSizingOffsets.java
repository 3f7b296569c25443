package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

/** The tools grid (4 columns): a tool takes one column, a section title or the ad slot the whole row. */
public final class ChildSizingOffsets extends GridLayoutManager.SpanSizeLookup {
    public final List rows;

    public ChildSizingOffsets(List rows) {
        this.rows = rows;
    }

    @Override
    public final int getSpanSize(int position) {
        return rows.get(position) instanceof ToolItem ? 1 : 4;
    }
}
