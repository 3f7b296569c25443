package unnamed;

/**
 * The UI kit's data of a slider element. Only its id is read here; withId gives a copy under another id.
 */
public final class SliderData implements DivBase {
    public final String id;
    public Integer cachedHash;

    public SliderData(String id) {
        this.id = id;
    }

    public static SliderData withId(SliderData data, String id) {
        return new SliderData(id);
    }

    @Override
    public String getId() {
        return this.id;
    }
}
