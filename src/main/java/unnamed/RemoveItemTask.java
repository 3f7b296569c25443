/*
 * Zero-argument Kotlin lambda that, when invoked, removes the item at a fixed index from its
 * ItemOwner and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class RemoveItemTask extends kotlin.jvm.internal.Lambda implements ResultProvider2 {
   public final ItemOwner owner;
   public final int index;

   public RemoveItemTask(final ItemOwner owner, final int index) {
      super(0);
      this.owner = owner;
      this.index = index;
   }

   @Override
   public final Object invoke() {
      this.owner.removeItemAt(this.index);
      return Unit.INSTANCE;
   }
}
