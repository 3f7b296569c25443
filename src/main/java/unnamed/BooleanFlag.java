package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** One measurement flag: its full name and the value it is declared with. */
public final class BooleanFlag {
    /** Bumped whenever cached flag values must be re-read. */
    public static final AtomicInteger counter = new AtomicInteger();

    public final String name;
    public final boolean defaultValue;

    public BooleanFlag(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
