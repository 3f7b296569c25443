/*
 * Wraps two static handlers behind one callback. Each invoke casts its argument to xc and passes
 * it, with the stored listener and target, to the handler picked by the mode byte set at
 * construction.
 */
package unnamed;

import com.yandex.mobile.ads.impl.ny;
import com.yandex.mobile.ads.impl.v50;
import com.yandex.mobile.ads.impl.wg1;
import com.yandex.mobile.ads.impl.xc;
import com.yandex.mobile.ads.impl.yq0;

public final class AdEventConsumer implements yq0.a
{
    public final byte mode;
    public final xc.a listener;
    public final wg1 target;
    
    public AdEventConsumer(final xc.a listener, final v50 target, final byte mode) {
        this.mode = mode;
        this.listener = listener;
        this.target = target;
    }
    
    @Override
    public final void invoke(final Object o) {
        // Mode 0 goes to ny.c. Every other byte value goes to ny.B, not just 1.
        switch (this.mode) {
            case 0: {
                ny.c(this.listener, this.target, (xc)o);
                return;
            }
            default: {
                ny.B(this.listener, this.target, (xc)o);
                return;
            }
        }
    }
}
