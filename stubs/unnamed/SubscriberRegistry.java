// Stand-in for Firebase Sessions' subscriber registry (the SDKs, such as Crashlytics, that listen to
// sessions). No SDK subscribes here, so the sessions code stops before binding its service.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class SubscriberRegistry {
    private SubscriberRegistry() {
    }

    /** The subscribers by SDK name: none. */
    public static Map<String, Entry> getSubscribers() {
        return Collections.emptyMap();
    }

    /** The subscribers by name, as the session publisher reads them: none. */
    public static Map<SubscriberName, Entry> getRegisteredSubscribers() {
        return Collections.emptyMap();
    }

    public static final class Entry {
        public final Subscriber subscriber;

        public Entry(Subscriber subscriber) {
            this.subscriber = subscriber;
        }
    }

    public interface Subscriber {
        boolean isDataCollectionEnabled();
    }
}
