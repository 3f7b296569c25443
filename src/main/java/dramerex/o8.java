package dramerex;

/** A cache entry: the ad unit configuration, the loaded payload and its lifetime (a Duration). */
public final class o8 {
    public final y8 config;
    public final Object payload;
    public final long duration;

    public o8(y8 config, Object payload, long duration) {
        this.config = config;
        this.payload = payload;
        this.duration = duration;
    }
}
