/*
 * Holds a mutable subscription list; getSubscriptions returns the live list, so callers' changes
 * appear here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SubscriptionHolder implements ActionBindable {
    public final ArrayList subscriptions = new ArrayList();

    @Override
    public final List getSubscriptions() {
        return this.subscriptions;
    }
}
