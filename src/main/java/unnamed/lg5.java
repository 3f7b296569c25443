package unnamed;

/** The bundled Glide copy's object key (R8 name lg5): a cache key that is the model itself. */
public final class lg5 {
    public final Object a;

    public lg5(Object object) {
        this.a = object;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof lg5 && a.equals(((lg5) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
