/*
 * Wraps a protobuf-lite message for LiteMessageBase. getMessage returns the held instance, and
 * clone returns copyBuilder's result instead of a copy of this wrapper.
 */
package unnamed;

public final class ProtoMessageWrapper extends LiteMessageBase implements ProtoHolder {
   @Override
   public final com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite getMessage() {
      return this.instance;
   }

   @Override
   public final Object clone() {
      return this.copyBuilder();
   }

   public ProtoMessageWrapper(com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite message) {
      super(message);
   }
}
