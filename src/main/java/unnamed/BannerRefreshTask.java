/*
 * When the shared handler in g63 is set, posts g63.j at once and g63.k 200 ms later; with no
 * handler it does nothing.
 */
package unnamed;

import android.os.Handler;

public final class BannerRefreshTask implements Runnable {
    public BannerRefreshTask() {
    }

    @Override
    public void run() {
        Handler handler = dramerex.g63.i;
        if (handler != null) {
            handler.post(dramerex.g63.j);
            dramerex.g63.i.postDelayed(dramerex.g63.k, 200L);
        }
    }
}
