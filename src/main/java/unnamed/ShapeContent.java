package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;

import java.util.List;

/** The content a Lottie shape path is drawn as (ShapeContent role), as ShapePathDescriptor builds it: the drawable, layer and descriptor it reads. */
public final class ShapeContent implements Content {
    public final LottieDrawable drawable;
    public final ShapeBuilder layer;
    public final ShapePathDescriptor shape;

    public ShapeContent(LottieDrawable drawable, ShapeBuilder layer, ShapePathDescriptor shape) {
        this.drawable = drawable;
        this.layer = layer;
        this.shape = shape;
    }

    @Override
    public String getName() {
        return this.shape.name;
    }

    /** The copy keeps no trim paths or shape modifiers from its neighbours, so there is nothing to take. */
    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    }
}
