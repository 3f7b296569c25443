/*
 * Value wrapper around a string. Equality compares the wrapped strings through ArgChecks.areEqual,
 * hashCode uses the string's own hash, and toString returns the string unchanged.
 */
package unnamed;

public final class NamedKey {
   public final String value;

   public NamedKey(String value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof NamedKey && ArgChecks.areEqual(this.value, ((NamedKey)other).value)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      return this.value;
   }
}
