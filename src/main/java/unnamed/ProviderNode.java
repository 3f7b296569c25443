package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;

import java.util.List;

/** The content ProviderFactory2 builds (a Lottie content role): the drawable, layer and model it reads. */
public final class ProviderNode implements Content {
    public final LottieDrawable drawable;
    public final ShapeBuilder layer;
    public final ProviderFactory2 model;

    public ProviderNode(LottieDrawable drawable, ShapeBuilder layer, ProviderFactory2 model) {
        this.drawable = drawable;
        this.layer = layer;
        this.model = model;
    }

    /** The model keeps no name. */
    @Override
    public String getName() {
        return null;
    }

    /** Nothing is taken from the neighbouring contents. */
    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    }
}
