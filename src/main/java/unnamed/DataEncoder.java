package unnamed;

import com.bumptech.glide.load.Options;
import java.io.File;

/** Writes a decoded resource to a cache file; getEncodingType tells how it is stored (1 = source). */
public interface DataEncoder {
    boolean writeGifData(Object data, File file, Options options);

    int getEncodingType(Options options);
}
