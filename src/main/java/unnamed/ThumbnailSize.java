/*
 * Each size carries a byte priority: SMALL is 3, LARGE is 1.
 */
package unnamed;

public enum ThumbnailSize {
    SMALL(3),MEDIUM(2),LARGE(1);

    public final byte priority;
    ThumbnailSize(int severity){
        this.priority = (byte)severity;
    }
}
