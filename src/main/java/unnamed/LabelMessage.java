/*
 * Generated message with a label string and a list of LabelItem entries. dynamicMethod maps the
 * runtime's numbered requests through MethodSwitchMap.ORDINALS and answers with a new instance, an
 * ExtensionAdapter, schema info, the default instance or a lazily made shared parser.
 */
package unnamed;

public final class LabelMessage extends GeneratedMessage {
   /**
    * Volatile so that the unlocked first read in case 5 sees a parser only after it is fully
    * built.
    */
   private static volatile MessageParser2 PARSER;
   private static final LabelMessage DEFAULT_INSTANCE;
   private int bitField0;
   private String label = "";
   private MessageList items;

   static {
      LabelMessage instance = new LabelMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessage.registerDefaultInstance(LabelMessage.class, instance);
   }

   public LabelMessage() {
      // A new message returns the shared empty list from getItems rather than null.
      this.items = ObjectArrayList.EMPTY_LIST;
   }

   @Override
   public final Object dynamicMethod(int method) {
      switch (MethodSwitchMap.ORDINALS[method - 1]) {
         case 1:
            return new LabelMessage();
         case 2:
            return new ExtensionAdapter(DEFAULT_INSTANCE);
         case 3:
            Object[] objects = new Object[]{"", "", "", LabelItem.class};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 4:
            return DEFAULT_INSTANCE;
         case 5:
            // Lazily creates the shared parser with double-checked locking.
            MessageParser2 parser = PARSER;
            if (parser == null) {
               synchronized (LabelMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new FeatureValueSupplier((byte) 5);
                     PARSER = parser;
                  }
               }
            }
            return parser;
         case 6:
            return (byte) 1;
         case 7:
            return null;
         default:
            // Unmapped request numbers are reported and answered with null.
            ArrayErrorLogger.reportInvalidMethod();
            return null;
      }
   }

   public final String getLabel() {
      return this.label;
   }

   public final MessageList getItems() {
      return this.items;
   }

}
