/*
 * Both copy paths return a new CopyableResult, since the class declares no fields of its own to
 * copy.
 */
package unnamed;

public class CopyableResult extends CopyableBase2 {
  @Override
  public final CopyableBase2 copyInstance() {
    return new CopyableResult();
  }

  @Override
  public final Object clone() {
    return new CopyableResult();
  }
}
