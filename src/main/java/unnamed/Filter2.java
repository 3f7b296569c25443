package unnamed;

/** Tells whether an image url is taken (FilterAdapter answers from a boolean expression). */
public interface Filter2 {
    boolean matches(String url);
}
