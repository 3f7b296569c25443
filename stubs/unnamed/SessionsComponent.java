// Stand-in for Firebase Sessions' component (FirebaseSessions): its settings and the Firebase app
// it runs in. There is no Firebase project here: no setting is set, so the caller's defaults apply,
// and the app keeps its lifecycle listeners without ever calling them.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class SessionsComponent {
    public final Settings settings = new Settings();
    public final App app;

    public SessionsComponent(Context context) {
        this.app = new App(context);
    }

    /** The sessions settings: a local override and the remote value. */
    public static final class Settings {
        public final Source localOverrides = new Source();
        public final Source remoteSettings = new Source();

        /** Nothing to fetch. */
        public void refresh() {
        }
    }

    public static final class Source {
        /** Unset (null). */
        public Boolean sessionEnabled() {
            return null;
        }
    }

    /** The Firebase app: its context and its background-state listeners. */
    public static final class App {
        public final Context context;
        public final List<Object> lifecycleListeners = new ArrayList<>();

        public App(Context context) {
            this.context = context;
        }

        /** The app is never deleted here. */
        public void ensureNotDeleted() {
        }
    }
}
