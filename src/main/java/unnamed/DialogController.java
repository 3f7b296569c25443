package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * The button state of an appcompat alert dialog (AlertController role) that ClickDispatcher kind 1
 * reads: the button, the message it sends when clicked, and the handler that then dismisses the
 * dialog (message 1).
 */
public final class DialogController {
    public View button;
    public Message buttonMessage;
    public Handler handler;
    public DialogInterface dialog;
}
