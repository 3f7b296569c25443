/*
 * Holds one int index, fixed at construction.
 */
package unnamed;

public final class IndexedHolder extends AppUtils {
    public final int index;

    public IndexedHolder(int i) {
        this.index = i;
    }
}
