/*
 * Runnable that calls one of three static methods of p41 on a fixed target, chosen by a mode byte
 * given at construction.
 */
package unnamed;

public final class ByteTaskRunnable implements Runnable {

    public final byte mode;
    public final com.yandex.mobile.ads.impl.p41 target;

    public ByteTaskRunnable(com.yandex.mobile.ads.impl.p41 target, byte mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        com.yandex.mobile.ads.impl.p41 target = this.target;
        // Mode 0 calls f, mode 1 calls d, and every other byte value falls through to e, so an
        // unknown mode still runs e.
        switch (mode) {
            case 0:
                com.yandex.mobile.ads.impl.p41.f(target);
                return ;
            case 1:
                com.yandex.mobile.ads.impl.p41.d(target);
                return ;
            default:
                com.yandex.mobile.ads.impl.p41.e(target);
                return ;
        }
    }
}
