// Stand-in for the Google Mobile Ads SDK's trace registry (R8 name x43): b() gives the current
// state, whose active trace a stays null (no trace runs); a(name, ...) opens a new trace.
package dramerex;

import java.util.List;

public final class x43 {
    private static final x43 CURRENT = new x43();

    public k43 a;

    public static x43 b() {
        return CURRENT;
    }

    public static k43 a(jr0 name, List attributes, boolean child) {
        return new k43(name);
    }
}
