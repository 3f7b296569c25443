/*
 * Parsed Lottie shape-group model that a LottieDrawable turns into renderable content. It holds
 * only its constructor arguments and builds a new content object on each request.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;

import java.util.Arrays;
import java.util.List;

/**
 * Holds a named list of shapes and a hidden flag. create builds a ShapeGroup from this data.
 */
public final class ShapeGroupData implements ExpressionFactory {

    public final String name;
    public final List shapes;
    public final boolean hidden;

    /**
     * Arguments come in the order shapes, name, hidden, which differs from the field order.
     */
    public ShapeGroupData(List shapes, String name, boolean hidden) {
        this.name = name;
        this.shapes = shapes;
        this.hidden = hidden;
    }

    @Override
    public final Content create(LottieDrawable drawingContext, LottieComposition shapeNode, ShapeBuilder shapeBuilderBase) {
        // Hands this model to the new group together with the drawable, builder and composition,
        // and creates a new object on every call.
        return new ShapeGroup(drawingContext, shapeBuilderBase, this, shapeNode);
    }

    @Override
    public final String toString() {
        // Copies the shapes into an array only so that each element is printed.
        return "ShapeGroup{name='" + name + "' Shapes: " + Arrays.toString(shapes.toArray()) + "}";
    }
}
