package unnamed;

/** Whether a lifecycle owner is between ON_START and ON_STOP (LifecycleEventHandler's default kind keeps it). */
public final class StartStopState {
    public boolean started;
}
