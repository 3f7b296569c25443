package unnamed;

/**
 * The settings of a shimmer sweep (DelegateBase kind 5 builds one; as Facebook Shimmer's Shimmer):
 * track and base colours, the band width (rotation) and its fade (pivot), and the four gradient
 * stops that DelegateBase.computeBounds fills from them. indeterminate means a radial sweep.
 */
public class IndicatorSpec {
    public final int[] colors = new int[4];
    public final float[] positions = new float[4];
    public boolean indeterminate;
    public int trackColor = 0x4CFFFFFF;
    public int baseColor = 0xFFFFFFFF;
    public float rotation;
    public float pivot = 0.5F;
}
