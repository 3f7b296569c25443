/*
 * Packs a target, start and end ints and a millisecond time so a deferred call can run later as a
 * Runnable.
 */
package unnamed;

public final class DelayedCall implements Runnable {
    public final byte opcode;
    public final Object target;
    public final int start;
    public final int end;
    public final long timeMillis;

    public DelayedCall(Object target, int start, int end, long timeMillis, byte opcode) {
        this.opcode = opcode;
        this.target = target;
        this.start = start;
        this.end = end;
        this.timeMillis = timeMillis;
    }

    @Override
    public final void run() {
        byte opcode = this.opcode;
        long timeMillis = this.timeMillis;
        int end = this.end;
        int start = this.start;
        Object target = this.target;
        // Opcode 0 routes the stored values to the static b of x50; every other opcode goes to
        // y50, so the target must be an instance of the chosen class or the cast throws
        // ClassCastException.
        switch (opcode) {
            case 0:
                com.yandex.mobile.ads.impl.x50.b((com.yandex.mobile.ads.impl.x50) target, start, end, timeMillis);
                return;
            default:
                com.yandex.mobile.ads.impl.y50.b((com.yandex.mobile.ads.impl.y50) target, start, end, timeMillis);
                return;
        }
    }
}
