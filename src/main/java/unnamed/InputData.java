package unnamed;

/**
 * The UI kit's data of a text input element. Only its id is read here; withId gives a copy under another id.
 */
public final class InputData implements DivBase {
    public final String id;
    public Integer cachedHash;

    public InputData(String id) {
        this.id = id;
    }

    public static InputData withId(InputData data, String id) {
        return new InputData(id);
    }

    @Override
    public String getId() {
        return this.id;
    }
}
