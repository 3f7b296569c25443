// Stand-in for remote config's realtime handler (the object fk3.i holds): value its realtime
// client (an nq0); reset() restarts realtime updates, which this stand-in never runs.
package unnamed;

public final class ConfigRealtimeHandler {
    public Object value = new nq0();

    /** Would begin realtime updates again; there are none here. */
    public void reset() {
    }
}
