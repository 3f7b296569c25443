package unnamed;

/**
 * What a generated message answers to "build message info": its default instance, the encoded
 * field layout and the field objects. Kept as given; see GeneratedMessage.
 */
public final class RawMessageInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
