/*
 * Firebase encoder that writes a SessionEvent as three named fields. eventType is written as the
 * constant SESSION_START whatever the event holds, followed by the event's session data and
 * application info. The encoder keeps no state, so the shared INSTANCE serves every call.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SessionEventEncoder implements ObjectEncoder {

    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();

    public static final FieldDescriptor eventTypeKey = FieldDescriptor.of("eventType");
    public static final FieldDescriptor sessionDataKey = FieldDescriptor.of("sessionData");
    public static final FieldDescriptor applicationInfoKey = FieldDescriptor.of("applicationInfo");

    @Override
    public final void encode(Object input, Object target) throws IOException {
        // Both casts throw ClassCastException if the caller passes other types.
        SessionEvent sessionEvent = (SessionEvent) input;
        ObjectEncoderContext encoder = (ObjectEncoderContext) target;

        encoder.add(eventTypeKey, EventType.SESSION_START);
        encoder.add(sessionDataKey, sessionEvent.sessionData);
        encoder.add(applicationInfoKey, sessionEvent.applicationInfo);
    }
}
