/*
 * Dialog click listener whose kind byte picks the target: kind 0 forwards the dialog and button
 * index to nx.c, and any other kind forwards them to nx.d.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final byte kind;

    public DialogClickHandler(byte v) {
        this.kind = v;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                com.yandex.mobile.ads.impl.nx.c(dialogInterface, i);
                return;
            default:
                com.yandex.mobile.ads.impl.nx.d(dialogInterface, i);
        }
    }
}
