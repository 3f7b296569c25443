/*
 * Wraps a single ResponsePayload as a ResponseBase, with the payload fixed at construction.
 */
package unnamed;

public final class ResponseHolder extends ResponseBase {
  public final ResponsePayload payload;

  public ResponseHolder(ResponsePayload payload) {
    this.payload = payload;
  }
}
