/*
 * Callback contract for an action mode: create and prepare its menu, handle item clicks, and react
 * when it is destroyed.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public interface ActionModeCallback {

  boolean onActionItemClicked2(ActionModeCallbackHolder mode, MenuItem item);

  boolean onCreateActionMode(ActionModeCallbackHolder mode, MenuBuilder menu);

  void onDestroyActionMode2(ActionModeCallbackHolder mode);

  boolean onPrepareActionMode(ActionModeCallbackHolder mode, Menu menu);
}
