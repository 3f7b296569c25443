/*
 * Builds the outline path of a rectangle with shaped corners and edges. For each corner index 0 to
 * 3 (top-right, bottom-right, bottom-left, top-left), the corner treatment draws into an
 * ArcPathBuilder in a local frame, which a translate-and-rotate matrix places at that rectangle
 * corner, and an edge frame is anchored at the corner's mapped end point. A second pass joins
 * corners and edges into the output path in that order, optionally storing shadow operations on
 * the evaluator's target, and unions in edge contours that overlap a corner. Scratch arrays and
 * paths are reused, so one instance must not build two paths at once.
 */
package unnamed;

import com.google.android.material.shape.CornerSize;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.BitSet;

public final class RoundedShapePathBuilder {
    /**
     * One builder per corner, indexed 0 top-right, 1 bottom-right, 2 bottom-left, 3 top-left;
     * refilled on every buildPath.
     */
    public final ArcPathBuilder[] cornerPathBuilders;
    /**
     * Map each corner builder's local coordinates to view space: rotate about the local origin,
     * then translate to the rectangle corner.
     */
    public final Matrix[] cornerTransforms;
    /**
     * Frame of the edge after each corner, anchored at that corner's mapped end point with the
     * same rotation.
     */
    public final Matrix[] edgeTransforms;
    public final PointF tempPoint;
    /**
     * Collects edge contours that overlap a corner; unioned into the result at the end.
     */
    public final Path edgePath;
    public final Path rectPath;
    public final ArcPathBuilder edgePathBuilder;
    /**
     * Scratch point pair reused by many mapPoints calls; its contents are overwritten between
     * steps, so values must be read before the next mapping.
     */
    public final float[] tempPoints;
    public final float[] tempEdgePoints;
    /**
     * Scratch path holding the current edge's outline during the overlap test.
     */
    public final Path cornerClipPath;
    /**
     * Scratch path holding a corner outline inside hasVisibleArea.
     */
    public final Path edgeClipPath;

    public RoundedShapePathBuilder() {
        this.cornerPathBuilders = new ArcPathBuilder[4];
        this.cornerTransforms = new Matrix[4];
        this.edgeTransforms = new Matrix[4];
        this.tempPoint = new PointF();
        this.edgePath = new Path();
        this.rectPath = new Path();
        this.edgePathBuilder = new ArcPathBuilder();
        this.tempPoints = new float[2];
        this.tempEdgePoints = new float[2];
        this.cornerClipPath = new Path();
        this.edgeClipPath = new Path();
        int i = 0;
        while (i < 4) {
            this.cornerPathBuilders[i] = new ArcPathBuilder();
            this.cornerTransforms[i] = new Matrix();
            this.edgeTransforms[i] = new Matrix();
            i++;
        }
    }

