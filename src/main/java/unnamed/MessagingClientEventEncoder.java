/*
 * Firebase ObjectEncoder that writes a MessagingClientEvent as a single field named
 * messagingClientEvent holding the event's payload. The descriptor is built once in the static
 * block, with a ProtoField property made from ProtoTag(1).
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import java.io.IOException;
import java.util.HashMap;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class MessagingClientEventEncoder implements ObjectEncoder {
    public static final FieldDescriptor DESCRIPTOR;
    public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();

    @Override
    public final void encode(Object message, Object writer) throws IOException {
        // Both casts throw ClassCastException if the encoder is given any other message or context
        // type.
        MessagingClientEvent messagingClientEvent = (MessagingClientEvent) message;
        ObjectEncoderContext recordWriter = (ObjectEncoderContext) writer;
        recordWriter.add(DESCRIPTOR, messagingClientEvent.payload);
    }

    static {
        HashMap hashMap = MethodKindMapper.createMap(ProtoField.class, new ProtoTag(1));
        DESCRIPTOR = FieldDescriptor.builder("messagingClientEvent").withProperty((ProtoField) hashMap.get(ProtoField.class)).build();
    }
}
