package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * Read-only list views, by kind: 0 the pages a pager shows (owner: its PagerItemAdapter; with
 * leading placeholders the visible items are wrapped round by two pages at each end for endless
 * scrolling), 1 a live view of another list (owner).
 */
public final class ReverseIterable extends AbstractList {
    public final Object owner;
    public final byte kind;

    public ReverseIterable(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object get(int index) {
        if (this.kind == 0) {
            PagerItemAdapter adapter = (PagerItemAdapter) this.owner;
            List visible = adapter.visibleItems;
            if (!adapter.hasLeadingPlaceholders) {
                return visible.get(index);
            }
            int count = visible.size();
            return visible.get((index + count - 2) % count);
        }
        return ((List) this.owner).get(index);
    }

    @Override
    public int size() {
        if (this.kind == 0) {
            PagerItemAdapter adapter = (PagerItemAdapter) this.owner;
            return adapter.visibleItems.size() + (adapter.hasLeadingPlaceholders ? 4 : 0);
        }
        return ((List) this.owner).size();
    }
}
