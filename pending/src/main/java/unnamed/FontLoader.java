package unnamed;

import android.content.res.AssetManager;

/**
 * Loads a font from an asset path through the given AssetManager.
 */
public interface FontLoader {
    DataFetcher loadFont(AssetManager am, String path);
}
