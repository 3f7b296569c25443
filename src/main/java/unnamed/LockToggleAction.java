/*
 * Completion callback for locking or unlocking a document, invoked with the resulting path. When
 * no result callback is set, it shows a lock or unlock toast on the main thread. It then always
 * reports success to onFinished and finally passes the path to onResult when one was given.
 */
package unnamed;

import arr.pdfreader.documentreader.util.enums.ToastType;

public final class LockToggleAction implements Transform2 {
   public final Transform2 onFinished;
   public final boolean lock;
   public final AdContext logger;
   public final Transform2 onResult;

   @Override
   public Object invoke(Object uri) {
      String path = (String) uri;
      Transform2 callback = this.onResult;
      // A toast is posted only when onResult is null, so supplying onResult suppresses it.
      if (callback == null) {
         ToastType type;
         if (this.lock) {
            type = ToastType.LOCK;
         } else {
            type = ToastType.UN_LOCK;
         }
         boolean startsWith = StringHelper.startsWith(type.name(), "EDIT_", false);
         ShareErrorEvent event = new ShareErrorEvent((byte) 1, type, startsWith);
         ViewUtils.runOnMainThread(this.logger, event);
      }

      Boolean result = Boolean.TRUE;
      // onFinished runs before onResult, so whatever it updates is already done by the time the
      // result callback sees the path.
      this.onFinished.invoke(result);
      if (callback != null) {
         callback.invoke(path);
      }

      return kotlin.Unit.INSTANCE;
   }

   public LockToggleAction(Transform2 onResult, AdContext logger, boolean lock, Transform2 onFinished) {
      this.onResult = onResult;
      this.logger = logger;
      this.lock = lock;
      this.onFinished = onFinished;
   }
}
