/*
 * Writes an exception record through a Firebase encoder context as five named fields: type,
 * reason, frames, causedBy and overflowCount, in that order. The single INSTANCE holds no state,
 * and the field descriptors are created once and shared by every call.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ThrowableEncoder implements ObjectEncoder {
    public static final ThrowableEncoder INSTANCE = new ThrowableEncoder();
    public static final FieldDescriptor TYPE_KEY = FieldDescriptor.of("type");
    public static final FieldDescriptor REASON_KEY = FieldDescriptor.of("reason");
    public static final FieldDescriptor FRAMES_KEY = FieldDescriptor.of("frames");
    public static final FieldDescriptor CAUSED_BY_KEY = FieldDescriptor.of("causedBy");
    public static final FieldDescriptor OVERFLOW_COUNT_KEY = FieldDescriptor.of("overflowCount");

    @Override // unnamed.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // The record is cast to ExceptionInfo for each field, so any other AbstractExceptionInfo
        // subtype fails with ClassCastException before the first write.
        AbstractExceptionInfo exceptionData = (AbstractExceptionInfo) obj;
        ObjectEncoderContext writer = (ObjectEncoderContext) obj2;
        writer.add(TYPE_KEY, ((ExceptionInfo) exceptionData).type);
        writer.add(REASON_KEY, ((ExceptionInfo) exceptionData).reason);
        writer.add(FRAMES_KEY, ((ExceptionInfo) exceptionData).frames);
        writer.add(CAUSED_BY_KEY, ((ExceptionInfo) exceptionData).causedBy);
        writer.add(OVERFLOW_COUNT_KEY, ((ExceptionInfo) exceptionData).overflowCount);
    }
}
