package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * The video frame decoder's source setter (as Glide's VideoDecoder.MediaInitializer): points a
 * MediaExtractor or MediaMetadataRetriever at the given source (a file descriptor, asset, ...).
 */
public interface StateHolder2 {
    void setExtractorSource(MediaExtractor mediaExtractor, Object ioSource) throws IOException;

    void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object ioSource);
}
