/*
 * Builds, once at class load, a shared ListHolder of six option keys.
 */
package unnamed;

public abstract class PathKeys {
    public static final ListHolder KEYS = ListHolder.optionsOf("nm", "c", "o", "fillEnabled", "r", "hd");
}
