/*
 * Room pooled connection that also answers transaction-typed requests and events as calls taking a
 * Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Responder extends androidx.room.PooledConnection {

  Object handleRequest(androidx.room.Transactor.SQLiteTransactionType coroutine, BinaryOperation functor,
      Continuation continuation);

  Object handleEvent(Continuation continuation);
}
