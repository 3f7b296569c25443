package unnamed;

import java.util.concurrent.Callable;

/**
 * Finds the straightest run of mask boundary pixels inside one search box (a Hough vote over the
 * spec's direction range in 1 degree steps) and writes it into the spec's seed line. The score is
 * 20 per boundary pixel on the line, the scale searchLine uses; the seed is kept when no line
 * beats its score.
 */
public final class EdgeSpecTask implements Callable {
    public final EdgeSearchSpec spec;
    public final MaskQuadFinder finder;
    public final byte[] mask;
    public final int w;
    public final int h;

    public EdgeSpecTask(EdgeSearchSpec spec, MaskQuadFinder finder, byte[] mask, int w, int h) {
        this.spec = spec;
        this.finder = finder;
        this.mask = mask;
        this.w = w;
        this.h = h;
    }

    private boolean on(int x, int y) {
        return x >= 0 && y >= 0 && x < w && y < h && mask[y * w + x] != 0;
    }

    @Override
    public final Object call() {
        double[] box = spec.box;
        int x0 = Math.max(0, (int) Math.floor(Math.min(box[0], box[2])));
        int x1 = Math.min(w - 1, (int) Math.ceil(Math.max(box[0], box[2])));
        int y0 = Math.max(0, (int) Math.floor(Math.min(box[1], box[3])));
        int y1 = Math.min(h - 1, (int) Math.ceil(Math.max(box[1], box[3])));
        // Boundary pixels: set pixels with an unset (or outside) 4-neighbour.
        int count = 0;
        int[] xs = new int[Math.max(0, (x1 - x0 + 1) * (y1 - y0 + 1))];
        int[] ys = new int[xs.length];
        for (int y = y0; y <= y1; y++) {
            for (int x = x0; x <= x1; x++) {
                if (on(x, y) && (!on(x - 1, y) || !on(x + 1, y) || !on(x, y - 1) || !on(x, y + 1))) {
                    xs[count] = x;
                    ys[count] = y;
                    count++;
                }
            }
        }
        if (count == 0) {
            return spec.seed;
        }
        int diag = (int) Math.ceil(Math.hypot(w, h));
        int[] votes = new int[2 * diag + 1];
        int bestVotes = 0;
        double bestAngle = 0.0;
        double bestRho = 0.0;
        for (double angle = spec.minAngle; angle <= spec.maxAngle; angle += 1.0) {
            double rad = Math.toRadians(angle);
            double sin = Math.sin(rad);
            double cos = Math.cos(rad);
            java.util.Arrays.fill(votes, 0);
            for (int i = 0; i < count; i++) {
                // Distance of the pixel along the line's normal (sin, -cos).
                int rho = (int) Math.round(xs[i] * sin - ys[i] * cos) + diag;
                if (rho >= 0 && rho < votes.length) {
                    votes[rho]++;
                }
            }
            for (int r = 0; r < votes.length; r++) {
                // A line one pixel wide on each side, so a slightly ragged edge still counts.
                int below = r > 0 ? votes[r - 1] : 0;
                int above = r + 1 < votes.length ? votes[r + 1] : 0;
                int v = votes[r] + below + above;
                if (v > bestVotes) {
                    bestVotes = v;
                    bestAngle = angle;
                    // The vote-weighted centre of the three bins, so stray votes beside the edge
                    // do not pull the line off it.
                    bestRho = r - diag + (double) (above - below) / v;
                }
            }
        }
        int score = bestVotes * 20;
        EdgeLine seed = spec.seed;
        synchronized (seed) {
            if (score > seed.score) {
                double rad = Math.toRadians(bestAngle);
                seed.set(new EdgeLine(Math.sin(rad), -Math.cos(rad), -bestRho, bestAngle, score));
            }
        }
        return seed;
    }
}
