/*
 * Produces deep copies. copy() duplicates index and both bounds, copies child through
 * copyInstance() so the copy owns its own child, and then lets copyFrom pull the inherited state.
 * clone() returns the same result as copy().
 */
package unnamed;

public class CopyableSettings2 extends ContentHolder2 {
   public int index;
   public Integer lower;
   public Integer upper;
   public NumericSettings child;

   @Override
   public final CopyableSettings2 copy() {
      CopyableSettings2 copy = new CopyableSettings2();
      copy.index = this.index;
      copy.lower = this.lower;
      copy.upper = this.upper;
      NumericSettings child = this.child;
      if (child != null) {
         copy.child = child.copyInstance();
      } else {
         copy.child = null;
      }

      copy.copyFrom(this);
      return copy;
   }

   @Override
   public final Object clone() {
      return this.copy();
   }
}
