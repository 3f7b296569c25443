// Stand-in for the bundled fragment library copy's special-effects controller, as
// unnamed.ReactorTask kind 8 reads it: the operations still pending.
package unnamed;

import java.util.ArrayList;

public final class EffectsController {
    public final ArrayList pendingOperations = new ArrayList();
}
