package unnamed;

/**
 * A copyable with no state of its own: copyInstance and clone both return a fresh CopyableMarker.
 */
public class CopyableMarker extends CopyableBase2 {
   @Override
   public final CopyableBase2 copyInstance() {
      return new CopyableMarker();
   }

   @Override
   public final Object clone() {
      return new CopyableMarker();
   }
}
