package unnamed;

/** A provider of one instance (the dependency-injection Provider shape). */
public interface InstanceProvider {
    Object get();
}
