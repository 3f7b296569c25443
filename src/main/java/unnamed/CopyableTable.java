package unnamed;

/**
 * A copyable holder whose copyInstance and clone both build a new CopyableTable and fill it with
 * copyFrom(this), so the copy carries this holder's content.
 */
public class CopyableTable extends ContentHolder2 {
   @Override
   public final CopyableBase2 copyInstance() {
      ContentHolder2 copy = new CopyableTable();
      copy.copyFrom(this);
      return copy;
   }

   @Override
   public final Object clone() {
      ContentHolder2 copy = new CopyableTable();
      copy.copyFrom(this);
      return copy;
   }
}