    public final void buildPath(ShapeAppearance shapeAppearance, float interpolation, RectF rectF, Evaluator evaluator, Path path) {
        CornerSize cornerSize;
        CornerTreatment edgeTreatment;
        int nextIndex;
        float fromX;
        float fromY;
        float toX;
        float maxOffset;
        // All three paths are rewound so nothing from an earlier call remains; rewind keeps their
        // internal storage for reuse.
        path.rewind();
        Path path2 = this.edgePath;
        path2.rewind();
        Path path3 = this.rectPath;
        path3.rewind();
        // Clockwise copy of the bare rectangle, used with the edge outline when an edge overlaps a
        // corner.
        path3.addRect(rectF, Path.Direction.CW);

        for (int index = 0; index < 4; index++) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        cornerSize = shapeAppearance.topRightCornerSize;
                    } else {
                        cornerSize = shapeAppearance.topLeftCornerSize;
                    }
                } else {
                    cornerSize = shapeAppearance.bottomLeftCornerSize;
                }
            } else {
                cornerSize = shapeAppearance.bottomRightCornerSize;
            }
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        edgeTreatment = shapeAppearance.topRightCorner;
                    } else {
                        edgeTreatment = shapeAppearance.topLeftCorner;
                    }
                } else {
                    edgeTreatment = shapeAppearance.bottomLeftCorner;
                }
            } else {
                edgeTreatment = shapeAppearance.bottomRightCorner;
            }
            ArcPathBuilder newBuilder = this.cornerPathBuilders[index];
            edgeTreatment.getClass();
            // The treatment draws the corner in its local frame from the interpolation and the
            // corner size resolved against rectF.
            edgeTreatment.computeCorner(newBuilder, interpolation, cornerSize.getCornerSize(rectF));
            int nextCorner = index + 1;
            // Rotation per index is 0→90, 1→180, 2→270, 3→0 degrees, so each corner's frame is
            // turned a quarter turn more than the one before.
            float rotation = (float) (nextCorner % 4 * 90);
            this.cornerTransforms[index].reset();
            PointF from = this.tempPoint;
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        from.set(rectF.right, rectF.top);
                    } else {
                        from.set(rectF.left, rectF.top);
                    }
                } else {
                    from.set(rectF.left, rectF.bottom);
                }
            } else {
                from.set(rectF.right, rectF.bottom);
            }
            this.cornerTransforms[index].setTranslate(from.x, from.y);
            // preRotate applies the rotation before the translation; e.g. for index 0 on a rect
            // with right 100 and top 0, local point (10, 0) rotates to (0, 10) and lands at (100,
            // 10).
            this.cornerTransforms[index].preRotate(rotation);
            ArcPathBuilder builder = this.cornerPathBuilders[index];
            float[] cornerEnd = this.tempPoints;
            cornerEnd[0] = builder.currentX;
            cornerEnd[1] = builder.currentY;
            this.cornerTransforms[index].mapPoints(cornerEnd);
            this.edgeTransforms[index].reset();
            // The edge frame starts where this corner ends, in view coordinates.
            this.edgeTransforms[index].setTranslate(cornerEnd[0], cornerEnd[1]);
            this.edgeTransforms[index].preRotate(rotation);
        }

        for (int index = 0; index < 4; index = nextIndex) {
            ArcPathBuilder corner = this.cornerPathBuilders[index];
            corner.getClass();
            float[] points = this.tempPoints;
            points[0] = 0.0f;
            points[1] = corner.startY;
            this.cornerTransforms[index].mapPoints(points);
            if (index == 0) {
                // The first corner's start opens the contour; each later corner is joined by a
                // straight line from where the previous edge ended.
                path.moveTo(points[0], points[1]);
            } else {
                path.lineTo(points[0], points[1]);
            }
            this.cornerPathBuilders[index].drawTo(this.cornerTransforms[index], path);
            // With an evaluator, the corner's command list and matrix are stored as shadow
            // operation number index as fresh copies, so later reuse of the builder and matrix
            // leaves them unchanged, and its incompatibility bit is cleared.
            if (evaluator != null) {
                ArcPathBuilder cornerBuilder = this.cornerPathBuilders[index];
                Matrix transform = this.cornerTransforms[index];
                ViewHolderState drawable = (ViewHolderState) evaluator.target;
                BitSet incompatible = drawable.incompatibleShadowOps;
                cornerBuilder.getClass();
                incompatible.set(index, false);
                ShadowDrawOperation[] cornerOps = drawable.cornerShadowOps;
                cornerBuilder.rotateTo(cornerBuilder.endAngle);
                Matrix transformCopy = new Matrix(transform);
                ArrayList list = new ArrayList<>((ArrayList) cornerBuilder.commands);
                cornerOps[index] = new TransformedShadowOperation(list, transformCopy);
            }
            nextIndex = index + 1;
            int next = nextIndex % 4;
            ArcPathBuilder cornerPathBuilder = this.cornerPathBuilders[index];
            float[] cornerEnd = this.tempPoints;
            cornerEnd[0] = cornerPathBuilder.currentX;
            cornerEnd[1] = cornerPathBuilder.currentY;
            this.cornerTransforms[index].mapPoints(cornerEnd);
            ArcPathBuilder nextTransform = this.cornerPathBuilders[next];
            nextTransform.getClass();
            float[] nextPoints = this.tempEdgePoints;
            nextPoints[0] = 0.0f;
            nextPoints[1] = nextTransform.startY;
            this.cornerTransforms[next].mapPoints(nextPoints);
            float[] points2 = this.tempPoints;
            fromX = points2[0];
            fromY = points2[1];
            toX = nextPoints[0];
            // Edge length is the distance from this corner's end to the next corner's start, less
            // 0.001 and never below 0; e.g. points 30 apart give 29.999 and touching points give
            // 0.
            maxOffset = Math.max(((float) Math.hypot(fromX - toX, fromY - nextPoints[1])) - 0.001f, 0.0f);
            ArcPathBuilder newBuilder2 = this.cornerPathBuilders[index];
            float[] points3 = this.tempPoints;
            points3[0] = newBuilder2.currentX;
            points3[1] = newBuilder2.currentY;
            this.cornerTransforms[index].mapPoints(points3);
            if (index != 1 && index != 3) {
                Math.abs(rectF.centerY() - points3[1]);
            } else {
                Math.abs(rectF.centerX() - points3[0]);
            }
            ArcPathBuilder builder3 = this.edgePathBuilder;
            // The edge builder is restarted, then a straight line of that length is drawn along
            // its local x axis.
            builder3.reset(0.0f, 270.0f, 0.0f);
            (index != 1 ? index != 2 ? index != 3 ? shapeAppearance.rightEdge : shapeAppearance.topEdge
                    : shapeAppearance.leftEdge : shapeAppearance.bottomEdge).getClass();
            builder3.lineTo(maxOffset, 0.0f);
            Path parsedPath = this.cornerClipPath;
            parsedPath.reset();
            this.edgePathBuilder.drawTo(this.edgeTransforms[index], parsedPath);
            // If the edge outline overlaps either neighbouring corner's outline, the edge goes
            // into edgePath as its own contour; otherwise it is appended straight onto the main
            // path.
            if (hasVisibleArea(parsedPath, index) || hasVisibleArea(parsedPath, next)) {
                parsedPath.op(parsedPath, this.rectPath, Path.Op.DIFFERENCE);
                float[] pathPoints = this.tempPoints;
                pathPoints[0] = 0.0f;
                pathPoints[1] = this.edgePathBuilder.startY;
                this.edgeTransforms[index].mapPoints(pathPoints);
                Path resultPath = this.edgePath;
                resultPath.moveTo(pathPoints[0], pathPoints[1]);
                this.edgePathBuilder.drawTo(this.edgeTransforms[index], resultPath);
            } else {
                builder3.drawTo(this.edgeTransforms[index], path);
            }
            if (evaluator != null) {
                Matrix transform = this.edgeTransforms[index];
                ViewHolderState drawable = (ViewHolderState) evaluator.target;
                // Edge shadow bits sit after the four corner bits, at index + 4.
                drawable.incompatibleShadowOps.set(index + 4, false);
                ShadowDrawOperation[] edgeOps = drawable.edgeShadowOps;
                ArcPathBuilder edgeBuilder = this.edgePathBuilder;
                edgeBuilder.rotateTo(edgeBuilder.endAngle);
                Matrix transformCopy = new Matrix(transform);
                ArrayList list = new ArrayList<>((ArrayList) edgeBuilder.commands);
                edgeOps[index] = new TransformedShadowOperation(list, transformCopy);
            }
        }
        // Both paths are closed before the union, and an empty edgePath is skipped since there is
        // nothing to merge.
        path.close();
        path2.close();
        if (!path2.isEmpty()) {
            path.op(path2, Path.Op.UNION);
        }
    }

    /**
     * Tests whether path meets corner i's outline: draws that corner into a scratch path, replaces
     * path with the intersection of both, and checks the bounds of what is left, so the path
     * passed in is changed.
     */
    public final boolean hasVisibleArea(Path path, int i) {
        Path resultPath = this.edgeClipPath;
        resultPath.reset();
        this.cornerPathBuilders[i].drawTo(this.cornerTransforms[i], resultPath);
        RectF firstRect = new RectF();
        path.computeBounds(firstRect, true);
        resultPath.computeBounds(firstRect, true);
        path.op(resultPath, Path.Op.INTERSECT);
        path.computeBounds(firstRect, true);
        if (!firstRect.isEmpty()) {
            return true;
        }
        return firstRect.width() > 1.0f && firstRect.height() > 1.0f;
    }
}
