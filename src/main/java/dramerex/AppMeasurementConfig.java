package dramerex;

/** Measurement settings of the ad SDK; no event-id placeholder is configured. */
public class AppMeasurementConfig extends AppMeasurementFlags {
    public String getEventIdPlaceholder() {
        return null;
    }
}
