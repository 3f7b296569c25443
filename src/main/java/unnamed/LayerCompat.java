package unnamed;

/** The canvas layer helper of the Lottie copy's utilities (GraphicsUtils.layerCompat), which ShapeGroup reads before it saves a layer; it holds nothing. */
public final class LayerCompat {
}
