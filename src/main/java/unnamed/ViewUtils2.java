/*
 * Static helper that forwards a view and an importance value to ViewHelpers, with the arguments in
 * the order (importance, view).
 */
package unnamed;

import android.view.View;

public abstract class ViewUtils2 {
   public static void setImportance(View view, int importance) {
      ViewHelpers.setImportance(importance, view);
   }
}
