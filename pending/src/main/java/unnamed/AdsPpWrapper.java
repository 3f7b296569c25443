package unnamed;

/**
 * Adds no behaviour; construction is delegated entirely to the superclass.
 */
public final class AdsPpWrapper extends dramerex.pp0 {
   public AdsPpWrapper(dramerex.rp0 parent) {
      super(parent);
   }
}
