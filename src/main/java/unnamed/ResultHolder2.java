/*
 * Holds an ExtendedPayload as the final delegate of a JsonValueBase.
 */
package unnamed;

public final class ResultHolder2 extends JsonValueBase {
  public final ExtendedPayload delegate;

  public ResultHolder2(ExtendedPayload extendedPayload) {
    this.delegate = extendedPayload;
  }
}
