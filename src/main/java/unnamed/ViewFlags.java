/*
 * Defines FLAG_NONE as 0 on top of ViewFlagsBase.
 */
package unnamed;

public abstract class ViewFlags extends ViewFlagsBase {
  public static final int FLAG_NONE;

  static {
    FLAG_NONE = 0;
  }
}
