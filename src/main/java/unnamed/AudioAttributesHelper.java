/*
 * Wraps each step of building android.media AudioAttributes in a static call: a caller gets a
 * builder, sets the content type and the usage on it, then builds.
 */
package unnamed;

import android.media.AudioAttributes;

/** Builds the audio attributes a notification sound plays with. */
public final class AudioAttributesHelper {
    private AudioAttributesHelper() {
    }

    /**
     * Each call returns a new builder, so settings on one do not carry into another.
     */
    public static AudioAttributes.Builder newBuilder() {
        return new AudioAttributes.Builder();
    }

    /** 4 = AudioAttributes.CONTENT_TYPE_SONIFICATION. */
    public static AudioAttributes.Builder setContentType(AudioAttributes.Builder builder, int contentType) {
        return builder.setContentType(contentType);
    }

    /** 5 = AudioAttributes.USAGE_NOTIFICATION. */
    public static AudioAttributes.Builder setUsage(AudioAttributes.Builder builder, int usage) {
        return builder.setUsage(usage);
    }

    /**
     * The setters return the same builder they are given, so calls can chain into build.
     */
    public static AudioAttributes build(AudioAttributes.Builder builder) {
        return builder.build();
    }
}
