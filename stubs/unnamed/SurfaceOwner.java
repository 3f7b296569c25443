package unnamed;

/** Stand-in for a task of the cameraview GL preview: the preview it works on (read as host and as store). */
public class SurfaceOwner {
    public final ResultStore host;
    public final ResultStore store;

    public SurfaceOwner(ResultStore preview) {
        this.host = preview;
        this.store = preview;
    }
}
