/*
 * Forwards each value to a LaunchCallback and records that a value has arrived. The LoaderResult
 * constructor argument is not stored.
 */
package unnamed;

public final class ObserverWrapper implements ResultConsumer {
   public boolean called = false;
   public final LaunchCallback delegate;

   public ObserverWrapper(LoaderResult s, LaunchCallback observer) {
      this.delegate = observer;
   }

   @Override
   public final void accept(Object s) {
      this.delegate.onEvent(s);
      // The flag is set only after onEvent returns, so it stays false if the callback throws.
      this.called = true;
   }

   @Override
   public final String toString() {
      return this.delegate.toString();
   }
}
