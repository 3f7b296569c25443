// Stand-in for remote config's realtime HTTP client (R8 name nq0): e says the app is in the
// background. No realtime connection is ever opened.
package unnamed;

public final class nq0 {
    public boolean e;
}
