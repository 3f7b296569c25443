package unnamed;

import java.util.RandomAccess;

public abstract class n89 extends y69 implements wb9, RandomAccess {
  /** Constructor for use by subclasses. */
  protected n89() {
    // Passes false to y69. RandomAccess marks index access as fast for callers.
    super(false);
  }
}
