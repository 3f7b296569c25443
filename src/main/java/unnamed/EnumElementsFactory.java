package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;

/**
 * Builds an enum descriptor's element descriptors (EnumDescriptor's lazy value, as kotlinx's
 * EnumDescriptor does): one object descriptor per constant, named "<enum name>.<constant name>".
 */
public final class EnumElementsFactory implements ResultProvider2 {
    public final int count;
    public final String name;
    public final SerialDescriptor descriptor;

    public EnumElementsFactory(int count, String name, SerialDescriptor descriptor) {
        this.count = count;
        this.name = name;
        this.descriptor = descriptor;
    }

    @Override
    public Object invoke() {
        SerialDescriptor[] elements = new SerialDescriptor[count];
        for (int i = 0; i < count; i++) {
            // No type parameters and no elements of its own.
            elements[i] = SerialDescriptorsKt.buildSerialDescriptor(name + '.' + descriptor.getElementName(i),
                    StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], builder -> kotlin.Unit.INSTANCE);
        }
        return elements;
    }
}
