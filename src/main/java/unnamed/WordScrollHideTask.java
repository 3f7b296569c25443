/*
 * Runnable that acts on a word scroll handle by kind: kind 0 hides it at once, any other kind
 * calls fadeOut.
 */
package unnamed;

import arr.pdfreader.documentreader.other.wp.scroll.WordScrollHandle;

public final class WordScrollHideTask implements Runnable {
  public final byte kind;
  public final WordScrollHandle handle;

  public WordScrollHideTask(WordScrollHandle handle, byte type) {
    kind = type;
    this.handle = handle;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        handle.hide();
        return;
      default:
        WordScrollHandle.fadeOut(handle);
        return;
    }
  }
}
