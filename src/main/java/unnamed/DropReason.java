package unnamed;

/** Why events were dropped; code is the number stored in log_event_dropped.reason. */
public final class DropReason {
    public final int code;

    public DropReason(int code) {
        this.code = code;
    }
}
