package unnamed;

public final class ProtoMessageLite extends GeneratedMessage {
  private static final ProtoMessageLite DEFAULT_INSTANCE = new ProtoMessageLite();

  static {
    GeneratedMessage.registerDefaultInstance(ProtoMessageLite.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int method) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
      case 3:
        return new ProtoMessageLite();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        throw null;
    }
  }
}
