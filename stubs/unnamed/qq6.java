// Stand-in for Crashlytics' parsed settings (R8 name qq6): c is when they expire, in ms.
package unnamed;

public final class qq6 {
    public final long c;

    public qq6(long c) {
        this.c = c;
    }
}
