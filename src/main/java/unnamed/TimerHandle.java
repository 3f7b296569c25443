package unnamed;

/** The measurement copy's session timer; nothing is recorded, so it is only a component slot. */
public final class TimerHandle {
}
