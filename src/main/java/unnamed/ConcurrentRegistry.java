package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** A thread-safe registry mapping keys to values. */
public abstract class ConcurrentRegistry {
  /**
   * Raw-typed and shared by all callers, so key and value types are unchecked.
   */
  public static final ConcurrentHashMap entries = new ConcurrentHashMap<>();
}
