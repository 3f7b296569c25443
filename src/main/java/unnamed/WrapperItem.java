/*
 * WrapperBase subclass that only keeps the SourceData given to its constructor.
 */
package unnamed;

public final class WrapperItem extends WrapperBase {
   public final SourceData source;

   public WrapperItem(final SourceData source) {
      this.source = source;
   }
}
