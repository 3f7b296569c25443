package unnamed;

import android.os.ext.SdkExtensions;

/**
 * Stands for privacysandbox's AdServicesInfo on API 33+: hands on to the platform AdServices
 * extension version (called only from API 33).
 */
public final class a8 {
   public static final a8 a = new a8();

   public int a() {
      return SdkExtensions.getExtensionVersion(1000000);
   }
}
