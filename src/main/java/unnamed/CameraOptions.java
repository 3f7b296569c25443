package unnamed;

/** What the opened camera supports (the camera copy's CameraOptions); only what is read here. */
public final class CameraOptions {
    public boolean autoFocusSupported;
}
