package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog fragment whose dismissal is reported to listener (the fragment itself unless set),
 * with the dialog it showed; TaskDispatcher2 case 11 is the posted dismiss task.
 */
public class DialogDismisser extends DialogFragment {
    public DialogInterface.OnDismissListener listener = this;
    public Dialog dialog;
}
