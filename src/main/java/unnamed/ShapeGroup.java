/*
 * Lottie content node that draws a group of child shape contents as one unit. It builds the
 * children from the group model, optionally drives them with an animated transform and opacity,
 * and forwards drawing, bounds, path building and key-path lookup to them. Children are stored in
 * model order but drawn, bounded and combined into paths from last to first. The single matrix
 * field is scratch space reused by draw, getBounds and getPath, so each of these calls overwrites
 * what the previous one left there.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;

import java.util.ArrayList;
import java.util.List;

public final class ShapeGroup implements DrawableContent, PathSource, ValueChangeListener, KeyPathResolvable {
    public final String name;
    public final LottieDrawable drawable;
    public final boolean hidden;
    /**
     * Holds the child contents in model order; factories that returned null have already been
     * dropped.
     */
    public final ArrayList contents;
    /**
     * Scratch matrix holding the incoming matrix combined with this group's transform.
     */
    public final Matrix matrix;
    public final Path path;
    /**
     * Filled on the first getPathContents call and then cached; nothing shown here rebuilds it.
     */
    public ArrayList pathContents;
    public final BlendPaint paint;
    public final RectF bounds;
    public final RectF contentBounds;
    /**
     * Null when the model has no TransitionBinding; the group then draws with the parent matrix
     * and the alpha it was given, unchanged.
     */
    public TransformAnimation transform;

    public ShapeGroup(LottieDrawable drawingContext, ShapeBuilder shapeBuilder, ShapeGroupData shapeGroupModel, LottieComposition shapeNode) {
        // Children are created and the transform binding is found before the main constructor
        // runs.
        this(drawingContext, shapeBuilder, shapeGroupModel.name, shapeGroupModel.hidden, createContents(drawingContext, shapeBuilder, shapeGroupModel.shapes, shapeNode), findTransitionBinding(shapeGroupModel.shapes));
    }

    private static ArrayList createContents(LottieDrawable drawingContext, ShapeBuilder shapeBuilder, List list, LottieComposition shapeNode) {
        // Sized for every model entry, though entries whose factory returns null are left out.
        ArrayList arrayList = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            Content content = ((ExpressionFactory) list.get(i)).create(drawingContext, shapeNode, shapeBuilder);
            if (content != null) {
                arrayList.add(content);
            }
        }
        return arrayList;
    }

    /**
     * Only the first TransitionBinding in the list is used; any later ones are ignored.
     */
    private static TransitionBinding findTransitionBinding(List list) {
        for (int i = 0; i < list.size(); i++) {
            ExpressionFactory expressionFactory = (ExpressionFactory) list.get(i);
            if (expressionFactory instanceof TransitionBinding) {
                return (TransitionBinding) expressionFactory;
            }
        }
        return null;
    }

    public ShapeGroup(LottieDrawable drawingContext, ShapeBuilder shapeBuilder, String str, boolean z, ArrayList arrayList, TransitionBinding transitionBinding) {
        this.matrix = new Matrix();
        this.path = new Path();
        this.paint = new BlendPaint();
        this.bounds = new RectF();
        this.contentBounds = new RectF();
        this.name = str;
        this.drawable = drawingContext;
        this.hidden = z;
        this.contents = arrayList;
        // Registering this group as a listener makes transform value changes reach onValueChanged,
        // which asks the drawable to redraw.
        if (transitionBinding != null) {
            TransformAnimation transformAnimation = new TransformAnimation(transitionBinding);
            this.transform = transformAnimation;
            transformAnimation.addAnimationsToLayer(shapeBuilder);
            this.transform.addListener(this);
        }
        // Merging contents are collected from last to first, then read from the far end, so
        // absorbContent runs in model order. For contents [A, M1, B, M2], the list is [M2, M1] and
        // the calls go to M1 and then M2. Each call gets an iterator placed after the final child,
        // so it walks the contents backward.
        ArrayList arrayList2 = new ArrayList();
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            Content contentNode = (Content) arrayList.get(size);
            if (contentNode instanceof MergingContent) {
                arrayList2.add((MergingContent) contentNode);
            }
        }
        for (int size2 = arrayList2.size() - 1; size2 >= 0; size2--) {
            ((MergingContent) arrayList2.get(size2)).absorbContent(arrayList.listIterator(arrayList.size()));
        }
    }

    /**
     * Any change in the transform's animated values triggers a redraw request on the owning
     * drawable.
     */
    @Override
    public final void onValueChanged() {
        this.drawable.invalidateSelf();
    }

    /**
     * Walks the children from last to first. Each child gets the contents before the group plus
     * the children after it, and the children before it as a sublist. For parent list P and
     * children [A, B, C]: C gets (P, [A, B]), B gets (P+C, [A]), A gets (P+C+B, []). Every child
     * gets the same list object, which grows after each call.
     */
    @Override
    public final void setContents(List list, List list2) {
        ArrayList arrayList = new ArrayList(list.size() + this.contents.size());
        arrayList.addAll(list);
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            Content contentNode = (Content) this.contents.get(size);
            contentNode.setContents(arrayList, this.contents.subList(0, size));
            arrayList.add(contentNode);
        }
    }

    /**
     * The "__container" name works as a transparent wrapper: it matches at any depth and adds no
     * key to the path.
     */
    @Override
    public final void resolveKeyPath(ElementPath keyPath, int i, ArrayList arrayList, ElementPath currentPath) {
        if (keyPath.matches(i, this.name) || "__container".equals(this.name)) {
            if (!"__container".equals(this.name)) {
                ElementPath extendedPath = new ElementPath(currentPath);
                extendedPath.keys.add(this.name);
                if (keyPath.fullyResolvesTo(i, this.name)) {
                    ElementPath resolvedPath = new ElementPath(extendedPath);
                    // A fully matched path records this group as its resolved element.
                    resolvedPath.resolvedElement = this;
                    arrayList.add(resolvedPath);
                }
                currentPath = extendedPath;
            }
            if (keyPath.propagateToChildren(i, this.name)) {
                // The child depth adds what the key path reports for this name to the current
                // depth i.
                int newDepth = keyPath.incrementDepthBy(i, this.name) + i;
                for (int index = 0; index < this.contents.size(); index++) {
                    Content contentNode = (Content) this.contents.get(index);
                    if (contentNode instanceof KeyPathResolvable) {
                        ((KeyPathResolvable) contentNode).resolveKeyPath(keyPath, newDepth, arrayList, currentPath);
                    }
                }
            }
        }
    }

    /**
     * Extends the caller's rect with each drawable child's bounds and never clears it;
     * contentBounds is scratch, emptied once before the loop.
     */
    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        Matrix matrix2 = this.matrix;
        matrix2.set(matrix);
        TransformAnimation transformAnimation = this.transform;
        if (transformAnimation != null) {
            // preConcat applies the group transform before the incoming matrix, so children are
            // placed in the group's local space first.
            matrix2.preConcat(transformAnimation.getMatrix());
        }
        RectF rectF2 = this.contentBounds;
        rectF2.set(0.0f, 0.0f, 0.0f, 0.0f);
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            Content contentNode = (Content) this.contents.get(size);
            // Each child writes its bounds into the shared scratch rect, which is then unioned
            // into the caller's rect.
            if (contentNode instanceof DrawableContent) {
                ((DrawableContent) contentNode).getBounds(rectF2, matrix2, z);
                rectF.union(rectF2);
            }
        }
    }

    @Override
    public final String getName() {
        throw null;
    }

    /**
     * Keeps model order, unlike the reversed traversals in draw, getBounds and getPath.
     */
    public final List getPathContents() {
        if (this.pathContents == null) {
            this.pathContents = new ArrayList();
            for (int i = 0; i < this.contents.size(); i++) {
                Content contentNode = (Content) this.contents.get(i);
                if (contentNode instanceof PathSource) {
                    this.pathContents.add((PathSource) contentNode);
                }
            }
        }
        return this.pathContents;
    }

    /**
     * Only the transform receives value callbacks; without a transform the callback has no effect.
     */
    @Override
    public final void addValueCallback(ListHolder lottieValueCallback, Object obj) {
        TransformAnimation transformAnimation = this.transform;
        if (transformAnimation != null) {
            transformAnimation.applyValueCallback(lottieValueCallback, obj);
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i) {
        // A hidden group draws nothing, including its children.
        if (this.hidden) {
            return;
        }
        Matrix matrix2 = this.matrix;
        matrix2.set(matrix);
        TransformAnimation transformAnimation = this.transform;
        if (transformAnimation != null) {
            matrix2.preConcat(transformAnimation.getMatrix());
            BaseKeyframeAnimation baseKeyframeAnimation = transformAnimation.opacity;
            // A missing opacity animation counts as 100 percent. The opacity fraction and the
            // incoming alpha go to Arguments.scale to produce the group alpha.
            i = (int) Arguments.scale((baseKeyframeAnimation == null ? 100 : ((Integer) baseKeyframeAnimation.getValue()).intValue()) / 100.0f, i, 255.0f, 255.0f);
        }
        boolean applyOpacityToLayers = this.drawable.isApplyingOpacityToLayersEnabled();
        ArrayList arrayList = this.contents;
        boolean isRenderingWithOffScreen = false;
        // An offscreen layer is used only when opacity-to-layers is enabled, at least two drawable
        // children exist and the alpha is below 255. With children [fill, stroke] and alpha 128,
        // the count reaches 2 and the layer is used; with one drawable child the loop never breaks
        // and it stays off.
        if (applyOpacityToLayers) {
            int drawableCount = 0;
            for (int index = 0; index < arrayList.size(); index++) {
                if ((arrayList.get(index) instanceof DrawableContent) && (drawableCount = drawableCount + 1) >= 2) {
                    isRenderingWithOffScreen = i != 255;
                    break;
                }
            }
        }
        if (isRenderingWithOffScreen) {
            RectF rectF = this.bounds;
            rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
            // Passes the incoming matrix, not matrix2, because getBounds applies the group
            // transform itself.
            getBounds(rectF, matrix, true);
            BlendPaint blendPaint = this.paint;
            blendPaint.setAlpha(i);
            LayerCompat layerCompat = GraphicsUtils.layerCompat;
            canvas.saveLayer(rectF, blendPaint);
        }
        // Inside the layer, children draw fully opaque against each other, and the layer's paint
        // alpha fades the whole group once at restore.
        int childAlpha = isRenderingWithOffScreen ? 255 : i;
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            Object obj = arrayList.get(size);
            if (obj instanceof DrawableContent) {
                ((DrawableContent) obj).draw(canvas, matrix2, childAlpha);
            }
        }
        if (isRenderingWithOffScreen) {
            canvas.restore();
        }
    }

    /**
     * Builds the path with only the group's own transform, ignoring any parent matrix; resetting
     * first leaves an identity matrix when there is no transform.
     */
    @Override
    public final Path getPath() {
        Matrix matrix = this.matrix;
        matrix.reset();
        TransformAnimation transformAnimation = this.transform;
        if (transformAnimation != null) {
            matrix.set(transformAnimation.getMatrix());
        }
        Path path = this.path;
        path.reset();
        if (this.hidden) {
            // A hidden group yields the reset, empty path.
            return path;
        }
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            Content contentNode = (Content) this.contents.get(size);
            // Each child path is added through the transform matrix, from the last child to the
            // first.
            if (contentNode instanceof PathSource) {
                path.addPath(((PathSource) contentNode).getPath(), matrix);
            }
        }
        return path;
    }
}
