/*
 * Suspend lambda whose body passes the document's path to the callback and finishes with Unit. The
 * mode byte is copied into each instance made by create, but both mode values run identical code
 * in invoke and invokeSuspend. invoke builds a fresh copy bound to the given continuation and runs
 * its body at once, returning Unit without suspending.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import arr.pdfreader.documentreader.data.model.DocModel;

public final class DocPathCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final LockToggleAction callback;
   public final DocModel doc;
   public final byte mode;

   public DocPathCoroutine(LockToggleAction callback, DocModel doc, Continuation continuation, byte mode) {
      // Arity 2 matches the Function2 interface, which takes the scope and the continuation.
      super(2, continuation);
      this.mode = mode;
      this.callback = callback;
      this.doc = doc;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      byte mode = this.mode;
      DocModel doc = this.doc;
      LockToggleAction callback = this.callback;
      switch (mode) {
         case 0:
            return new DocPathCoroutine(callback, doc, continuation, (byte)0);
         default:
            return new DocPathCoroutine(callback, doc, continuation, (byte)1);
      }
   }

   @Override
   public final Object invoke(Object scopeArg, Object continuationArg) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      CoroutineScope scope = (CoroutineScope)scopeArg;
      Continuation continuation = (Continuation)continuationArg;
      switch (mode) {
         case 0:
            ((DocPathCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
            return unit;
         default:
            ((DocPathCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      DocModel doc = this.doc;
      LockToggleAction callback = this.callback;
      switch (mode) {
         case 0:
            // The incoming result goes through throwOnFailure before the callback runs, so the
            // callback only fires when that check passes.
            ResultUtils.throwOnFailure(result);
            callback.invoke(doc.getPath());
            return unit;
         default:
            ResultUtils.throwOnFailure(result);
            callback.invoke(doc.getPath());
            return unit;
      }
   }
}
