// Stand-in for Crashlytics' id manager (R8 name zq6): f is this installation's instance id.
package unnamed;

public final class zq6 {
    public final String f;

    public zq6(String f) {
        this.f = f;
    }
}
