package unnamed;

public final class RemoveItemTask extends kotlin.jvm.internal.Lambda implements ResultProvider2 {
   public final ItemOwner owner;
   public final int index;

   /**
    * Captures the index at creation. Each invoke removes whatever then sits there.
    */
   public RemoveItemTask(final ItemOwner owner, final int index) {
      this.owner = owner;
      this.index = index;
      super(0);
   }

   @Override
   public final Object invoke() {
      this.owner.removeItemAt(this.index);
      return Unit.INSTANCE;
   }
}
