package unnamed;

/**
 * The UI kit's video source resolution: width and height expressions, read by the video binder
 * to size the player (EventPayload holds it as the source's "resolution").
 */
public final class VideoResolution {
    public Integer cachedHash;
    public final Animatable2 height;
    public final Animatable2 width;

    public VideoResolution(Animatable2 height, Animatable2 width) {
        this.height = height;
        this.width = width;
    }
}
