package unnamed;

/**
 * The renaming's more frequent name for an HWPX element object; everything is in ElementHost.
 */
public abstract class ContentHolder2 extends ElementHost {
}
