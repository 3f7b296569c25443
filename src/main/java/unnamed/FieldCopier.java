package unnamed;

/**
 * Base of the bundled protobuf copy's repeated-field helpers (protobuf's ListFieldSchema);
 * ListFieldCopier's helpers are static, so it declares nothing.
 */
public abstract class FieldCopier {
}
