/*
 * Holds one name; equals is not overridden, so two keys with the same name still differ.
 */
package unnamed;

public final class ScopeKey {
   public final String name;

   public ScopeKey(String name) {
      this.name = name;
   }
}
