/*
 * Value object carrying an ad load count, whose equality, hash and message text all come from that
 * single count.
 */
package unnamed;

public final class AdRequestDenied extends ResultUtils {
    public final long loadCount;

    public AdRequestDenied(long j) {
        this.loadCount = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AdRequestDenied) {
            // Equality depends only on loadCount, which keeps it consistent with the Long.hashCode
            // result below.
            return this.loadCount == ((AdRequestDenied) obj).loadCount;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.loadCount);
    }

    @Override
    public final String toString() {
        // The message is built by MessageFormats.concat from the count and a fixed prefix text.
        return MessageFormats.concat(this.loadCount, "Ad request denied: Ad load count enable. count is ");
    }
}
