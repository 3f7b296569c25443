package unnamed;

/** Told whether an event was scheduled: error is null on success. */
public interface TransformCallback {
    void onSchedule(Exception error);
}
