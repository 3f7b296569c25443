// Stand-in for an unidentified library class (R8 name wq6) that DispatchingLambda kind 8 builds
// lazily from an x31. Nothing in this build creates that kind.
package unnamed;

public final class wq6 {
    public final x31 source;

    public wq6(x31 source) {
        this.source = source;
    }

    /**
     * DocumentJobContinuation kind 12 hands it the preferences it just edited. Nothing tells what
     * the class does with them, so nothing is done.
     */
    public void c(androidx.datastore.preferences.core.Preferences preferences) {
    }
}
