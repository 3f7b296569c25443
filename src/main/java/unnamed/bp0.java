package unnamed;

/**
 * The bundled kotlinx.serialization copy's composite encoder (R8 name bp0); the array serializers
 * write through its element encoder v27.
 */
public interface bp0 {
}
