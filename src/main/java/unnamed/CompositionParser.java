package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import java.io.InputStream;
import java.util.zip.ZipInputStream;

/** Parses Lottie animations with the real Lottie parser, giving the result as an Outcome (value or error). */
public final class CompositionParser {
    private CompositionParser() {
    }

    private static Outcome outcome(LottieResult<LottieComposition> result) {
        return result.getValue() != null ? new Outcome(result.getValue()) : new Outcome(result.getException());
    }

    public static Outcome fromZipStream(Context context, ZipInputStream stream, String cacheKey) {
        return outcome(LottieCompositionFactory.fromZipStreamSync(context, stream, cacheKey));
    }

    public static Outcome fromJsonStream(InputStream stream, String cacheKey) {
        return outcome(LottieCompositionFactory.fromJsonInputStreamSync(stream, cacheKey));
    }

    /** An animation from the app's assets (LottieFetchCallable's other kind). */
    public static Outcome fetchComposition(Context context, String fileName, String cacheKey) {
        return outcome(LottieCompositionFactory.fromAssetSync(context, fileName, cacheKey));
    }
}
