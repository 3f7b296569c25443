package unnamed;

/**
 * The app's copy of the serialization library's enum serializer: the enum's constants and the
 * descriptor given at construction (null when it is to be built from the constants' names).
 */
public final class EnumValuesSerializer {
    public final Enum[] values;
    public final ProxyDescriptor descriptor;

    public EnumValuesSerializer(Enum[] values, ProxyDescriptor descriptor) {
        this.values = values;
        this.descriptor = descriptor;
    }
}
