/*
 * Copies carry no state: copyInstance() and clone() both return a new, empty CopyableValue.
 */
package unnamed;

public class CopyableValue extends CopyableBase2 {
   @Override
   public final CopyableBase2 copyInstance() {
      return new CopyableValue();
   }

   @Override
   public final Object clone() {
      return new CopyableValue();
   }
}
