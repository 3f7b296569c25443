/*
 * Builds a DerSequence from the identifier followed by the decoder, in that order.
 */
package unnamed;

public final class BufferedChainFactory extends ExtendedCodable {
   public ObjectIdentifier identifier;
   public Decoder decoder;

   @Override
   public final Filter buildChain() {
      ChainBuilder builder = new ChainBuilder();
      builder.add(identifier);
      builder.add(decoder);
      return new DerSequence(builder);
   }
}
