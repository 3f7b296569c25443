/*
 * Pairs a name with a Bundle; the PackageFilter argument is accepted but not kept.
 */
package unnamed;

import android.os.Bundle;

public final class NamedBundle {
   public final String name;
   public final Bundle bundle;

   public NamedBundle(String name, PackageFilter filter, Bundle bundle) {
      this.name = name;
      this.bundle = bundle;
   }
}
