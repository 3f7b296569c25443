/*
 * A shared instance whose getVersion returns DebugVersion.current() on each call.
 */
package unnamed;

public final class VersionHolder {
    public static final VersionHolder INSTANCE = new VersionHolder();

    public VersionHolder() {
    }

    public final int getVersion() {
        return DebugVersion.current();
    }
}
