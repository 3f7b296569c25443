/*
 * Immutable snapshot of device readings with value equality, hashing and a readable string. The
 * readings are battery level and velocity, proximity, orientation, and RAM and disk use. equals
 * compares every field and handles a null batteryLevel. hashCode mixes the same fields, so equal
 * objects hash alike.
 */
package unnamed;

public final class DeviceInfo extends DeviceBase {
   public final Double batteryLevel;
   public final int batteryVelocity;
   public final boolean proximityOn;
   public final int orientation;
   public final long ramUsed;
   public final long diskUsed;

   public DeviceInfo(Double batteryLevel, int batteryVelocity, boolean proximityOn, int orientation, long ramUsed, long diskUsed) {
     this.batteryLevel = batteryLevel;
     this.batteryVelocity = batteryVelocity;
     this.proximityOn = proximityOn;
     this.orientation = orientation;
     this.ramUsed = ramUsed;
     this.diskUsed = diskUsed;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof DeviceBase)) {
         return false;
      } else {
        DeviceBase base = (DeviceBase)other;
        Double batLevel = this.batteryLevel;
        // Two null battery levels count as equal. Otherwise Double.equals compares them, so two
        // NaN levels are also equal.
        if (batLevel == null ? ((DeviceInfo)base).batteryLevel == null : batLevel.equals(((DeviceInfo) base).batteryLevel)) {
           DeviceInfo info = (DeviceInfo) base;
           return this.batteryVelocity == info.batteryVelocity
                   && this.proximityOn == info.proximityOn
                   && this.orientation == info.orientation
                   && this.ramUsed == info.ramUsed
                   && this.diskUsed == info.diskUsed;
        }
        return false;
      }
   }

   @Override
   public final int hashCode() {
      Double level = this.batteryLevel;
      int hash = 0;
      if (level != null) {
         hash = level.hashCode();
      }
      // hashCode starts from the battery hash, or 0 if it is null, and XORs in 1000003. Each later
      // field is XORed into the running hash and multiplied by 1000003. For example, a null level
      // gives 1000003 before batteryVelocity is mixed in.
      hash ^= 1000003;

      hash = (hash * 1000003 ^ this.batteryVelocity) * 1000003;
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
      int proximityBits = this.proximityOn ? 1231 : 1237;
      hash = ((hash ^ proximityBits) * 1000003 ^ this.orientation) * 1000003;
      long bits = this.ramUsed;
      // A long is folded as in Long.hashCode, with the high 32 bits XORed into the low 32. For
      // example, a ramUsed of 2^32 folds to 1.
      hash = (hash ^ (int)(bits ^ bits >>> 32)) * 1000003;
      bits = this.diskUsed;
      return hash ^ (int)(bits ^ bits >>> 32);
   }

   @Override
   public final String toString() {
      return StringBuilderUtils.appendAndClose(new StringBuilder("Device{batteryLevel=").append(batteryLevel)
              .append(", batteryVelocity=").append(batteryVelocity).append(", proximityOn=").append(proximityOn)
              .append(", orientation=").append(orientation).append(", ramUsed=").append(ramUsed)
              .append(", diskUsed="), diskUsed, "}");
   }
}
