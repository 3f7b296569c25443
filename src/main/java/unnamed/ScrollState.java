package unnamed;

/**
 * The ramp of an auto-scroll (AutoScrollHelper's clamped scroller copy): the value rises from 0
 * to 0.5 over rampUpDuration after startTime, and from endTime (set when the touch leaves the
 * edge) goes on to 1 over duration. scale is the target velocity in pixels per millisecond.
 */
public final class ScrollState {
    public long startTime = Long.MIN_VALUE;
    public long endTime = -1L;
    public long lastTime;
    public float fraction;
    public int rampUpDuration;
    public int duration;
    public float scale;

    /** The ramp value at time now (getValueAt of the library). */
    public float interpolate(long now) {
        if (now < startTime) {
            return 0.0f;
        }
        if (endTime < 0 || now < endTime) {
            return 0.5f * clamp((now - startTime) / (float) rampUpDuration);
        }
        return (1.0f - fraction) + fraction * clamp((now - endTime) / (float) duration);
    }

    private static float clamp(float value) {
        return value > 1.0f ? 1.0f : (value < 0.0f ? 0.0f : value);
    }
}
