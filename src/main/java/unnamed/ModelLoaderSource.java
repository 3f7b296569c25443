package unnamed;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * The image-loader factory meaning that the release build merged into LoggerBase (now the
 * profile installer's callback): builds the model loader a kind stands for from the registry,
 * as Glide's ModelLoaderFactory.build does.
 */
public interface ModelLoaderSource {
    ModelLoader createLoader(MultiModelLoaderFactory registry);
}
