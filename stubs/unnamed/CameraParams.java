package unnamed;

/** Stand-in for the cameraview engine's previous option value handed to applyParams (flash, white balance...). */
public class CameraParams {
}
