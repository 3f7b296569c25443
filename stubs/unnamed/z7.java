package unnamed;

import android.os.ext.SdkExtensions;

/**
 * Stands for privacysandbox's AdServicesInfo on API 31/32: hands on to the S extension version
 * (called only on API 31 and 32).
 */
public final class z7 {
   public static final z7 a = new z7();

   public int a() {
      return SdkExtensions.getExtensionVersion(31);
   }
}
