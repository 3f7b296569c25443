/*
 * Dialog click listener that stores the arguments for one of two static handlers and forwards each
 * click, together with the dialog and button, to the handler chosen by kind. The constructor used
 * fixes kind, and with it what the shared Object fields hold.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

public final class ClickHandler implements DialogInterface.OnClickListener {
  /**
   * Set only by the constructors: 0 by the Long-position constructor and 1 by the Activity
   * constructor. onClick treats any value other than 0 like 1.
   */
  public final byte kind;
  public final Object context1;
  public final String title;
  public final String message;
  public final String label;
  public final Object activity;
  public final Object callback;

  public ClickHandler(dramerex.zk1 context1, String title, String message, String label, Activity activity, dramerex.ct0 callback) {
    this.kind = 1;
    this.context1 = context1;
    this.title = title;
    this.message = message;
    this.label = label;
    this.activity = activity;
    this.callback = callback;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (this.kind) {
      case 0:
        // For kind 0, context1 and activity hold the start and end Longs, so these casts are valid
        // only for objects built by the second constructor.
        Long start = (Long)this.context1;
        Long end = (Long)this.activity;
        dramerex.cj1 position = (dramerex.cj1)this.callback;
        dramerex.bj1.a(this.title, this.message, this.label, start, end, position, dialog, which);
        break;
      default:
        dramerex.zk1 source = (dramerex.zk1)this.context1;
        Activity hostActivity = (Activity)this.activity;
        dramerex.ct0 listener = (dramerex.ct0)this.callback;
        dramerex.wk1.a(source, this.title, this.message, this.label, hostActivity, listener, dialog, which);
    }

  }

  public ClickHandler(String content, String pageInfo, String scrollContext, Long startPos, Long endPos, dramerex.cj1 position) {
    this.kind = 0;
    this.title = content;
    this.message = pageInfo;
    this.label = scrollContext;
    this.context1 = startPos;
    this.activity = endPos;
    this.callback = position;
  }
}
