package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Detects the most likely 4-sided shape (quadrilateral) in a grayscale image
 * using Canny-style edge detection and a Hough line transform.
 *
 * The algorithm:
 *  1. Block-average downsample, 5-tap blur, Sobel gradients, non-maximum suppression
 *     and hysteresis thresholding
 *  2. Contour candidates: convex hulls of connected regions (dilated edges,
 *     Otsu foreground and Otsu background), reduced to their largest inscribed quad
 *  3. Hough transform to find dominant lines
 *  4. Two pairs of near-parallel lines from different directions → intersections → quad candidates
 *  5. Score each candidate by how well its sides lie on the edge map
 *  6. Refine the best candidate by fitting a line to the edge pixels of each side
 */
public final class QuadDetector {

    // Pre-computed cos/sin tables (1° resolution)
    public static final double[] cosTable = new double[180];
    public static final double[] sinTable = new double[180];

    static {
        for (int i = 0; i < 180; i++) {
            double rad = i * Math.PI / 180.0;
            cosTable[i] = Math.cos(rad);
            sinTable[i] = Math.sin(rad);
        }
    }

    // ────────────────────────── Thread-local scan buffers ──────────────────────────
    public static final ThreadLocal<ScanBuffers> threadBuffers = new ThreadLocal<>();

    // ────────────────────────────── Public API ──────────────────────────────

