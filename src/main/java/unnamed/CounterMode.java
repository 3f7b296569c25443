package unnamed;

/** How a paywall screen is counted: shown on every visit, or only after a number of visits. */
public enum CounterMode {
    EVERY_VISIT(0),
    COUNTER(1);

    /** The mode's id in the remote config. */
    public final int id;

    CounterMode(int id) {
        this.id = id;
    }
}
