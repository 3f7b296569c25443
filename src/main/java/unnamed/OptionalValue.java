/*
 * Optional that always holds a value and reports it as present. Equality and hashing come from
 * that value, and toString prints "Optional.of(...)" around it.
 */
package unnamed;

public final class OptionalValue extends OptionalBase {
   public final Object value;

   public OptionalValue(Object value) {
      // The constructor does not check for null, but equals and hashCode dereference the value, so
      // a null value makes them throw.
      this.value = value;
   }

   @Override
   public final Object get() {
      return this.value;
   }

   @Override
   public final boolean isPresent() {
      return true;
   }

   @Override
   public final boolean equals(Object object) {
      // Only another OptionalValue can be equal; any other OptionalBase subclass never equals
      // this.
      if (object instanceof OptionalValue) {
         OptionalValue that = (OptionalValue)object;
         return this.value.equals(that.value);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode() + 1502476572;
   }

   @Override
   public final String toString() {
      return "Optional.of(" + this.value + ")";
   }
}
