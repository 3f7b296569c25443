/*
 * Static setup for the legacy KMS AEAD key type. When the class loads, it binds LegacyKmsAeadKey
 * to the Aead primitive, runs RegistrationCheck.verify, describes the KmsAeadKey type as remote
 * key material, and creates the serializer.
 */
package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.aead.LegacyKmsAeadKey;

public abstract class KmsAeadRegistration {
   public static final TypeBinding2 KEY_TYPE_INFO;
   public static final KeyTypeDescriptor PRIMITIVE_WRAPPER;
   public static final va SERIALIZER;

   static {
      Class<LegacyKmsAeadKey> keyClass = LegacyKmsAeadKey.class;
      Class<Aead> primitiveClass = Aead.class;
      MultiFunction constructor = new MultiFunction((byte) 29);
      KEY_TYPE_INFO = new TypeBinding2(keyClass, primitiveClass, constructor);
      RegistrationCheck.verify();
      PRIMITIVE_WRAPPER = new KeyTypeDescriptor("type.googleapis.com/google.crypto.tink.KmsAeadKey", Aead.class, KeyMaterialKind.REMOTE);
      SERIALIZER = new va((byte) 9);
   }
}
