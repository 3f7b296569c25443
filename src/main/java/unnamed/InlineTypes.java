/*
 * Recognises the descriptors of kotlinx.serialization's UInt, ULong, UByte and UShort serializers
 * as inline types.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.Set;
import kotlinx.serialization.internal.UByteSerializer;
import kotlinx.serialization.internal.UIntSerializer;
import kotlinx.serialization.internal.ULongSerializer;
import kotlinx.serialization.internal.UShortSerializer;

public abstract class InlineTypes {
    public static final Set inlineTypes = CollectionUtils.toSet(new SerialDescriptor[]{
            UIntSerializer.INSTANCE.getDescriptor(),
            ULongSerializer.INSTANCE.getDescriptor(),
            UByteSerializer.INSTANCE.getDescriptor(),
            UShortSerializer.INSTANCE.getDescriptor()
    });

    public static final boolean isInlineType(SerialDescriptor descriptor) {
        // Both tests must hold: a descriptor needs isInline() and membership in the four-entry
        // set, so any other inline class returns false.
        return descriptor.isInline() && inlineTypes.contains(descriptor);
    }
}
