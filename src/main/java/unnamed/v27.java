package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The bundled kotlinx.serialization copy's element encoder (R8 name v27): t marks the element at
 * an index of the descriptor, then i writes a byte or h a short.
 */
public interface v27 extends CompositeEncoder {
    boolean t(SerialDescriptor descriptor, int index);

    void i(byte value);

    void h(short value);
}
