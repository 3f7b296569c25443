/*
 * Holds four shared ViewDelegate constants, one for each pairing of a null or Identity.DEFAULT
 * first argument with a false or true flag.
 */
package unnamed;

public abstract class SourceKeys {
    public static final ViewDelegate NULL_KEY = new ViewDelegate(null, false);
    public static final ViewDelegate NULL_KEY_STRICT = new ViewDelegate(null, true);
    public static final ViewDelegate IDENTITY_KEY = new ViewDelegate(Identity.DEFAULT, false);
    public static final ViewDelegate IDENTITY_KEY_STRICT = new ViewDelegate(Identity.DEFAULT, true);
}
