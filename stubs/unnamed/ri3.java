// Stand-in for Crashlytics' file store (R8 name ri3); nothing is written here.
package unnamed;

public final class ri3 {
}
