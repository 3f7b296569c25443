/*
 * A shape content factory that takes up to nine optional property references, all null by default,
 * along with an enabled flag that starts false. Its create method always returns null, so the
 * shape builder gets no content from it.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;

public final class TransitionBinding implements ExpressionFactory {
    public final ContextProperty context;
    public final OptionsProperty options;
    public final ValueProperty primary;
    public final OffsetProperty primaryOffset;
    public final ValueProperty secondary;
    public final OffsetProperty secondaryOffset;
    public final OffsetProperty tertiary;
    public final OffsetProperty tertiaryOffset;
    public final OffsetProperty quaternaryOffset;
    public boolean enabled = false;

    public TransitionBinding() {
        // The no-argument form leaves every property reference null.
        this(null, null, null, null, null, null, null, null, null);
    }

    public TransitionBinding(ContextProperty context, OptionsProperty options, ValueProperty primary, OffsetProperty primaryOffset, ValueProperty secondary, OffsetProperty secondaryOffset, OffsetProperty tertiary, OffsetProperty tertiaryOffset, OffsetProperty quaternaryOffset) {
        this.context = context;
        this.options = options;
        this.primary = primary;
        this.primaryOffset = primaryOffset;
        this.secondary = secondary;
        this.secondaryOffset = secondaryOffset;
        this.tertiary = tertiary;
        this.tertiaryOffset = tertiaryOffset;
        this.quaternaryOffset = quaternaryOffset;
    }

    @Override // unnamed.ExpressionFactory
    public final Content create(LottieDrawable drawingContext, LottieComposition shapeNode, ShapeBuilder shapeBuilder) {
        // Returns null whatever arguments it is given.
        return null;
    }
}
