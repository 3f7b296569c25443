package unnamed;

/** Stand-in for a measurement SDK limit flag group: its flag X stays 0. */
public final class LimitFlagStore {
    public static final FlagValue X = new FlagValue(0L);

    private LimitFlagStore() {
    }
}
