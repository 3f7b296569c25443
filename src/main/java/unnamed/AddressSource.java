package unnamed;

/** Base of a crash report's signal record (Signal holds name, code and fault address). */
public abstract class AddressSource {
}
