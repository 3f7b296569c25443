package unnamed;

/**
 * SourceWrapperBase subclass that only holds the SourceHolder given to its constructor.
 */
public final class SourceWrapper3 extends SourceWrapperBase {
   public final SourceHolder source;

   public SourceWrapper3(SourceHolder source) {
      this.source = source;
   }
}
