package unnamed;

/**
 * Stand-in for one measurement SDK flag: no remote configuration is fetched, so a() always gives
 * the value the flag was declared with here (off, or zero).
 */
public final class FlagValue {
    public final Object value;

    public FlagValue(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
