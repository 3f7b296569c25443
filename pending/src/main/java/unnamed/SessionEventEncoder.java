package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SessionEventEncoder implements RecordEncoder {

    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();

    public static final FieldKey eventTypeKey = FieldKey.of("eventType");
    public static final FieldKey sessionDataKey = FieldKey.of("sessionData");
    public static final FieldKey applicationInfoKey = FieldKey.of("applicationInfo");

    @Override
    public final void encode(Object input, Object target) throws IOException {
        // Both casts throw ClassCastException when the caller passes other types.
        SessionEvent sessionEvent = (SessionEvent) input;
        ObjectEncoderContext encoder = (ObjectEncoderContext) target;

        // The event type is always SESSION_START whatever the input; fields go in the order type,
        // session data, application info.
        encoder.add(eventTypeKey, EventType.SESSION_START);
        encoder.add(sessionDataKey, sessionEvent.sessionData);
        encoder.add(applicationInfoKey, sessionEvent.applicationInfo);
    }
}
