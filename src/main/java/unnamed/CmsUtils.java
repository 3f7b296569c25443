package unnamed;

/**
 * A static of the CMS utilities that the reader touches first, so the class is loaded before
 * parsing starts; it carries no value.
 */
public final class CmsUtils {
    public static int marker;

    private CmsUtils() {
    }
}
