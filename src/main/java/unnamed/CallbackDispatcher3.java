/*
 * Callback that stores a target, a name and start/end times, and on each invoke forwards them with
 * the received xc object to one of two ny methods, chosen by mode.
 */
package unnamed;

import com.yandex.mobile.ads.impl.ny;
import com.yandex.mobile.ads.impl.xc;
import com.yandex.mobile.ads.impl.yq0;

public final class CallbackDispatcher3 implements yq0.a {

    public final byte mode;
    public final xc.a target;
    public final long endTime;
    public final long startTime;
    public final String name;

    public CallbackDispatcher3(xc.a target, String name, long startTime, long endTime, byte mode) {
        this.mode = mode;
        this.target = target;
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override // com.yandex.mobile.ads.impl.yq0.a
    public final void invoke(Object obj) {
        // Mode 0 routes to ny.v and every other mode value goes to ny.A; the argument is cast to
        // xc, so an object of another type throws ClassCastException.
        switch (this.mode) {
            case 0:
                ny.v(target, name, startTime, endTime, (xc) obj);
                break;
            default:
                ny.A(target, name, startTime, endTime, (xc) obj);
        }

    }
}
