/*
 * Message type with two boolean fields and a presence bit field; its single default instance is
 * created and registered when the class loads, and dynamicMethod answers runtime requests by code.
 */
package unnamed;

public final class ProtoMessage4 extends GeneratedMessage
  {
    private static final ProtoMessage4 DEFAULT_INSTANCE;
    private int bitField;
    private boolean flagOne;
    private boolean flagTwo;
    
    static {
      DEFAULT_INSTANCE = new ProtoMessage4();
      GeneratedMessage.registerDefaultInstance(ProtoMessage4.class, DEFAULT_INSTANCE);
    }
    
    @Override public final Object dynamicMethod(int type) {
      // Codes are shifted down by one; code 2 and any unlisted code reach throw null, which raises
      // NullPointerException.
      switch (type - 1)
      {
        case 0:
          return (byte) 1;
        case 2:
          return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        case 3:
          return new ProtoMessage4();
        case 4:
          return new DelegatingAdapter(DEFAULT_INSTANCE);
        case 5:
          return DEFAULT_INSTANCE;
      }
      throw null;
    }
  }
