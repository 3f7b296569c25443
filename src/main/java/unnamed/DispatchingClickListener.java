/*
 * Click listener that forwards each click, with its view, to one of two static methods on the
 * captured owner.
 */
package unnamed;

import android.view.View;

public final class DispatchingClickListener implements View.OnClickListener {
    public final byte kind;
    public final dramerex.gs owner;

    public DispatchingClickListener(dramerex.gs owner, byte b) {
        this.kind = b;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.kind;
        dramerex.gs target = this.owner;
        // Kind 0 calls gs.a; every other kind value calls gs.b.
        switch (b) {
            case 0:
                dramerex.gs.a(target, view);
                break;
            default:
                dramerex.gs.b(target, view);
                break;
        }
    }
}
