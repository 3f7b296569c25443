/*
 * Turns on permitUnsafeIntentLaunch, available from API 31, on a VM policy builder and returns
 * that same builder.
 */
package unnamed;

import android.os.StrictMode;

public abstract class StrictModeCompat {
   public static StrictMode.VmPolicy.Builder allowUnsafeIntentLaunch(StrictMode.VmPolicy.Builder builder) {
      return builder.permitUnsafeIntentLaunch();
   }
}
