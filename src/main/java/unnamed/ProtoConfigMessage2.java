/*
 * Message type registered with GeneratedMessage under a shared default instance. dynamicMethod
 * answers each request code with one of an initialized marker, message info, a new instance, a
 * builder or the default instance.
 */
package unnamed;

public final class ProtoConfigMessage2 extends GeneratedMessage {
  private static final ProtoConfigMessage2 DEFAULT_INSTANCE = new ProtoConfigMessage2();
  private int bitField0;
  private PartMessage firstPart;
  private SchemaMessage secondPart;

  static {
    GeneratedMessage.registerDefaultInstance(ProtoConfigMessage2.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int methodToInvoke) {
    switch (methodToInvoke) {
      case 1:
        return Byte.valueOf((byte) 1);
      case 3:
        Object[] oarr = new Object[] {"", "", ""};
        ProtoConfigMessage2 p = ProtoConfigMessage2.DEFAULT_INSTANCE;
        return new RawMessageInfo(p, "", oarr);
      case 4:
        return new ProtoConfigMessage2();
      case 5:
        return new MessageBuilder(ProtoConfigMessage2.DEFAULT_INSTANCE);
      case 6:
        return ProtoConfigMessage2.DEFAULT_INSTANCE;
      default:
        // Any other code throws NullPointerException, since the thrown value is null.
        throw null;
    }
  }
}
