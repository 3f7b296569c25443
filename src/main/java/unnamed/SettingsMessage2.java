/*
 * Message type holding two sub-messages and a bit field, built on GeneratedMessage. The static
 * block creates the shared default instance and registers it for this class before any use.
 * dynamicMethod returns the default, a new instance, a builder or raw message info depending on a
 * method code.
 */
package unnamed;

public final class SettingsMessage2 extends GeneratedMessage {

  private static final SettingsMessage2 DEFAULT_INSTANCE;
  private int bitField;
  private ProtoConfigMessage firstMessage;
  private ProtoOptions secondMessage;

  static {
    SettingsMessage2 instance = new SettingsMessage2();
    DEFAULT_INSTANCE = instance;
    GeneratedMessage.registerDefaultInstance(
        SettingsMessage2.class, instance);
  }

  @Override
  public final Object dynamicMethod(int method) {
    // Codes are shifted down by one: code 1 returns byte 1, 3 the message info, 4 a new instance,
    // 5 a builder on the default, 6 the default itself; code 2 and any others reach the default
    // branch.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] array = {"", "", ""};
        return new RawMessageInfo(
            SettingsMessage2.DEFAULT_INSTANCE, "", array);
      case 3:
        return new SettingsMessage2();
      case 4:
        return new MessageBuilder(SettingsMessage2.DEFAULT_INSTANCE);
      case 5:
        return SettingsMessage2.DEFAULT_INSTANCE;
      default:
        throw null;
    }
  }
}
