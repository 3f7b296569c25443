package unnamed;

/** The bundled Glide copy's load option (R8 name dj5): a key and the value used when none is set. */
public final class dj5 {
    public final Object defaultValue;
    public final String key;

    private dj5(Object defaultValue, String key) {
        this.defaultValue = defaultValue;
        this.key = key;
    }

    public static dj5 a(Object defaultValue, String key) {
        return new dj5(defaultValue, key);
    }
}
