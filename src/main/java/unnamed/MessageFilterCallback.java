/*
 * Adapts one of four static m31 checks to the a(List) callback. The kind byte chooses e, g or h
 * for 0 to 2 and f for any other value; each is called with source and the list, and its boolean
 * result is returned.
 */
package unnamed;

import java.util.List;

public final class MessageFilterCallback implements com.yandex.mobile.ads.impl.y61.a {
    public final byte kind;
    public final com.yandex.mobile.ads.impl.m31 source;

    public MessageFilterCallback(com.yandex.mobile.ads.impl.m31 m31, byte kind) {
        this.kind = kind;
        this.source = m31;
    }

    @Override
    public final boolean a(List list) {
        switch (this.kind) {
            case 0:
                return com.yandex.mobile.ads.impl.m31.e(this.source, list);
            case 1:
                return com.yandex.mobile.ads.impl.m31.g(this.source, list);
            case 2:
                return com.yandex.mobile.ads.impl.m31.h(this.source, list);
            default:
                return com.yandex.mobile.ads.impl.m31.f(this.source, list);
        }
    }
}
