package unnamed;

import kotlin.Unit;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

/**
 * One-argument lambdas the release build merged; kind says which, target is what each captured:
 * kind 6 fills an object serializer's descriptor (target, a TrailerEntity): it carries the
 * serializer's class annotations. Kind 5 (DivViewBinder: a video's autoplay changed) and the
 * JSON configuration ProtoSerializer builds its format with (CONFIG) are not written yet; their
 * owners add them here.
 */
public final class SerialDescriptorBuilder implements Transform2 {
    public final Object target;
    public final byte kind;

    public SerialDescriptorBuilder(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 6: {
                java.util.List annotations = ((TrailerEntity) target).annotations;
                if (annotations != null) {
                    ((ClassSerialDescriptorBuilder) arg).setAnnotations(annotations);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("SerialDescriptorBuilder kind " + kind + " is not written");
        }
    }
}
