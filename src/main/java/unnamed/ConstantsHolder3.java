/*
 * Abstract holder for one shared DefaultConstant, created once when the class loads.
 */
package unnamed;

public abstract class ConstantsHolder3 {
    public static final DefaultConstant DEFAULT = new DefaultConstant();
}
