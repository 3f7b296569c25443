/*
 * Any implementer supplies an Android View on request through getView.
 */
package unnamed;

import android.view.View;

public interface HasView {
	View getView();
}
