package unnamed;

import android.view.Menu;
import android.view.MenuItem;

public interface ActionModeCallback {

  boolean onActionItemClicked2(ActionModeCallbackHolder mode, MenuItem item);

  boolean onCreateActionMode(ActionModeCallbackHolder mode, y45 menu);

  void onDestroyActionMode2(ActionModeCallbackHolder mode);

  boolean onPrepareActionMode(ActionModeCallbackHolder mode, Menu menu);
}
