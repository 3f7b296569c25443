/*
 * Loads a font from an asset path as a Glide DataFetcher.
 */
package unnamed;

import android.content.res.AssetManager;
import com.bumptech.glide.load.data.DataFetcher;

public interface FontLoader {
    DataFetcher loadFont(AssetManager am, String path);
}
