/*
 * Forwards session queries to a delegate that arrives later through a SessionProvider. The
 * constructor registers a SessionListener for this holder, and onResult stores the delivered value
 * in an AtomicReference. Until a delegate is stored, isEnabled and isReady return false and
 * resolveDelegate returns the shared NO_OP_DELEGATE. deferOpenSession logs the session id and
 * hands a DroppedEventWriter to the provider, to run once it is available.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class NativeSessionHolder implements ResultCallback {
   public static final Utils2 NO_OP_DELEGATE = new Utils2((byte) 12);
   public final AtomicReference delegateRef = new AtomicReference<>(null);
   public final SessionProvider provider;

   public NativeSessionHolder(SessionProvider provider) {
      this.provider = provider;
      provider.whenAvailable(new SessionListener(this, (byte) 8));
   }

   /** The native component arrived (SessionListener kind 8): it becomes the delegate. */
   @Override
   public final void onResult(ValueProvider value) {
      delegateRef.set(value.get());
   }

   public final void deferOpenSession(String sessionId, long timestamp, SessionInfo info) {
      String message = MessageFormats.concat("Deferring native open session: ", sessionId);
      // Level 2 is Log.VERBOSE, so the message is always built but only written when verbose
      // logging is enabled for the tag.
      if (Log.isLoggable("FirebaseCrashlytics", 2)) {
         Log.v("FirebaseCrashlytics", message, null);
      }

      DroppedEventWriter task = new DroppedEventWriter(sessionId, timestamp, info);
      // The task goes through the same provider, so it runs only once the provider makes its value
      // available.
      provider.whenAvailable(task);
   }

   public final boolean isEnabled() {
      // AtomicReference makes a value stored by onResult on another thread visible here without
      // locking. The call then goes to the delegate's own method.
      NativeSessionHolder delegate = (NativeSessionHolder) delegateRef.get();
      return delegate != null && delegate.isEnabled();
   }

   public final boolean isReady() {
      NativeSessionHolder delegate = (NativeSessionHolder) delegateRef.get();
      return delegate != null && delegate.isReady();
   }

   public final Utils2 resolveDelegate() {
      NativeSessionHolder delegate = (NativeSessionHolder) delegateRef.get();
      if (delegate == null) {
         return NO_OP_DELEGATE;
      }
      return delegate.resolveDelegate();
   }
}
