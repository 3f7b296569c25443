/*
 * Single-method factory that builds a Lottie Content from a drawable, a composition and a
 * ShapeBuilder. Implementations choose the content made.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;

public interface ExpressionFactory {
    Content create(LottieDrawable drawingContext, LottieComposition shapeNode, ShapeBuilder shapeBuilder);
}
