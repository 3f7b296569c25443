package unnamed;

public final class ConfigMessage extends ProtoLiteMessage {
   private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
   private int codeA;
   private int codeB;
   private ConfigEntry nested;

   static {
      ProtoLiteMessage.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object newMessage(int method) {
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] objects = new Object[]{"", "", Identity.VERIFIER, ""};
            ConfigMessage instance = DEFAULT_INSTANCE;
            return new MessageFieldInfo(instance, "", objects);
         case 3:
            return new ConfigMessage();
         case 4:
            return new MessageDelegate(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            throw null;
      }
   }
}
