package unnamed;

/** Work that a posted DispatchRunnable3 (its default kind) fires when it runs. */
public interface ScheduledCallback {
    void fire();
}
