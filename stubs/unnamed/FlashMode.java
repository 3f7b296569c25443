package unnamed;

/** Stand-in for the cameraview library's Flash control (values in the library's order). */
public enum FlashMode {
    OFF, ON, AUTO, TORCH
}
