/*
 * Lottie content factory that holds a provider and creates a ProviderNode for each shape.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;

public final class ProviderFactory2 implements ExpressionFactory {
    public final Provider provider;

    public ProviderFactory2(String name, ProviderSource provider) {
        this.provider = provider;
    }

    /**
     * The node gets the drawable, the shape builder and this factory, and can reach provider
     * through it.
     */
    @Override
    public final Content create(LottieDrawable drawingContext, LottieComposition shapeNode, ShapeBuilder shapeBuilder) {
        return new ProviderNode(drawingContext, shapeBuilder, this);
    }
}
