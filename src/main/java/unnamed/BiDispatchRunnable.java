package unnamed;

/** Posted work with two captured values. Kind 10: records the token of the activity being recreated. */
public final class BiDispatchRunnable implements Runnable {
    private final Object first;
    private final Object second;
    private final byte kind;

    public BiDispatchRunnable(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 10) {
            ((RecreationCallbacks) first).currentlyRecreatingToken = second;
            return;
        }
        throw new IllegalStateException("BiDispatchRunnable kind " + kind);
    }
}
