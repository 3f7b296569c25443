/*
 * Numbered status values. getNumber returns the declared number, except for UNRECOGNIZED, which
 * reports an error and returns 0 rather than -1.
 */
package unnamed;

public enum ServiceStatus implements NumberedEnum {
   UNKNOWN_STATUS(0),
   ENABLED(1),
   DISABLED(2),
   DESTROYED(3),
   UNRECOGNIZED(-1);

   public final int number;

   ServiceStatus(int number) {
      this.number = number;
   }

   public final int getNumber() {
      if (this != UNRECOGNIZED) {
         return number;
      }
      Logger2.reportError("Can't get the number of an unknown enum value.");
      return 0;
   }
}
