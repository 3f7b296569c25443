/*
 * Encodes a SpanEncoder message by adding its event under a single field descriptor, which is
 * built once when the class loads.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.HashMap;

/** Writes a MessagingClientEventExtension (SpanEncoder): its event under proto tag 1. */
public final class ExtensionEncoder implements ObjectEncoder {
    public static final FieldDescriptor DESCRIPTOR;
    public static final ExtensionEncoder INSTANCE = new ExtensionEncoder();

    @Override
    public final void encode(Object message, Object writer) throws IOException {
        ((ObjectEncoderContext) writer).add(DESCRIPTOR, ((SpanEncoder) message).event);
    }

    static {
        // The map is keyed by annotation class. The ProtoField built with tag 1 is taken from it,
        // so the event is written as proto field 1 named messagingClientEvent.
        HashMap hashMap = MethodKindMapper.createMap(ProtoField.class, new ProtoTag(1));
        DESCRIPTOR = FieldDescriptor.builder("messagingClientEvent").withProperty((ProtoField) hashMap.get(ProtoField.class)).build();
    }
}
