/*
 * Base class whose isEnabled reports false unless a subclass overrides it.
 */
package unnamed;

public abstract class Flaggable {
   public boolean isEnabled() {
      return false;
   }
}
