/*
 * Holds a volatile released flag; a check made after release only logs a message.
 */
package unnamed;

public final class ReleaseGuard {
    public volatile boolean released;

    public final void checkNotReleased() {
        if (!this.released) {
            return;
        }
        Logger2.log("Already released");
    }
}
