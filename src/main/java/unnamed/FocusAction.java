package unnamed;

/** The Camera2 engine copy's metering step for one focus request; done when aborted or timed out. */
public final class FocusAction extends ProgressTracker {
    public final FocusAreaBuilder areas;

    public FocusAction(FocusAreaBuilder areas) {
        super((byte) 0);
        this.areas = areas;
    }
}
