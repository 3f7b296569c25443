package unnamed;

import java.util.ArrayList;

/**
 * What QuadDetector saw while looking for a page outline in one frame, kept for the scan camera's
 * debug overlay: the analysed grid size and its scale from the frame, the edge mask, the strongest
 * candidate outlines, and the outline chosen with its score and its refined form.
 */
public final class DetectionTrace {
    public int width;
    public int height;
    public int scale;
    public boolean[] edgeMask;
    public final ArrayList<Candidate> candidates = new ArrayList<>();
    public int candidateCount;
    public float[] bestQuad;
    public double bestScore;
    public float[] refinedQuad;
    public float elapsedMillis;
}
