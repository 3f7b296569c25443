/*
 * Orders a copy of a list of FocusSizeSpec by pixel area, leaving the input list as it was. Kind 0
 * reverses the ascending order so the largest size comes first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Camera size orderings (cameraview's SizeSelectors): kind 0 biggest first, other kinds smallest first. */
public final class DefaultFilter implements ListFilter {
    public final byte kind;

    public DefaultFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final List filter(List list) {
        ArrayList<FocusSizeSpec> sorted = new ArrayList<>((List<FocusSizeSpec>) list);
        // Multiplying as long keeps large width-by-height products from overflowing int.
        Collections.sort(sorted, (a, b) -> Long.compare((long) a.width * a.height, (long) b.width * b.height));
        if (kind == 0) {
            Collections.reverse(sorted);
        }
        return sorted;
    }
}
