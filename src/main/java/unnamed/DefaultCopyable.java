/*
 * Both copy paths build a fresh DefaultCopyable and carry nothing over from the receiver.
 */
package unnamed;

public class DefaultCopyable extends CopyableBase2 {
   @Override
   public final CopyableBase2 copyInstance() {
      return new DefaultCopyable();
   }

   @Override
   public final Object clone() {
      return new DefaultCopyable();
   }
}
