/*
 * Lottie shape-path model holding a name, an index, an AnimatableShape and an isFilled flag. As an
 * ExpressionFactory, it turns itself into a ShapeContent for the given LottieDrawable.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;

public final class ShapePathDescriptor implements ExpressionFactory {
    public final boolean isFilled;
    public final int index;
    public final String name;
    public final AnimatableShape shapeFactory;

    public ShapePathDescriptor(String name, int index, AnimatableShape shapeFactory, boolean isFilled) {
        this.name = name;
        this.index = index;
        this.shapeFactory = shapeFactory;
        this.isFilled = isFilled;
    }

    @Override
    public final Content create(LottieDrawable drawingContext, LottieComposition shapeNode, ShapeBuilder shapeBuilder) {
        // The new content receives the drawable, the shapeBuilder and this descriptor itself as
        // its model.
        return new ShapeContent(drawingContext, shapeBuilder, this);
    }

    @Override
    public final String toString() {
        // Only name and index appear in the text; shapeFactory and isFilled are left out.
        StringBuilder sb = new StringBuilder("ShapePath{name=");
        sb.append(this.name);
        sb.append(", index=");
        return MethodKindMapper.finishWithChar(sb, this.index, '}');
    }
}
