package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * The header fields of an HttpRequest (OkHttp's Headers): names and values alternating, in
 * order; iterated as (name, value) pairs.
 */
public final class HeaderList implements Iterable {
    public final String[] namesAndValues;

    public HeaderList(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public final int size() {
        return this.namesAndValues.length / 2;
    }

    @Override
    public final Iterator iterator() {
        List pairs = new ArrayList(size());
        for (int i = 0; i < size(); i++) {
            pairs.add(new Pair2(this.namesAndValues[i * 2], this.namesAndValues[i * 2 + 1]));
        }
        return pairs.iterator();
    }

    /** A builder holding its own copy of the fields, so edits leave this list unchanged. */
    public final Builder newBuilder() {
        Builder builder = new Builder();
        builder.namesAndValues.addAll(Arrays.asList(this.namesAndValues));
        return builder;
    }

    public static final class Builder {
        public final ArrayList namesAndValues = new ArrayList(20);
    }
}