    /**
     * Finds the best quadrilateral in a grayscale image.
     *
     * @param data grayscale image bytes
     * @param w width in pixels
     * @param h height in pixels
     * @param srcStride byte stride from row 'y' to the next
     * @param trace optional detection instrumentation
     * @param flags 0x08: rows are packed (stride = width); 0x10: work at 320 px instead of 480 px;
     *              0x20: ignore the trace
     * @return corner coords (x0,y0, x1,y1, x2,y2, x3,y3) in image pixels or {@code
     * null}
     */
    public static float[] detectQuad(byte[] data, int w, int h, int srcStride,
                                     DetectionTrace trace, int flags) {
        // ── Strip per-frame diagnostics allocations when not wanted ──
        final boolean NO_COMPACT = (flags & 0x20) != 0;
        // With 0x20 set, the trace is ignored entirely: no timing, no mask copy, no candidate
        // list.
        final DetectionTrace tr = NO_COMPACT ? null : trace;
        // ────────────────── Fast-grayscale flag ──────────────────
        final boolean FAST_GRAYSCALE = (flags & 0x08) != 0;
        // With packed rows, srcStride is ignored.
        final int stride = FAST_GRAYSCALE ? w : srcStride;
        // Inputs under 16 px on either side return null before any buffer is touched.
        if (w < 16 || h < 16) {
            return null;
        }
        final long t0t = (tr != null) ? System.nanoTime() : 0L;

        // ── Resolution flag: limit max dimension for Canny/Hough ──
        final boolean useWidthDownsample = (flags & 0x10) != 0;
        final int cannyMaxDim = useWidthDownsample ? 320 : 480;

        // ── Block-average downsample so the longer side is at most cannyMaxDim ──
        int superSample = Math.max(1, (int) Math.ceil(Math.max(w, h) / (double) cannyMaxDim));
        // Example: 1920x1080 at 480 gives superSample = ceil(4.0) = 4 and a 480x270 grid; at 320
        // it gives 6 and 320x180. Edge pixels beyond sw*superSample are dropped.
        int sw = w / superSample;
        int sh = h / superSample;
        final ScanBuffers buf;
        {
            ScanBuffers tb = threadBuffers.get();
            // Buffers are reused only while the downsampled size is unchanged; any other size
            // replaces them for this thread.
            if (tb == null || tb.width != sw || tb.height != sh) {
                tb = new ScanBuffers(sw, sh);
                threadBuffers.set(tb);
            }
            buf = tb;
        }

        final boolean[] dilatedMask = buf.dilatedMask;
        // workMask is overwritten by the contour steps, while edgeMask (visited) keeps the
        // hysteresis result used later by Hough, scoring and refinement.
        final boolean[] edge = buf.workMask;
        final boolean[] visited = buf.edgeMask;
        final int[] ds = buf.downsampled;
        final int[] tmp = buf.horizontalPass;
        final int[] gray = buf.blurred;

        // each superSample x superSample block → 1 pixel (mean 0-255)
        int blockArea = superSample * superSample;
        for (int y = 0; y < sh; y++) {
            for (int x = 0; x < sw; x++) {
                int sum = 0;
                int off = y * superSample * stride + x * superSample;
                for (int by = 0; by < superSample; by++) {
                    for (int bx = 0; bx < superSample; bx++) {
                        sum += data[off + bx] & 0xFF;
                    }
                    off += stride;
                }
                ds[y * sw + x] = (sum / blockArea);
            }
        }

        // Quick 5-tap separable 1-4-6-4-1 convolution (weights sum to 16)
        // Horizontal pass
        for (int y = 0; y < sh; y++) {
            int rowBase = y * sw;
            for (int x = 0; x < sw; x++) {
                int xm2 = ds[rowBase + Math.max(x - 2, 0)];
                int xm1 = ds[rowBase + Math.max(x - 1, 0)];
                int xc = ds[rowBase + x];
                int xp1 = ds[rowBase + Math.min(x + 1, sw - 1)];
                int xp2 = ds[rowBase + Math.min(x + 2, sw - 1)];
                // Additive operators bind tighter than the shift, so the whole weighted sum is
                // divided by 16; a flat 255 row gives 255*16 >> 4 = 255. Edge columns are repeated
                // rather than zero-padded.
                tmp[rowBase + x] = xm2 + (xm1 << 2) + (xc * 6) + (xp1 << 2) + xp2 >> 4;
            }
        }

        // Vertical pass
        for (int y = 0; y < sh; y++) {
            int ym2 = Math.max(y - 2, 0) * sw;
            int ym1 = Math.max(y - 1, 0) * sw;
            int yc = y * sw;
            int yp1 = Math.min(y + 1, sh - 1) * sw;
            int yp2 = Math.min(y + 2, sh - 1) * sw;

            for (int x = 0; x < sw; x++) {
                int sum = tmp[ym2 + x]
                        + (tmp[ym1 + x] << 2)
                        + (tmp[yc + x] * 6)
                        + (tmp[yp1 + x] << 2)
                        + tmp[yp2 + x];
                gray[yc + x] = sum >> 4;
            }
        }

        if (tr != null) {
            tr.width = sw;
            tr.height = sh;
            tr.scale = superSample;
            tr.edgeMask = null;
            tr.candidates.clear();
            tr.candidateCount = 0;
            tr.bestQuad = null;
            tr.bestScore = 0;
            tr.refinedQuad = null;
        }


        final int[] mag = buf.magnitude;
        final byte[] dir = buf.direction;
        // Clear magnitude array (reused buffer — stale data from prior frame)
        Arrays.fill(mag, 0, mag.length, 0);
        for (int y = 1; y < sh - 1; y++) {
            for (int x = 1; x < sw - 1; x++) {
                int idx = y * sw + x;
                int gx = (gray[idx - sw + 1] + (gray[idx + 1] << 1) + gray[idx + sw + 1])
                        - (gray[idx - sw - 1] + (gray[idx - 1] << 1) + gray[idx + sw - 1]);
                int gy = (gray[idx + sw - 1] + (gray[idx + sw] << 1) + gray[idx + sw + 1])
                        - (gray[idx - sw - 1] + (gray[idx - sw] << 1) + gray[idx - sw + 1]);

                int ax = Math.abs(gx);
                int ay = Math.abs(gy);
                // Each Sobel term is at most 4*255 = 1020, so the L1 magnitude tops out at 2040.
                // That is below the 2048 histogram bins, so the 2047 clamp is never reached.
                mag[idx] = ax + ay;  // L1 norm

                // Gradient direction — quantised by slope |gy|/|gx| (tan 22.5° ≈ 0.414, tan 67.5° ≈ 2.414)
                int q;
                // Scaling by 1000 compares |gy|/|gx| against 0.414 and 2.414 without division, and
                // works when ax is 0. Pixels reaching the else branch have both gx and gy
                // non-zero.
                int hy = ay * 1000;
                if (hy <= ax * 414) {
                    q = 0;                      // near-horizontal gradient
                } else if (hy >= ax * 2414) {
                    q = 2;                      // near-vertical gradient
                } else {
                    // Equal signs mean the gradient points down-right or up-left in image
                    // coordinates (y down), so NMS compares the top-left and bottom-right
                    // neighbours.
                    q = ((gx > 0) == (gy > 0)) ? 1 : 3;
                }
                dir[idx] = (byte) q;
            }
        }

        // Clear NMS array (reused buffer)
        final int[] nms = buf.suppressed;
        Arrays.fill(nms, 0, nms.length, 0);
        final int[] edgeHist = new int[2048];
        int edgeCount = 0;

        for (int y = 1; y < sh - 1; y++) {
            for (int x = 1; x < sw - 1; x++) {
                int idx = y * sw + x;
                int m = mag[idx];
                if (m == 0) {
                    continue;
                }

                int n1, n2;
                switch (dir[idx]) {
                    case 0:
                        // horizontal gradient → check left/right
                        n1 = mag[idx - 1];
                        n2 = mag[idx + 1];
                        break;
                    case 2:
                        // vertical gradient → check up/down
                        n1 = mag[idx - sw];
                        n2 = mag[idx + sw];
                        break;
                    case 1:
                        n1 = mag[idx - sw - 1];
                        n2 = mag[idx + sw + 1];
                        break;
                    default:
                        n1 = mag[idx - sw + 1];
                        n2 = mag[idx + sw - 1];
                        break;
                }

                // Using >= on one side and > on the other means that of two equal neighbours along
                // the gradient exactly one survives, not both or neither.
                if (m >= n1 && m > n2) {
                    nms[idx] = m;
                    edgeHist[Math.min(m, 2047)]++;
                    edgeCount++;
                }
            }
        }
        if (edgeCount == 0) {
            return null;
        }

        // Find 80th percentile → high threshold
        int cum = 0, hiThresh = 0;
        for (int i = 0; i < 2048; i++) {
            cum += edgeHist[i];
            // hiThresh is the 80th percentile of surviving magnitudes, floored at 40, and loThresh
            // is 40 % of it. Example: hi = 100 gives lo = 40.
            if (cum >= edgeCount * 0.8) {
                hiThresh = i;
                break;
            }
        }
        hiThresh = Math.max(40, hiThresh);
        int loThresh = hiThresh * 2 / 5;

// ── Double threshold + hysteresis BFS ──
        Arrays.fill(visited, 0, visited.length, false);
        // Reuse pre-allocated BFS stack
        final int[] stack = buf.stack;
        for (int i = 0; i < sw * sh; i++) {
            if (nms[i] >= hiThresh && !visited[i]) {
                visited[i] = true;
                stack[0] = i;
                int sp = 1;
                // Each index is marked visited before it is pushed, so it is pushed at most once
                // and the stack never holds more than sw*sh entries. visited ends up holding both
                // the strong seeds and the weak pixels joined to them.
                while (sp > 0) {
                    int ci = stack[--sp];
                    int cx = ci % sw;
                    int cy = ci / sw;
                    // Check 8 neighbours — promote weak edges to strong if adjacent to strong
                    for (int dy = -1; dy <= 1; dy++) {
                        for (int dx = -1; dx <= 1; dx++) {
                            int nx = cx + dx;
                            int ny = cy + dy;
                            if (nx < 0 || ny < 0 || nx >= sw || ny >= sh) {
                                continue;
                            }
                            int ni = ny * sw + nx;
                            if (!visited[ni] && nms[ni] >= loThresh) {
                                visited[ni] = true;
                                stack[sp++] = ni;
                            }
                        }
                    }
                }
            }
        }
        if (tr != null) {
            tr.edgeMask = Arrays.copyOf(visited, visited.length);
        }

        // ── Contour candidates: dilated edges, then Otsu foreground and background ──
        final ArrayList<float[]> rawQuads = new ArrayList<>();
        // A 3x3 dilation closes one-pixel gaps so broken outlines form single components.
        dilate(visited, sw, sh, 1, edge);
        extractHulls(edge, sw, sh, buf, rawQuads);
        final int[] hist = new int[256];
        for (int i = 0; i < sw * sh; i++) {
            hist[ListUtils2.clampInt(gray[i], 0, 255)]++;
        }
        double total = 0;
        for (int i = 0; i < 256; i++) {
            total += (double) i * hist[i];
        }
        double sB = 0;
        int wB = 0, threshold = 127;
        double maxVar = -1;
        for (int i = 0; i < 256; i++) {
            int count = hist[i];
            wB += count;
            // Empty leading bins are skipped, and the loop stops once nothing is left on the
            // foreground side. If no split exists, as in a single-valued image, threshold stays 127.
            if (wB == 0) {
                continue;
            }
            int wF = sw * sh - wB;
            if (wF == 0) {
                break;
            }
            sB += (double) i * count;
            double mB = sB / wB;
            double mF = (total - sB) / wF;
            double variance = (double) wB * wF * (mB - mF) * (mB - mF);
            if (variance > maxVar) {
                maxVar = variance;
                threshold = i;
            }
        }
        // This overwrites the dilated edge mask in edge, so its hulls must already have been taken
        // above.
        for (int i = 0; i < sw * sh; i++) {
            edge[i] = gray[i] > threshold;
        }
        extractHulls(edge, sw, sh, buf, rawQuads);
        for (int i = 0; i < sw * sh; i++) {
            edge[i] = !edge[i];
        }
        extractHulls(edge, sw, sh, buf, rawQuads);

        // ── Hough Transform ── (runs on the hysteresis edge mask)
        final int rhoMax = buf.rhoOffset;
        final int rhoOff = rhoMax;
        final int rhoDim = 2 * rhoMax + 1;
        // Reuse pre-allocated Hough accumulator
        final int[] acc = buf.houghAccumulator;
        Arrays.fill(acc, 0, acc.length, 0);

        for (int y = 0; y < sh; y++) {
            for (int x = 0; x < sw; x++) {
                if (!visited[y * sw + x]) {
                    continue;
                }
                for (int a = 0; a < 180; a++) {
                    double rho = x * cosTable[a] + y * sinTable[a];
                    // Each edge pixel casts one vote per degree, 180 in total, and rho may be
                    // negative, hence the offset.
                    int ri = DensityUtils.roundDouble(rho) + rhoOff;
                    acc[a * rhoDim + ri]++;
                }
            }
        }

        // Lines as {angleBin, rho, votes}
        int minVotes = (int) (Math.min(sw, sh) * 0.12);
        List<int[]> lines = new ArrayList<>();
        for (int a = 0; a < 180; a++) {
            for (int r = 0; r < rhoDim; r++) {
                int v = acc[a * rhoDim + r];
                if (v < minVotes) {
                    continue;
                }

                boolean isMax = true;
                // Only a strictly larger neighbour within ±2° and ±3 rho disqualifies a peak, so
                // equal peaks are all kept.
                for (int da = -2; da <= 2 && isMax; da++) {
                    for (int dr = -3; dr <= 3; dr++) {
                        if (da == 0 && dr == 0) {
                            continue;
                        }
                        int na = a + da, nr = r + dr;
                        if (na < 0) {
                            na += 180;
                            // Stepping past 0° or 179° wraps to the opposite end with rho negated.
                            // The mirrored index rhoDim-1-nr maps rho to -rho because rhoDim-1
                            // equals 2*rhoOff.
                            nr = rhoDim - 1 - nr;
                        } else if (na >= 180) {
                            na -= 180;
                            nr = rhoDim - 1 - nr;
                        }
                        if (nr < 0 || nr >= rhoDim) {
                            continue;
                        }
                        if (acc[na * rhoDim + nr] > v) {
                            isMax = false;
                            break;
                        }
                    }
                }
                if (isMax) {
                    lines.add(new int[]{a, r - rhoOff, v});
                }
            }
        }
        if (lines.size() > 1) {
            ListSorter.sortWith(lines, new ComparatorFactory((byte) 11));
        }

        // ── Non-max suppression: keep only well-separated lines ──
        List<int[]> top = new ArrayList<>();
        for (int[] line : lines) {
            // At most 14 lines are kept, which bounds the four nested loops below. The sort order
            // above decides which ones survive.
            if (top.size() >= 14) {
                break;
            }

            boolean nearby = false;
            for (int[] t : top) {
                int ad = angleDiff(t, line);
                // Near-duplicates across the 0°/180° wrap have rho of the opposite sign, so there
                // the sum of rho is compared instead of the difference.
                int rd = Math.abs(t[0] - line[0]) > 90
                        ? Math.abs(t[1] + line[1]) : Math.abs(t[1] - line[1]);
                if (ad <= 5 && rd <= 8) {
                    nearby = true;
                    break;
                }
            }
            if (!nearby) {
                top.add(line);
            }
        }

        // ── Quad detection from line intersections ──
        for (int i1 = 0; i1 < top.size(); i1++) {
            for (int i2 = i1 + 1; i2 < top.size(); i2++) {
                if (angleDiff(top.get(i1), top.get(i2)) > 35) {
                    continue;
                }
                // The lines are arranged around the quad as i1, i3, i2, i4: i1 faces i2 and i3
                // faces i4. Starting i3 after i1 tries each pair of pairs once.
                for (int i3 = i1 + 1; i3 < top.size(); i3++) {
                    for (int i4 = i3 + 1; i4 < top.size(); i4++) {
                        if (i3 == i2 || i4 == i2) {
                            continue;
                        }
                        if (angleDiff(top.get(i3), top.get(i4)) > 35) {
                            continue;
                        }
                        // The two line pairs must differ in direction by at least 30°.
                        if (angleDiff(top.get(i1), top.get(i3)) < 30) {
                            continue;
                        }

                        float[] p0 = intersect(top.get(i1), top.get(i3));
                        if (p0 == null) {
                            continue;
                        }
                        float[] p1 = intersect(top.get(i3), top.get(i2));
                        if (p1 == null) {
                            continue;
                        }
                        float[] p2 = intersect(top.get(i2), top.get(i4));
                        if (p2 == null) {
                            continue;
                        }
                        float[] p3 = intersect(top.get(i4), top.get(i1));
                        if (p3 == null) {
                            continue;
                        }

                        float[] quad = {p0[0], p0[1], p1[0], p1[1], p2[0], p2[1], p3[0], p3[1]};
                        boolean ok = true;
                        for (int c = 0; c < 4; c++) {
                            float x = quad[c * 2];
                            float y = quad[c * 2 + 1];
                            // Corners may lie up to 2 px outside the downsampled frame.
                            if (x < -2 || x > sw + 1 || y < -2 || y > sh + 1) {
                                ok = false;
                                break;
                            }
                        }
                        if (ok && DateUtils2.isValidQuad(quad)) {
                            rawQuads.add(DateUtils2.normalizeQuad(quad));
                        }
                    }
                }
            }
        }
        // Dilated edge mask used for candidate scoring.
        dilate(visited, sw, sh, 2, dilatedMask);

        double bestScoreThis = 0;
        float[] bestQuad = null;
        for (float[] q : rawQuads) {
            final double quadArea = DateUtils2.quadArea(q);
            final double areaFrac = quadArea / ((double) sw * sh);
            if (areaFrac < 0.10 || areaFrac > 0.98 || !DateUtils2.isValidQuad(q)) {
                continue; // out-of-range area or invalid shape
            }

            // Sample each side at evenly spaced points on the dilated edge mask.
            double minFrac = 1.0, meanFrac = 0;
            for (int i = 0; i < 4; i++) {
                int nxt = (i + 1) % 4;
                float x0 = q[i * 2], y0 = q[i * 2 + 1];
                float x1 = q[nxt * 2], y1 = q[nxt * 2 + 1];
                float dx = x1 - x0, dy = y1 - y0;
                float len = (float) Math.hypot(dx, dy);
                // With at least 8 steps there are always interior samples, so sampled is never 0.
                // For n = 8, t = 0 and t = 1 are skipped and 7 points are tested.
                int n = Math.max(8, (int) len);
                int inside = 0, sampled = 0;
                for (int j = 0; j <= n; j++) {
                    float t = (float) j / n;
                    if (t < 0.05f || t > 0.95f) {
                        continue;
                    }  // skip corners
                    int px = DensityUtils.roundFloat(x0 + dx * t);
                    int py = DensityUtils.roundFloat(y0 + dy * t);
                    sampled++;
                    // Samples that fall outside the grid count as misses.
                    if (px >= 0 && px < sw && py >= 0 && py < sh && dilatedMask[py * sw + px]) {
                        inside++;
                    }
                }
                double f = (double) inside / sampled;
                minFrac = Math.min(minFrac, f);
                meanFrac += f;
            }
            meanFrac /= 4;
            // Reject unless every edge is sufficiently covered.
            if (minFrac < 0.45) {
                continue;
            }
            // Score = sqrt(area fraction) × mean side coverage cubed.
            final double candScore = Math.sqrt(areaFrac) * meanFrac * meanFrac * meanFrac;
            // Strict > keeps the first of equal scores, and a score of 0 is never chosen.
            if (candScore > bestScoreThis) {
                bestScoreThis = candScore;
                bestQuad = q;
            }

            if (tr != null && candScore > 0) {
                tr.candidates.add(new Candidate(Arrays.copyOf(q, q.length), candScore));
                // Keep the six strongest for display.
                if (tr.candidates.size() > 1) {
                    ListSorter.sortWith(tr.candidates, new ComparatorFactory((byte) 9));
                }
                // Only the last element after sorting is dropped, so which six remain depends on
                // the comparator's order.
                if (tr.candidates.size() > 6) {
                    tr.candidates.remove(tr.candidates.size() - 1);
                }
            }
        }
        if (tr != null) {
            // This counts every raw candidate, including those rejected above.
            tr.candidateCount = rawQuads.size();
        }
        if (bestQuad == null) {
            return null;
        }

// ── Refine the best candidate: fit a line through the edge pixels of each side
// (orthogonal least squares) and intersect adjacent lines ──
        final double[][] lineEq = new double[4][3];
        boolean good = true;
        for (int i = 0; i < 4; i++) {
            int nxt = (i + 1) % 4;
            double x0 = bestQuad[2 * i], y0 = bestQuad[2 * i + 1];
            double x1 = bestQuad[2 * nxt], y1 = bestQuad[2 * nxt + 1];
            double dx = x1 - x0, dy = y1 - y0;
            double len = Math.hypot(dx, dy);
            // A side shorter than 4 px abandons refinement, and the unrefined quad is returned.
            if (len < 4) {
                good = false;
                break;
            }
            double nxn = -dy / len, nynn = dx / len;

            int xl = Math.max(0, (int) (Math.min(x0, x1) - 4.0));
            int xr = Math.min(sw - 1, (int) (Math.max(x0, x1) + 4.0));
            int yl = Math.max(0, (int) (Math.min(y0, y1) - 4.0));
            int yr = Math.min(sh - 1, (int) (Math.max(y0, y1) + 4.0));

            double mx = 0, my = 0, sxx = 0, sxy = 0, syy = 0, cnt = 0;
            for (int y = yl; y <= yr; y++) {
                int base = y * sw;
                for (int x = xl; x <= xr; x++) {
                    if (!visited[base + x]) {
                        continue;
                    }
                    double ddx = x - x0, ddy = y - y0;
                    // Only pixels within 3 px of the side's line count.
                    double perp = Math.abs(ddx * nxn + ddy * nynn);
                    if (perp > 3.0) {
                        continue;
                    }
                    // Skip pixels projecting into the corner regions (outer 8 % at each end).
                    double t = (ddx * dx + ddy * dy) / (len * len);
                    if (t < 0.08 || t > 0.92) {
                        continue;
                    }
                    mx += x;
                    my += y;
                    cnt++;
                    sxy += (double) y * x;
                    syy += (double) y * y;
                    sxx += (double) x * x;
                }
            }
            // Require at least 30 % of the side's length in edge pixels.
            if (cnt < len * 0.30) {
                good = false;
                break;
            }
            mx /= cnt;
            my /= cnt;
            double cxx = sxx / cnt - mx * mx;
            double cyy = syy / cnt - my * my;
            double cxy = sxy / cnt - mx * my;
            double pdenom = cxx - cyy;
            // Orthogonal fit: half the atan2 of (2*cxy, cxx-cyy) is the main axis of the pixel
            // scatter, and (vx, vy) is its unit normal. Example: pixels along y = 5 give cxy = 0
            // and cyy = 0, so ang = 0, the normal is (0,1) and the line is y = 5.
            double ang = 0.5 * Math.atan2(2.0 * cxy, pdenom);
            double vx = -Math.sin(ang), vy = Math.cos(ang);
            lineEq[i][0] = vx;
            lineEq[i][1] = vy;
            lineEq[i][2] = vx * mx + vy * my;
        }
        // Intersect adjacent line pairs to recover corners at sub-pixel.
        float[] exact = good ? new float[8] : null;
        if (good) {
            // Example: a 480 px long side allows each corner to move at most 28.8 px.
            double maxShift = Math.max(sw, sh) * 0.06;  // relative gate (~6 % of long side)
            for (int i = 0; i < 4; i++) {
                // Corner i lies where the side ending at it (i-1) meets the side starting at it
                // (i). It is solved by Cramer's rule on vx*x + vy*y = c.
                double aa = lineEq[(i + 3) % 4][0];
                double bb = lineEq[(i + 3) % 4][1];
                double cc = lineEq[(i + 3) % 4][2];
                double dd = lineEq[i][0];
                double ee = lineEq[i][1];
                double ff = lineEq[i][2];
                double det = aa * ee - bb * dd;
                if (Math.abs(det) < 1e-6) {
                    good = false;
                    break;
                }
                exact[2 * i] = (float) ((ee * cc - bb * ff) / det);
                exact[2 * i + 1] = (float) ((aa * ff - cc * dd) / det);
                // Reject refinement if any corner lands too far from the candidate corner.
                if ((float) Math.hypot(exact[2 * i] - bestQuad[2 * i], exact[2 * i + 1] - bestQuad[2 * i + 1]) > maxShift) {
                    good = false;
                    break;
                }
            }
            // Validate refinement geometry.
            if (good && !DateUtils2.isValidQuad(exact)) {
                good = false;
            }
        }
        if (!good) {
            exact = null;
        }
        float[] refined = (exact != null) ? exact : bestQuad;
        if (tr != null) {
            tr.bestQuad = bestQuad;
            tr.bestScore = bestScoreThis;
            tr.refinedQuad = refined;
            tr.elapsedMillis = (System.nanoTime() - t0t) / 1e6f;
        }

        // ── Scale corners from sub-sampled to full image coords ──
        // Compensate for the block-averaging offset by adding half a block.
        float[] result = new float[8];
        for (int i = 0; i < 8; i++) {
            float scale = superSample;
            // Each downsampled pixel stands for the centre of its block. Example: with superSample
            // 4, x = 10 maps to 2 + 40 = 42. Results are clamped to [0, w] and [0, h], so the far
            // border value itself is possible.
            float scaled = scale / 2.0F + refined[i] * scale;
            result[i] = (i % 2 == 0) ? ListUtils2.clampFloat(scaled, 0.0F, w) : ListUtils2.clampFloat(scaled, 0.0F, h);
        }
        return result;
    }

