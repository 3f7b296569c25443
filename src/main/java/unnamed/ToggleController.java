package unnamed;

/**
 * A two-state control whose change can be deferred: pending marks a state not applied yet, and
 * DispatchRunnable3 kind 11 applies it once (animated) when the posted runnable runs.
 */
public abstract class ToggleController {
    public boolean pending;
    public boolean state;

    public abstract void apply(boolean state, boolean animate);
}
