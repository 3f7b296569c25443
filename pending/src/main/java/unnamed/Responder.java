package unnamed;

/**
 * A Handler with a request entry and an event entry, both taking continuations.
 */
public interface Responder extends Handler {

  Object handleRequest(LaunchMode coroutine, BinaryOperation functor,
      LambdaContinuation continuation);

  Object handleEvent(LambdaContinuation continuation);
}
