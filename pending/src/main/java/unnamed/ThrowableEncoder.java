package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stateless encoder shared through INSTANCE. The object to encode must be an ExceptionInfo.
 */
public final class ThrowableEncoder implements RecordEncoder {
    public static final ThrowableEncoder INSTANCE = new ThrowableEncoder();
    public static final FieldKey TYPE_KEY = FieldKey.of("type");
    public static final FieldKey REASON_KEY = FieldKey.of("reason");
    public static final FieldKey FRAMES_KEY = FieldKey.of("frames");
    public static final FieldKey CAUSED_BY_KEY = FieldKey.of("causedBy");
    public static final FieldKey OVERFLOW_COUNT_KEY = FieldKey.of("overflowCount");

    @Override // unnamed.RecordEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        ExceptionData exceptionData = (ExceptionData) obj;
        ObjectEncoderContext writer = (ObjectEncoderContext) obj2;
        writer.add(TYPE_KEY, ((ExceptionInfo) exceptionData).type);
        writer.add(REASON_KEY, ((ExceptionInfo) exceptionData).reason);
        writer.add(FRAMES_KEY, ((ExceptionInfo) exceptionData).frames);
        writer.add(CAUSED_BY_KEY, ((ExceptionInfo) exceptionData).causedBy);
        writer.add(OVERFLOW_COUNT_KEY, ((ExceptionInfo) exceptionData).overflowCount);
    }
}
