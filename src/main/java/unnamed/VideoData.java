package unnamed;

/**
 * The UI kit's data of a video element. Only its id is read here; withId gives a copy under another id.
 */
public final class VideoData implements DivBase {
    public final String id;
    public Integer cachedHash;

    public VideoData(String id) {
        this.id = id;
    }

    public static VideoData withId(VideoData data, String id) {
        return new VideoData(id);
    }

    @Override
    public String getId() {
        return this.id;
    }
}
