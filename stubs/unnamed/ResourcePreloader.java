package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;

/**
 * Lottie's raw-resource loading under the names the app calls (the app's copy of Lottie's
 * composition factory is not in the tree): read gives the cache key Lottie uses for a raw
 * resource, store starts loading it into Lottie's composition cache under that key.
 */
public final class ResourcePreloader {
    private ResourcePreloader() {
    }

    public static String read(Context context, int rawRes) {
        boolean night = (context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        return "rawRes" + (night ? "_night_" : "_day_") + rawRes;
    }

    public static LottieTask<LottieComposition> store(Context context, int rawRes, String cacheKey) {
        return LottieCompositionFactory.fromRawRes(context, rawRes, cacheKey);
    }
}
