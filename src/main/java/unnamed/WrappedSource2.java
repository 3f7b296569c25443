/*
 * Holds a Source in a final field on top of JsonSerializableBase.
 */
package unnamed;

public final class WrappedSource2 extends JsonSerializableBase {

  public final Source source;

  public WrappedSource2(Source sourceV1) {
    this.source = sourceV1;
  }
}