    /**
     * Morphological dilation — grows every pixel in a binary image by 'r' on all
     * sides by setting the square around each set pixel.
     */
    public static void dilate(boolean[] src, int w, int h, int r, boolean[] out) {
        // out is cleared first and written while src is read, so the two must be different arrays.
        Arrays.fill(out, 0, out.length, false);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (!src[y * w + x]) {
                    continue;
                }
                for (int dy = Math.max(0, y - r); dy <= Math.min(h - 1, y + r); dy++) {
                    for (int dx = Math.max(0, x - r); dx <= Math.min(w - 1, x + r); dx++) {
                        out[dy * w + dx] = true;
                    }
                }
            }
        }
    }

    // ────────────────────────────── Contour extraction ──────────────────────────────

    /**
     * Extracts quad candidates from a mask by flood-filling connected components,
     * computing the convex hull of each large enough component, simplifying it and
     * adding the largest-area quad spanned by its vertices.
     */
    public static void extractHulls(boolean[] mask, int sw, int sh, ScanBuffers buf,
                                    ArrayList<float[]> out) {
        final int[] labels = buf.labels;
        final int[] rowMaxX = buf.rowMaxX;
        final int[] rowMinX = buf.rowMinX;
        Arrays.fill(labels, 0, labels.length, 0);
        int label = 0;
        final int[] stack = buf.stack;
        // Components are filtered by bounding-box area, not pixel count: at least 10 % of the
        // grid.
        final double minArea = sw * 0.10 * sh;
        for (int seed = 0; seed < sw * sh; seed++) {
            if (!mask[seed] || labels[seed] != 0) {
                continue;
            }
            label++;
            int sp = 0;
            stack[sp++] = seed;
            labels[seed] = label;
            int mnX = sw, mxX = -1, mnY = sh, mxY = -1;
            while (sp > 0) {
                int ci = stack[--sp];
                int cx = ci % sw, cy = ci / sw;
                if (cx < mnX) {
                    mnX = cx;
                }
                if (cx > mxX) {
                    mxX = cx;
                }
                if (cy < mnY) {
                    mnY = cy;
                }
                if (cy > mxY) {
                    mxY = cy;
                }
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        int nx = cx + dx, ny = cy + dy;
                        if (nx < 0 || ny < 0 || nx >= sw || ny >= sh) {
                            continue;
                        }
                        int ni = ny * sw + nx;
                        if (mask[ni] && labels[ni] == 0) {
                            labels[ni] = label;
                            stack[sp++] = ni;
                        }
                    }
                }
            }
            if ((double) (mxX - mnX + 1) * (mxY - mnY + 1) < minArea) {
                continue;
            }
            // Only the rows of this component are reset, which is all the next loop reads.
            for (int y = mnY; y <= mxY; y++) {
                rowMinX[y] = Integer.MAX_VALUE;
                rowMaxX[y] = -1;
            }
            for (int y = mnY; y <= mxY; y++) {
                int base = y * sw;
                for (int x = mnX; x <= mxX; x++) {
                    if (labels[base + x] == label) {
                        if (x < rowMinX[y]) {
                            rowMinX[y] = x;
                        }
                        if (x > rowMaxX[y]) {
                            rowMaxX[y] = x;
                        }
                    }
                }
            }
            // Leftmost and rightmost pixel of each row
            List<float[]> pts = new ArrayList<>();
            // Only the extreme pixels of each row are kept. Every other pixel in a row lies
            // between them, so the hull of these points equals the hull of the whole component.
            for (int y = mnY; y <= mxY; y++) {
                if (rowMaxX[y] >= 0) {
                    pts.add(new float[]{rowMinX[y], y});
                    if (rowMaxX[y] != rowMinX[y]) {
                        pts.add(new float[]{rowMaxX[y], y});
                    }
                }
            }
            if (pts.size() >= 3) {
                // Monotone-chain convex hull: one chain forwards, one backwards
                List<float[]> sorted = CollectionUtils.sortedWith(pts,
                        ThreadChecks.combine(new ValueFormatter((byte) 3), new ValueFormatter((byte) 4)));
                ArrayList<float[]> lower = new ArrayList<>();
                for (float[] p : sorted) {
                    while (lower.size() >= 2) {
                        float[] a = lower.get(lower.size() - 2);
                        float[] b = lower.get(lower.size() - 1);
                        // <= 0 also pops collinear points, so the hull keeps only true corners.
                        if (orientation(a, b, p) <= 0) {
                            lower.remove(lower.size() - 1);
                        } else {
                            break;
                        }
                    }
                    lower.add(p);
                }
                ArrayList<float[]> upper = new ArrayList<>();
                Iterator<?> reversed = new ReversedListView(sorted, (byte) 2).iterator();
                while (true) {
                    ListIterator<?> backwards = ((ReversedListIterator) reversed).delegate;
                    if (!backwards.hasPrevious()) {
                        break;
                    }
                    // Points come through previous(), in the reverse of the sorted order, building
                    // the other chain.
                    float[] p = (float[]) backwards.previous();
                    while (upper.size() >= 2) {
                        float[] a = upper.get(upper.size() - 2);
                        float[] b = upper.get(upper.size() - 1);
                        if (orientation(a, b, p) <= 0) {
                            upper.remove(upper.size() - 1);
                        } else {
                            break;
                        }
                    }
                    upper.add(p);
                }
                // The last point of each chain is the first of the other, so both are dropped to
                // avoid duplicates.
                lower.remove(lower.size() - 1);
                upper.remove(upper.size() - 1);
                pts = CollectionUtils.concat(lower, upper);
            }
            // Simplify large hulls by dropping the vertex closest to its neighbours' chord
            double eps = 1.0;
            // Hulls of 30 or fewer vertices are left as they are. Otherwise, flat vertices are
            // removed with a tolerance growing 1, 1.5, 2.25, … until at most 30 remain, never
            // going below 4.
            while (pts.size() > 30) {
                pts = new ArrayList<>(pts);
                while (pts.size() > 4) {
                    int count = pts.size();
                    int toRemove = -1;
                    double minDev = Double.MAX_VALUE;
                    for (int ti = 0; ti < count; ti++) {
                        float[] a = pts.get((pts.size() + (ti - 1)) % pts.size());
                        float[] mid = pts.get(ti);
                        float[] b = pts.get((ti + 1) % pts.size());
                        double abLen = Math.hypot(b[0] - a[0], b[1] - a[1]);
                        // Coincident neighbours would divide by zero.
                        if (abLen < 1e-6) {
                            abLen = 1e-6;
                        }
                        double devv = Math.abs((b[0] - a[0]) * (a[1] - mid[1]) - (a[0] - mid[0]) * (b[1] - a[1])) / abLen;
                        if (devv < minDev) {
                            minDev = devv;
                            toRemove = ti;
                        }
                    }
                    if (minDev < eps) {
                        pts.remove(toRemove);
                    } else {
                        break;
                    }
                }
                eps *= 1.5;
            }
            if (pts.size() < 4) {
                continue;
            }
            int n = pts.size();
            float bestArea = -1;
            float[] bestQuad = new float[8];
            // Indices a < b < c < d keep the hull's order, so each quad is a convex polygon in
            // sequence. Up to 30 vertices give at most 27,405 quads per component.
            for (int a = 0; a < n; a++) {
                for (int b = a + 1; b < n; b++) {
                    for (int c = b + 1; c < n; c++) {
                        for (int d = c + 1; d < n; d++) {
                            float[] e = {pts.get(a)[0], pts.get(a)[1], pts.get(b)[0], pts.get(b)[1], pts.get(c)[0], pts.get(c)[1], pts.get(d)[0], pts.get(d)[1]};
                            // Shoelace area
                            float area = 0;
                            for (int i = 0; i < 4; i++) {
                                int j = (i + 1) % 4;
                                area += e[i * 2] * e[j * 2 + 1] - e[j * 2] * e[i * 2 + 1];
                            }
                            area = Math.abs(area) / 2f;
                            // bestArea starts at -1, so even a zero-area quad is taken when it is the
                            // only one.
                            if (area > bestArea) {
                                bestArea = area;
                                System.arraycopy(e, 0, bestQuad, 0, 8);
                            }
                        }
                    }
                }
            }
            out.add(DateUtils2.normalizeQuad(bestQuad));
        }
    }

    // ────────────────────────────── Geometry helpers ──────────────────────────────

    /**
     * Angular difference in [0, 90].
     */
    public static int angleDiff(int[] a, int[] b) {
        int d = Math.abs(a[0] - b[0]);
        // Bins run 0..179, so the result lies in 0..90. Example: 5 and 175 give 10.
        return Math.min(d, 180 - d);
    }

    /**
     * Z-component of cross product — positive if CCW.
     */
    public static final float orientation(float[] a, float[] b, float[] c) {
        // In image coordinates (y down), a positive value looks clockwise on screen.
        return (b[0] - a[0]) * (c[1] - a[1]) - (b[1] - a[1]) * (c[0] - a[0]);
    }

    /**
     * Intersect two Hough lines {angleBin, rho, ...} in polar form. Returns null if nearly parallel.
     */
    public static float[] intersect(int[] l1, int[] l2) {
        double cos1 = cosTable[l1[0]], sin1 = sinTable[l1[0]];
        double rho1 = l1[1];
        double cos2 = cosTable[l2[0]], sin2 = sinTable[l2[0]];
        double rho2 = l2[1];
        // det equals sin(theta2 - theta1). Angles are whole-degree bins, so any two different bins
        // give at least sin 1° ≈ 0.0175, and only lines in the same bin fall below 0.001.
        double det = cos1 * sin2 - cos2 * sin1;
        if (Math.abs(det) < 0.001) {
            return null;
        }

        // Cramer's rule on x*cos + y*sin = rho for both lines.
        float x = (float) ((sin2 * rho1 - sin1 * rho2) / det);
        float y = (float) ((cos1 * rho2 - cos2 * rho1) / det);
        return new float[]{x, y};
    }


}
