package unnamed;

/**
 * Where to look for one edge: the seed line that receives the result, the search box
 * {left, bottom, right, top} in mask pixels (bottom is the larger y) and the direction range in
 * degrees.
 */
public final class EdgeSearchSpec {
    public final EdgeLine seed;
    public final double[] box;
    public final double minAngle;
    public final double maxAngle;

    public EdgeSearchSpec(EdgeLine seed, double[] box, double minAngle, double maxAngle) {
        this.seed = seed;
        this.box = box;
        this.minAngle = minAngle;
        this.maxAngle = maxAngle;
    }
}
