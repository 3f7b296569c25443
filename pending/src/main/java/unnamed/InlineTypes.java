package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.Set;

public abstract class InlineTypes {
    public static final Set inlineTypes = CollectionUtils.toSet(new SerialDescriptor[]{
            zk7.b,
            el7.b,
            qk7.b,
            jl7.b
    });

    /**
     * Requires both isInline() and membership in the fixed set of four descriptors.
     */
    public static final boolean isInlineType(SerialDescriptor descriptor) {
        return descriptor.isInline() && inlineTypes.contains(descriptor);
    }
}
