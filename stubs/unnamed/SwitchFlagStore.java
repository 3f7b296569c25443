package unnamed;

/** Stand-in for a measurement SDK switch flag group: its flag i stays off. */
public final class SwitchFlagStore {
    public static final FlagValue i = new FlagValue(Boolean.FALSE);

    private SwitchFlagStore() {
    }
}
