package unnamed;

/** What a metering area is mapped against: the lens angles and the preview size. */
public final class FocusRequest {
    public final FocusLens lens;
    public final FocusSizeSpec size;

    public FocusRequest(FocusLens lens, FocusSizeSpec size) {
        this.lens = lens;
        this.size = size;
    }
}
