/*
 * Holds one shared ConstantsHelper, created once when the class loads.
 */
package unnamed;

public abstract class ConstantsHolder {
  public static final ConstantsHelper helper = new ConstantsHelper();
}
