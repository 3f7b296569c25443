package unnamed;

import java.util.Comparator;
import java.util.List;

/**
 * Kind 3: orders encoding candidates so the ones named in preferred (the locale's usual
 * encodings) come first, in that list's order; the sort is stable, so the rest keep theirs.
 */
public final class ScoreComparator implements Comparator<Object> {
    public final List preferred;
    public final byte kind;

    public ScoreComparator(List preferred, byte kind) {
        this.preferred = preferred;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(rank(((ItemGroup) a).name), rank(((ItemGroup) b).name));
    }

    private int rank(String name) {
        int index = preferred.indexOf(name);
        return index < 0 ? Integer.MAX_VALUE : index;
    }
}
