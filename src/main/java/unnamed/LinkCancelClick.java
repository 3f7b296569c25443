package unnamed;

import android.content.DialogInterface;

/** The link dialog's negative button: closes the dialog, the link stays unopened. */
public final class LinkCancelClick implements DialogInterface.OnClickListener {
    public final LinkHandler handler;
    public final byte kind;

    public LinkCancelClick(LinkHandler handler, byte kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
