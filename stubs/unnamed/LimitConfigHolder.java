package unnamed;

import java.util.function.Supplier;

/**
 * Stand-in for a measurement SDK flag-group loader; c.get() loads the group before a flag is
 * read. Nothing is fetched here, so it loads nothing.
 */
public final class LimitConfigHolder {
    public static final Supplier<Object> c = () -> null;

    private LimitConfigHolder() {
    }
}
