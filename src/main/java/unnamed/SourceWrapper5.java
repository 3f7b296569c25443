/*
 * Wraps one SourceData value as a ValueHolder5, fixed at construction.
 */
package unnamed;

public final class SourceWrapper5 extends ValueHolder5 {
   public final SourceData source;

   public SourceWrapper5(SourceData source) {
      this.source = source;
   }
}
