package unnamed;

import android.view.Menu;
import android.view.MenuItem;

public interface ActionModeCallback {

  boolean onActionItemClicked2(ActionModePresenter2 mode, MenuItem item);

  boolean onCreateActionMode(ActionModePresenter2 mode, KeyListener menu);

  void onDestroyActionMode2(ActionModePresenter2 mode);

  boolean onPrepareActionMode(ActionModePresenter2 mode, Menu menu);
}
