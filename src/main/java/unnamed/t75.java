package unnamed;

/** The bundled Glide copy's load data (R8 name t75): the source key and the fetcher for it. */
public final class t75 {
    public final Object a;
    public final Object c;

    public t75(Object sourceKey, Object fetcher) {
        this.a = sourceKey;
        this.c = fetcher;
    }
}
