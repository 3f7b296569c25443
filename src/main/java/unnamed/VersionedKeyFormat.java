/*
 * A protobuf-lite message with two int fields, keySize (field 2) and version (field 3). The static
 * block creates the single default instance and registers it with GeneratedMessageLite.
 * newBuilder, parseFrom and the method-kind dispatch in i all start from that instance. Only
 * keySize has a setter here; version can be read but not set by this class.
 */
package unnamed;

public final class VersionedKeyFormat extends com.google.crypto.tink.shaded.protobuf.d {
   private static final VersionedKeyFormat DEFAULT_INSTANCE;
   public static final int KEY_SIZE_FIELD_NUMBER = 2;
   /**
    * volatile makes a parser published by one thread visible to the unlocked first read in other
    * threads.
    */
   private static volatile com.google.crypto.tink.shaded.protobuf.Parser PARSER;
   public static final int VERSION_FIELD_NUMBER = 3;
   private int keySize_;
   private int version_;

   static {
      // Registration runs when the class is initialized, before any builder or parse call can
      // reach the runtime.
      VersionedKeyFormat instance = new VersionedKeyFormat();
      DEFAULT_INSTANCE = instance;
      com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.registerDefaultInstance(VersionedKeyFormat.class, instance);
   }

   public static KeyFormatBuilder newBuilder() {
      return (KeyFormatBuilder)((KeyFormatBuilder)DEFAULT_INSTANCE.h());
   }

   public static VersionedKeyFormat parseFrom(com.google.crypto.tink.shaded.protobuf.ByteString data, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite registry) {
      return (VersionedKeyFormat)com.google.crypto.tink.shaded.protobuf.d.s(DEFAULT_INSTANCE, data, registry);
   }

   public final void setKeySize(int keySize) {
      // Any int, including zero or a negative value, is stored without checks.
      this.keySize_ = keySize;
   }

   @Override
   public final Object i(int method) {
      // Kinds map as follows: 0 returns byte 1, 2 returns the field layout, 3 a new empty message,
      // 4 a builder, 5 the default instance, and 6 the shared parser. Any other kind, including 1,
      // ends in throw null, which raises NullPointerException.
      int kind = MethodKindMapper.kindOf(method);
      if (kind != 0) {
         if (kind != 2) {
            if (kind != 3) {
               if (kind != 4) {
                  if (kind != 5) {
                     if (kind == 6) {
                        com.google.crypto.tink.shaded.protobuf.Parser parser = PARSER;
                        if (parser == null) {
                           // Double-checked lazy creation of the shared parser
                           synchronized (VersionedKeyFormat.class) {
                              parser = PARSER;
                              if (parser == null) {
                                 parser = new com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                 PARSER = parser;
                              }
                           }
                        }
                        return (Object)parser;
                     } else {
                        throw null;
                     }
                  } else {
                     return (Object)DEFAULT_INSTANCE;
                  }
               } else {
                  return new KeyFormatBuilder(DEFAULT_INSTANCE);
               }
            } else {
               return new VersionedKeyFormat();
            }
         } else {
            // Field names are given in declaration order and must match the private field names
            // above, because the layout refers to them by those names.
            Object[] fields = new Object[]{"keySize_", "version_"};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
         }
      } else {
         Object initialized = (byte)1;
         return initialized;
      }
   }

   public final int getKeySize() {
      return this.keySize_;
   }

   public final int getVersion() {
      return this.version_;
   }
}
