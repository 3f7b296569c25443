package unnamed;

import android.util.SparseArray;

/**
 * The lookup codes are 0 and 5, not the ordinals 0 and 1.
 */
public enum EventOverride {
   NOT_SET,
   EVENT_OVERRIDE;

   static {
      // The lookup table is built but not kept
      SparseArray index = new SparseArray<>();
      index.put(0, NOT_SET);
      index.put(5, EVENT_OVERRIDE);
   }
}
