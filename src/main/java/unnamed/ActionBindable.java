package unnamed;

import java.util.List;

/**
 * Something that keeps the UI kit's expression subscriptions while it is bound, and closes them
 * all when it is released.
 */
public interface ActionBindable extends Releasable {
    List getSubscriptions();

    // The empty subscription is not kept.
    default void bind(Disposable subscription) {
        if (subscription != null && subscription != Disposable.NONE) {
            getSubscriptions().add(subscription);
        }
    }

    default void release() {
        List subscriptions = getSubscriptions();
        for (Object subscription : subscriptions) {
            ((Disposable) subscription).close();
        }
        subscriptions.clear();
    }
}
