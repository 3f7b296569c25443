package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Media types the gallery picker can offer, with their MIME type.
 */
public enum ImageType {
    JPEG("image/jpeg", "jpg", "jpeg"),
    PNG("image/png", "png"),
    GIF("image/gif", "gif"),
    BMP("image/x-ms-bmp", "bmp"),
    WEBP("image/webp", "webp"),
    DNG("image/x-adobe-dng", "dng");

    public final String mimeType;
    /** File extensions of the type, lowercase and without the dot. */
    public final Set<String> extensions;

    ImageType(String mimeType, String... extensions) {
        this.mimeType = mimeType;
        this.extensions = new HashSet<>(Arrays.asList(extensions));
    }

    public static boolean isImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image");
    }

    public static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }
}
