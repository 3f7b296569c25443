// Stand-in for the Google Mobile Ads SDK's trace registry (R8 name x43): b() gives the current
// state, whose active trace a stays null (no trace runs); a(name, ...) opens a new trace; a() is
// the same current state, whose e() holds the running operation's context (t) and a flag (m);
// a(error) would report a failure, and reports nothing here.
package dramerex;

import java.util.List;

public final class x43 {
    private static final x43 CURRENT = new x43();

    public k43 a;

    public static x43 b() {
        return CURRENT;
    }

    public static x43 a() {
        return CURRENT;
    }

    /** a(name, attributes, child) and a() under the names dramerex.AdRequestLoader uses. */
    public static k43 startSpan(jr0 name, List attributes, boolean child) {
        return a(name, attributes, child);
    }

    public static x43 current() {
        return CURRENT;
    }

    /** Makes the request context the running operation's. */
    public void attach(Object context) {
        state.context = context;
    }

    /** The trace state of the running operation. */
    public static final class State {
        public boolean m;
        public ku2 t;
        public Object context;
    }

    private final State state = new State();

    public State e() {
        return state;
    }

    public void a(Throwable error) {
        // Nothing is reported in this build.
    }

    public static k43 a(jr0 name, List attributes, boolean child) {
        return new k43(name);
    }
}
