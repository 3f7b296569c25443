/*
 * Abstract holder of the constant FLAG_NONE, equal to zero; its static initializer fetches the
 * class loader and discards it.
 */
package unnamed;

public abstract class ZeroFlags {
    public static final int FLAG_NONE = 0;


    static {
        ZeroFlags.class.getClassLoader();
    }


}
