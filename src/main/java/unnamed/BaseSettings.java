/*
 * Abstract Settings implementation on top of BaseElement2 whose only constructor passes a fixed 0
 * to its parent.
 */
package unnamed;

public abstract class BaseSettings extends BaseElement2 implements Settings {
   public static final int $stable = 0;

   protected BaseSettings() {
      super(0);
   }
}
