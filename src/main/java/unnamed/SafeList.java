package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The values of a set of component providers: until values exists the providers wait in
 * pending; afterwards each new provider's value is added at once.
 */
public final class SafeList {
    public final Set pending = new HashSet();
    public volatile Set values;
}
