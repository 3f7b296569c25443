/*
 * Click listener that passes the clicked view to one of two static methods of its listener's
 * class: d when type is 0, c for any other type.
 */
package unnamed;

import android.view.View;

public final class ClickHandler3 implements View.OnClickListener {
    public final byte type;
    public final com.yandex.mobile.ads.impl.t0 listener;

    public ClickHandler3(com.yandex.mobile.ads.impl.t0 listener, byte type) {
        this.type = type;
        this.listener = listener;
    }


    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                com.yandex.mobile.ads.impl.t0.d(this.listener, view);
                break;
            default:
                com.yandex.mobile.ads.impl.t0.c(this.listener, view);
                break;
        }
    }

}
