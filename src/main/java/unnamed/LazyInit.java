/*
 * Computes one of three values from the descriptor on each invoke, picked by kind: 0 a hash of the
 * serial name, the type-parameter descriptors and every element's serial name and kind; 1 the
 * source's child serializers; any other kind the descriptors of the source's type-parameter
 * serializers.
 */
package unnamed;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The lazy values of a generated class descriptor (ProxyDescriptor), chosen by kind: 0 its hash
 * code, 1 the element serializers, 2 the type-parameter descriptors.
 */
public final class LazyInit implements Function0 {
    /**
     * Shared empty result for case 1, so a missing source or null children still yields an array,
     * never null.
     */
    private static final KSerializer[] NO_SERIALIZERS = new KSerializer[0];

    public final ProxyDescriptor descriptor;
    public final byte kind;

    public LazyInit(ProxyDescriptor descriptor, byte kind) {
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ProxyDescriptor d = this.descriptor;
        switch (this.kind) {
            case 0: {
                // Serial name, type parameters, then the element names and kinds, as kotlinx
                // serialization hashes a descriptor.
                int result = d.getSerialName().hashCode();
                // Reading typeParameterDescriptors forces that lazy value, so its initializer runs
                // here if it has not yet.
                result = 31 * result + Arrays.hashCode((SerialDescriptor[]) d.typeParameterDescriptors.getValue());
                // Names and kinds fold into separate accumulators starting at 1; with no elements
                // both stay 1 and the result is 31 * (31 * h + 1) + 1, h being the result so far.
                int namesHash = 1;
                int kindHash = 1;
                for (int i = 0; i < d.getElementsCount(); i++) {
                    SerialDescriptor element = d.getElementDescriptor(i);
                    namesHash = 31 * namesHash + element.getSerialName().hashCode();
                    kindHash = 31 * kindHash + element.getKind().hashCode();
                }
                result = 31 * result + namesHash;
                return 31 * result + kindHash;
            }
            case 1: {
                KSerializer[] children = d.source == null ? null : d.source.childSerializers();
                return children != null ? children : NO_SERIALIZERS;
            }
            default: {
                KSerializer[] params = d.source == null ? null : d.source.typeParametersSerializers();
                // A null source, a null array and an empty array each give a new empty descriptor
                // array.
                if (params == null || params.length == 0) {
                    return new SerialDescriptor[0];
                }
                SerialDescriptor[] descriptors = new SerialDescriptor[params.length];
                for (int i = 0; i < params.length; i++) {
                    descriptors[i] = params[i].getDescriptor();
                }
                return descriptors;
            }
        }
    }
}
