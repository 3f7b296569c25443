/*
 * Generated message type whose dynamicMethod answers the runtime's numbered requests with its
 * registered default instance, a new instance, a builder or the schema info.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessage {
   private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
   private int codeA;
   private int codeB;
   private ConfigEntry nested;

   static {
      GeneratedMessage.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(int method) {
      // Requests are numbered from 1. Request 1 yields byte 1, 3 the schema info, 4 a new message,
      // 5 a builder and 6 the default. Any other number, 2 included, throws a NullPointerException
      // from throw null.
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] objects = new Object[]{"", "", EnumVerifiers.VERIFIER, ""};
            ConfigMessage instance = DEFAULT_INSTANCE;
            return new RawMessageInfo(instance, "", objects);
         case 3:
            return new ConfigMessage();
         case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            throw null;
      }
   }
}
