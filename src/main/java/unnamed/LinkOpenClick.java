/*
 * Positive-button listener that closes the dialog, then passes the stored uri to
 * LinkHandler.openUri, which starts a viewer only if some activity resolves it.
 */
package unnamed;

import android.content.DialogInterface;

/** The link dialog's positive button: opens the link. */
public final class LinkOpenClick implements DialogInterface.OnClickListener {
    public final LinkHandler handler;
    public final String uri;
    public final byte kind;

    public LinkOpenClick(LinkHandler handler, String uri, byte kind) {
        this.handler = handler;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed first, so it closes even when openUri finds no activity and only
        // logs a warning.
        dialog.dismiss();
        handler.openUri(uri);
    }
}
