package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

/**
 * Encoder registered for the registry's own type (Firebase Messaging's ProtoEncoderDoNotUse).
 * That type carries no fields in this build, so nothing is written for it.
 */
public final class ClassEncoder implements ObjectEncoder {
    public static final ClassEncoder INSTANCE = new ClassEncoder();

    @Override
    public final void encode(Object message, Object writer) throws IOException {
    }
}
