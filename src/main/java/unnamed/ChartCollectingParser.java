package unnamed;

import java.util.ArrayList;

/**
 * A parser of an HWPX XML part that also lists the charts met in it, so the chart parts they
 * point to can be read afterwards.
 */
public class ChartCollectingParser extends DocumentParser {
    public final ArrayList charts = new ArrayList();

    public ChartCollectingParser(HandlerContext handlerFactory) {
        super(handlerFactory);
    }
}
