package unnamed;

public final class ConfigMessage2 extends LiteMessageBase {
  private static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();
  // fields are resolved by name through the message schema
  private int zzd;
  private int zze;
  private int zzf;

  static {
    LiteMessageBase.registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int method) {
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] objects = {"", "", Identity.INSTANCE, ""};
        ConfigMessage2 defaultInstance = ConfigMessage2.DEFAULT_INSTANCE;
        return new MessageSchemaInfo(defaultInstance, "", objects);
      }
      case 3: {
        return new ConfigMessage2();
      }
      case 4: {
        return new MessageDelegate(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default: {
        throw null;
      }
    }
  }
}
