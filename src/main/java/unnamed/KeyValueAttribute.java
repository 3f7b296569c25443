package unnamed;

/** A custom key/value attribute of a crash report (CustomAttribute is the concrete one). */
public abstract class KeyValueAttribute {
}
