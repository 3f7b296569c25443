package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The UI kit's error collectors of a root view (RootViewComponent.getErrorCollectors): one
 * collector per card tag, made on first use (DivAdUtils.storeValueInDivData).
 */
public final class DivDataBinder {
    public final Map<Object, ValueErrorLogger> collectors = new HashMap<>();

    public synchronized ValueErrorLogger createCollector(Object divData, ChangeKey tag) {
        ValueErrorLogger collector = collectors.get(tag);
        if (collector == null) {
            collector = new ValueErrorLogger();
            collectors.put(tag, collector);
        }
        return collector;
    }
}
