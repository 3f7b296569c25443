/*
 * MessageBuilder subclass that only forwards its GeneratedMessage source to the superclass
 * constructor.
 */
package unnamed;

public final class ParserWrapper extends MessageBuilder {
   public ParserWrapper(GeneratedMessage source) {
      super(source);
   }
}
