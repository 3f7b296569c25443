package unnamed;

/**
 * A size test of the camera copy's size selectors (cameraview's SizeSelectors.Filter): keeps a
 * size when matchesRange is true (ShaderTexture kinds 9 to 14 bound width, height or area).
 */
public interface SizeCallback {
    boolean matchesRange(FocusSizeSpec size);
}
