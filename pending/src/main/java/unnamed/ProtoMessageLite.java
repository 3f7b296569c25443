package unnamed;

public final class ProtoMessageLite extends eg9 {
  private static final ProtoMessageLite DEFAULT_INSTANCE = new ProtoMessageLite();

  static {
    eg9.l(ProtoMessageLite.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object f(int method) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new ci9(DEFAULT_INSTANCE, "\u0004\0", null);
      case 3:
        return new ProtoMessageLite();
      case 4:
        return new dx8(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        throw null;
    }
  }
}
