package unnamed;

/** One outline QuadDetector weighed: four corners as x, y pairs, and its score (higher wins). */
public final class Candidate {
    public final float[] points;
    public final double score;

    public Candidate(float[] points, double score) {
        this.points = points;
        this.score = score;
    }
}
