package unnamed;

/**
 * A copyable with no state of its own: copyInstance and clone both return a fresh CopyableNode4.
 */
public class CopyableNode4 extends CopyableBase2 {
   @Override
   public final CopyableBase2 copyInstance() {
      return new CopyableNode4();
   }

   @Override
   public final Object clone() {
      return new CopyableNode4();
   }
}
