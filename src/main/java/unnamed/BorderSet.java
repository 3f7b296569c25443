/*
 * Holds four IntValue borders and copies them deeply: copy gives the new BorderSet its own
 * copyInstance of each non-null border, keeps null borders null, then calls copyFrom for the
 * base-class state. clone returns that same deep copy rather than a shallow one.
 */
package unnamed;

public class BorderSet extends CopyableBase {

  public IntValue bottomBorder;
  public IntValue leftBorder;
  public IntValue rightBorder;
  public IntValue topBorder;

  @Override
  public final Object clone() {
    return copy();
  }

  @Override
  public final BorderSet copy() {
    BorderSet result = new BorderSet();
    IntValue v;
    if (this.topBorder != null) {
      v = this.topBorder.copyInstance();
    } else {
      v = null;
    }
    result.topBorder = v;
    if (this.bottomBorder != null) {
      v = this.bottomBorder.copyInstance();
    } else {
      v = null;
    }
    result.bottomBorder = v;
    if (this.leftBorder != null) {
      v = this.leftBorder.copyInstance();
    } else {
      v = null;
    }
    result.leftBorder = v;
    if (this.rightBorder != null) {
      v = this.rightBorder.copyInstance();
    } else {
      v = null;
    }
    result.rightBorder = v;
    result.copyFrom(this);
    return result;
  }
}
