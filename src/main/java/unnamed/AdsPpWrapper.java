/*
 * A MessageBuilder that only forwards its parent GeneratedMessage to the superclass.
 */
package unnamed;

public final class AdsPpWrapper extends MessageBuilder {
   public AdsPpWrapper(GeneratedMessage parent) {
      super(parent);
   }
}
