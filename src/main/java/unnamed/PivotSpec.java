package unnamed;

/** The transform of a UI-kit element: the pivot point it turns and scales about, per axis. */
public final class PivotSpec {
    public final ParamBase xAnchor;
    public final ParamBase yAnchor;

    public PivotSpec(ParamBase xAnchor, ParamBase yAnchor) {
        this.xAnchor = xAnchor;
        this.yAnchor = yAnchor;
    }
}
