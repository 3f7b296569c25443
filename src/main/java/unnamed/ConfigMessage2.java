/*
 * Generated message with three int fields and no accessors; loading the class registers its shared
 * default instance, which dynamicMethod hands out along with new instances, builders and schema
 * info.
 */
package unnamed;

public final class ConfigMessage2 extends GeneratedMessage {
  private static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();
  // fields are resolved by name through the message schema
  private int zzd;
  private int zze;
  private int zzf;

  static {
    GeneratedMessage.registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int method) {
    // Codes shift down by one: 1 gives byte 1, 3 the schema info, 4 a new message, 5 a builder, 6
    // the default; any other code, including 2, throws.
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] objects = {"", "", EnumVerifiers.VERIFIER, ""};
        ConfigMessage2 defaultInstance = ConfigMessage2.DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance, "", objects);
      }
      case 3: {
        return new ConfigMessage2();
      }
      case 4: {
        return new MessageBuilder(DEFAULT_INSTANCE);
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
