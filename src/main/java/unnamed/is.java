/*
 * Wraps an ArrayList so that two instances are equal when their lists are equal. hashCode mixes
 * the list hash with a constant, so equal lists still give equal hashes, and toString labels the
 * list as logRequests.
 */
package unnamed;

import java.util.ArrayList;

public final class is extends q00 {
    public final ArrayList a;

    public is(ArrayList a) {
        this.a = a;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof q00) {
            ArrayList other = ((is) o).a;
            return this.a.equals(other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return a.hashCode() ^ 0xf4243;
    }

    @Override
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + a + "}";
    }
}
