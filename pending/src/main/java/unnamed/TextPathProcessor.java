/*
 * Builds text geometry for an SVG renderer in one of two modes chosen by the constructor: one adds
 * glyph outlines to a caller's Path, the other grows a RectF with the bounds of text and of
 * referenced textPath shapes. The renderer walks text content and calls acceptNode for each child
 * node and processText for each run of characters. currentX is the pen position shared across
 * those calls. Each processText call moves it right by the measured run width, so runs must be fed
 * in reading order.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

public final class TextPathProcessor extends LazyFactory {
    // mode 0 appends glyph outlines to a Path, mode 1 accumulates text bounds in a RectF
    public final byte mode;
    public final ClientOptions renderer;
    /**
     * Pen x position. It starts at the constructor's x and grows by each run's measured width,
     * even when that run is not drawn.
     */
    public float currentX;
    public final Object target;
    public final float baselineY;

    /**
     * Path mode (mode 0). Glyph outlines are appended to the given path, which the caller owns and
     * reads afterwards.
     */
    public TextPathProcessor(ClientOptions renderer, float x, float y, Path path) {
        super();
        this.mode = 0;
        this.renderer = renderer;
        this.currentX = x;
        this.baselineY = y;
        this.target = path;
    }

    /**
     * Bounds mode (mode 1). target is a fresh empty RectF that the calls below enlarge with union.
     */
    public TextPathProcessor(ClientOptions renderer, float x, float y) {
        super();
        this.mode = 1;
        this.renderer = renderer;
        this.target = new RectF();
        this.currentX = x;
        this.baselineY = y;
    }

    @Override // unnamed.LazyFactory
    public final boolean acceptNode(SvgNode node) {
        boolean accepted = false;
        switch (this.mode) {
            case 0:
                if (!(node instanceof TextPathNode)) {
                    accepted = true;
                    break;
                } else {
                    Log.w("SVGAndroidRenderer", "Using <textPath> elements in a clip path is not supported.");
                    break;
                }
            default:
                if (!(node instanceof TextPathNode)) {
                    accepted = true;
                    break;
                } else {
                    TextPathNode textPath = (TextPathNode) node;
                    // The textPath names its shape by reference. An unresolved reference is only
                    // warned about, and the bounds stay unchanged.
                    SvgElement element = node.document.resolveReference(textPath.pathRef);
                    if (element == null) {
                        ClientOptions.warn("TextPath path reference '%s' not found", textPath.pathRef);
                        break;
                    } else {
                        PathPropertyFilter pathElement = (PathPropertyFilter) element;
                        PathConverter converter = new PathConverter(pathElement.pathSource);
                        Matrix matrix = pathElement.matrix;
                        if (matrix != null) {
                            // The shape's own transform is applied before measuring, so the union
                            // uses the shape where it is actually placed.
                            converter.path.transform(matrix);
                        }
                        RectF rectF = new RectF();
                        converter.path.computeBounds(rectF, true);
                        RectF bounds = (RectF) this.target;
                        bounds.union(rectF);
                        break;
                    }
                }
        }
        return accepted;
    }

    @Override // unnamed.LazyFactory
    public final void processText(String str) {
        Object target = this.target;
        ClientOptions renderer = this.renderer;
        switch (this.mode) {
            case 0:
                // When shouldRender is false, no outline is added, but the pen still advances
                // below, so hidden text keeps its space.
                if (renderer.shouldRender()) {
                    Path path = new Path();
                    ((RendererState) renderer.state).textPaint.getTextPath(str, 0, str.length(), this.currentX, this.baselineY, path);
                    ((Path) target).addPath(path);
                }
                // The advance uses the measured width, not the outline width. Later runs are
                // therefore spaced by the font's advance.
                this.currentX = ((RendererState) renderer.state).textPaint.measureText(str) + this.currentX;
                break;
            default:
                if (renderer.shouldRender()) {
                    Rect rect = new Rect();
                    ((RendererState) renderer.state).textPaint.getTextBounds(str, 0, str.length(), rect);
                    RectF rectF = new RectF(rect);
                    // getTextBounds gives a box relative to an origin on the baseline. For
                    // example, (0,-10,20,2) with currentX 5 and baselineY 50 becomes (5,40,25,52)
                    // before the union.
                    rectF.offset(this.currentX, this.baselineY);
                    RectF bounds = (RectF) target;
                    bounds.union(rectF);
                }
                this.currentX = ((RendererState) renderer.state).textPaint.measureText(str) + this.currentX;
                break;
        }
    }
}
