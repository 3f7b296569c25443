package unnamed;

/**
 * Forwards source to the superclass constructor and adds no behavior.
 */
public final class ParserWrapper extends dramerex.pp0 {
   public ParserWrapper(dramerex.rp0 source) {
      super(source);
   }
}
