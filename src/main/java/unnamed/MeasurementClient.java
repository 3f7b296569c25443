package unnamed;

/** The measurement copy's public face: events logged through it are dropped. */
public final class MeasurementClient {
    public final EventBuilder eventBuilder = new EventBuilder();

    public EventBuilder getEventBuilder() {
        return eventBuilder;
    }

    public long getClock() {
        return System.currentTimeMillis();
    }

    /** The wall clock the client stamps events with. */
    public Clock clock() {
        return System::currentTimeMillis;
    }

    public void logEvent(EventData event, String origin) {
    }
}
