package unnamed;

import android.content.Context;

/**
 * Stands for privacysandbox's back-compat factory of the extension-services MeasurementManager
 * (kind 1). The back-compat implementation is not bundled, so it makes none (null: no measurement).
 */
public final class ep4 {
   public final Context context;
   public final byte kind;

   public ep4(Context context, byte kind) {
      this.context = context;
      this.kind = kind;
   }

   public Object invoke(Context context) {
      return null;
   }
}
