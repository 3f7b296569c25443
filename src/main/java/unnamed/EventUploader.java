package unnamed;

/**
 * Sends stored events to their backend (the event transport copy's uploader). This build keeps
 * no events (EventStore opens no database), so it has nothing to send.
 */
public final class EventUploader {
}
