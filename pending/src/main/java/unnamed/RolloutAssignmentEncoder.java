package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class RolloutAssignmentEncoder implements RecordEncoder {
    public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();
    public static final FieldKey rolloutVariantField = FieldKey.of("rolloutVariant");
    public static final FieldKey parameterKeyField = FieldKey.of("parameterKey");
    public static final FieldKey parameterValueField = FieldKey.of("parameterValue");
    public static final FieldKey templateVersionField = FieldKey.of("templateVersion");

    @Override
    public final void encode(Object event, Object envelope) throws IOException {
        RolloutRecord clientConfig = (RolloutRecord) event;
        ObjectEncoderContext recordWriter = (ObjectEncoderContext) envelope;
        RolloutBase rolloutVariant = ((RolloutAssignment) clientConfig).rolloutVariant;
        recordWriter.add(rolloutVariantField, rolloutVariant);
        RolloutAssignment rolloutAssignment = (RolloutAssignment) clientConfig;
        String paramKey = rolloutAssignment.parameterKey;
        recordWriter.add(parameterKeyField, paramKey);
        String paramValue = rolloutAssignment.parameterValue;
        recordWriter.add(parameterValueField, paramValue);
        recordWriter.add(templateVersionField, rolloutAssignment.templateVersion);
    }
}
