package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A Handler with a request entry and an event entry, both taking continuations.
 */
public interface Responder extends Handler {

  Object handleRequest(LaunchMode coroutine, BinaryOperation functor,
      Continuation continuation);

  Object handleEvent(Continuation continuation);
}
