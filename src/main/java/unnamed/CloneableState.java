/*
 * Pairs a header-type content operator (a TimedEntry built from OperatorType.Header.value) with
 * its own ExtraData. Both copy and clone build a fresh instance and then copy the base fields and
 * the ExtraData from this one.
 */
package unnamed;

public final class CloneableState extends ContentOperator {
   public final ExtraData state;

   public CloneableState() {
      super(new TimedEntry(OperatorType.Header.value));
      new BooleanConverter((byte) 1);
      this.state = new ExtraData();
   }

   @Override
   public final ContentOperator copy() {
      // The new instance has its own ExtraData, so the copy fills that object instead of sharing
      // this one's.
      CloneableState state = new CloneableState();
      state.copyBaseFrom(this);
      state.state.copyFrom(this.state);
      return state;
   }

   @Override
   public final Object clone() {
      return this.copy();
   }
}
