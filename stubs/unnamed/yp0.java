// Stand-in for remote config's installation-id source (R8 name yp0): b() starts the id lookup.
// There is no backend here, so the task it gives fails.
package unnamed;

public final class yp0 {
    public FetchTask b() {
        return new FetchTask(new IllegalStateException("remote config is not available"));
    }
}
