package unnamed;

/**
 * The bundled Glide copy's video decoder options (R8 name vr7): d is the frame to take, in
 * microseconds; -1 (the default) lets the platform pick a representative frame.
 */
public final class vr7 {
    public static final dj5 d = dj5.a(-1L, "com.bumptech.glide.load.resource.bitmap.VideoBitmapDecode.TargetFrame");

    private vr7() {
    }
}
