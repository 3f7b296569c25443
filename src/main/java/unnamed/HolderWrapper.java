/*
 * Wraps a SourceItem in a WrapperBase subtype.
 */
package unnamed;

public final class HolderWrapper extends WrapperBase {
   public final SourceItem source;

   public HolderWrapper(SourceItem source) {
      this.source = source;
   }
}
