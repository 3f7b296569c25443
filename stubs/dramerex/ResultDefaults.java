// Stand-in for the Google Mobile Ads SDK's default results: empty() is the empty result a failed
// signal call gives in place of its values (an empty list).
package dramerex;

import java.util.Collections;
import java.util.List;

public final class ResultDefaults {
    private ResultDefaults() {
    }

    public static List<Object> empty() {
        return Collections.emptyList();
    }
}
