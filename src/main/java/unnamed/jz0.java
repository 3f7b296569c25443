package unnamed;

/**
 * The bundled Material copy's relative padding (ViewUtils.RelativePadding): start, top, end and
 * bottom padding as saved when an insets listener was set, under the R8 letters b, c, d, e.
 */
public final class jz0 {
    public int b;
    public int c;
    public int d;
    public int e;
}
