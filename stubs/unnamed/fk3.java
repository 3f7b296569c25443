// Stand-in for a remote-config internal (R8 name fk3): the realtime/fetch client whose fetch
// ScreenLoadCoroutine kind 4 builds; f is its fetch handler, b its executor. No config is fetched.
package unnamed;

import java.util.concurrent.Executor;

public final class fk3 {
    public final ConfigFetchHandler f;
    public final Executor b;
    /** The realtime update handler (none runs here). */
    public final ConfigRealtimeHandler i = new ConfigRealtimeHandler();

    public fk3(ConfigFetchHandler f, Executor b) {
        this.f = f;
        this.b = b;
    }
}
