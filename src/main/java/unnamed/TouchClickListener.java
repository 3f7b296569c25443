/*
 * A single listener type for both clicks and touches, combining View.OnClickListener and
 * View.OnTouchListener.
 */
package unnamed;

import android.view.View;

public interface TouchClickListener extends View.OnClickListener, View.OnTouchListener {
   dramerex.yo1 DEFAULT = dramerex.yo1.a;
}
