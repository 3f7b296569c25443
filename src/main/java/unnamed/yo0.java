package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The bundled kotlinx.serialization copy's composite decoder (R8 name yo0): reads one element of
 * the given descriptor at an index, as a byte (k) or a short (n).
 */
public interface yo0 {
    byte k(SerialDescriptor descriptor, int index);

    short n(SerialDescriptor descriptor, int index);
}
