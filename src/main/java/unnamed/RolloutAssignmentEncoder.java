package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Writes a RolloutAssignment through a Firebase ObjectEncoderContext as four named fields. It uses
 * one shared INSTANCE and fixed field descriptors.
 */
public final class RolloutAssignmentEncoder implements ObjectEncoder {
    public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();
    public static final FieldDescriptor rolloutVariantField = FieldDescriptor.of("rolloutVariant");
    public static final FieldDescriptor parameterKeyField = FieldDescriptor.of("parameterKey");
    public static final FieldDescriptor parameterValueField = FieldDescriptor.of("parameterValue");
    public static final FieldDescriptor templateVersionField = FieldDescriptor.of("templateVersion");

    @Override
    public final void encode(Object event, Object envelope) throws IOException {
        // The event must be a RolloutAssignment, because it is cast to that type below. Any other
        // RolloutAssignmentBase subtype throws ClassCastException.
        RolloutAssignmentBase clientConfig = (RolloutAssignmentBase) event;
        ObjectEncoderContext recordWriter = (ObjectEncoderContext) envelope;
        RolloutBase rolloutVariant = ((RolloutAssignment) clientConfig).rolloutVariant;
        // Fields are added in this order: rolloutVariant, parameterKey, parameterValue,
        // templateVersion. The variant is added as an object, not as a string.
        recordWriter.add(rolloutVariantField, rolloutVariant);
        RolloutAssignment rolloutAssignment = (RolloutAssignment) clientConfig;
        String paramKey = rolloutAssignment.parameterKey;
        recordWriter.add(parameterKeyField, paramKey);
        String paramValue = rolloutAssignment.parameterValue;
        recordWriter.add(parameterValueField, paramValue);
        recordWriter.add(templateVersionField, rolloutAssignment.templateVersion);
    }
}
