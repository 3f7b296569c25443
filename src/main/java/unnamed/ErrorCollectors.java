package unnamed;

import java.util.HashMap;

/** The UI kit's error collectors, one per shown data (by its tag), made on first use. */
public final class ErrorCollectors {
    public final HashMap collectors = new HashMap();

    public ErrorCollector getOrCreate(Object divData, ChangeKey tag) {
        ErrorCollector collector = (ErrorCollector) this.collectors.get(tag);
        if (collector == null) {
            collector = new ErrorCollector();
            this.collectors.put(tag, collector);
        }
        return collector;
    }
}
