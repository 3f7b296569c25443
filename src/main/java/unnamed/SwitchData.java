package unnamed;

/**
 * The UI kit's data of a switch element. Only its id is read here; withId gives a copy under another id.
 */
public final class SwitchData implements DivBase {
    public final String id;
    public Integer cachedHash;

    public SwitchData(String id) {
        this.id = id;
    }

    public static SwitchData withId(SwitchData data, String id) {
        return new SwitchData(id);
    }

    @Override
    public String getId() {
        return this.id;
    }
}
