// Stand-in for the ads SDK's default trace-span attributes (SpanLevel.DEFAULT, handed to
// x43.startSpan by dramerex.AdRequestLoader): no attributes, an empty list.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SpanLevel {
    public static final List DEFAULT = Collections.emptyList();

    private SpanLevel() {
    }
}
