package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The content-URI triggers of a work request's constraints (ConfigState.cache): the set of
 * triggers; two are equal when their sets are.
 */
public final class SessionInfo2 {
    public final Set values = new HashSet();

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SessionInfo2 && values.equals(((SessionInfo2) other).values));
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
