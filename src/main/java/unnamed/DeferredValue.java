package unnamed;

/** A script value that is evaluated only when read. */
public interface DeferredValue {
}
