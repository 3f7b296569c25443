package unnamed;

/**
 * Static setup for remote-key AEAD: key type info, primitive wrapper and serializer.
 */
public abstract class KmsAeadRegistration {
   public static final KeyTypeInfo KEY_TYPE_INFO;
   public static final uq4 PRIMITIVE_WRAPPER;
   public static final TypeBinding2 SERIALIZER;

   static {
      Class<RemoteAeadKey> keyClass = RemoteAeadKey.class;
      Class<AeadPrimitive> primitiveClass = AeadPrimitive.class;
      MultiFunction constructor = new MultiFunction((byte) 29);
      KEY_TYPE_INFO = new KeyTypeInfo(keyClass, primitiveClass, constructor);
      // If verify throws, class initialization stops before PRIMITIVE_WRAPPER and SERIALIZER are
      // set.
      RegistrationCheck.verify();
      PRIMITIVE_WRAPPER = new uq4("type.googleapis.com/google.crypto.tink.KmsAeadKey", AeadPrimitive.class, KeyMaterialKind.REMOTE);
      SERIALIZER = new TypeBinding2((byte) 9);
   }
}
