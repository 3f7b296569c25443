/*
 * Packs the arguments of one deferred call into a Runnable so the call can be posted and run
 * later. Each constructor fixes kind and fills the shared Object fields with its own argument
 * types. run casts them back from the same slots, so the meaning of each field depends on kind.
 */
package unnamed;

import com.yandex.mobile.ads.impl.cr0;
import com.yandex.mobile.ads.impl.jv0;
import com.yandex.mobile.ads.impl.uv0;

import java.io.IOException;
import java.io.Serializable;

public final class DelegatingRunnable implements Runnable
{
    // 0 forwards to the ads SDK call, any other value to the Yandex handler
    public final byte kind;
    /**
     * Holds a uv0.a in kind 1 and a dramerex.gw0 in kind 0.
     */
    public final Object first;
    public final Object second;
    /**
     * Holds a jv0 in kind 1 and a RequestContext in kind 0, while fourth holds a cr0 or a String.
     */
    public final Object third;
    public final boolean flag;
    public final Object fourth;
    /**
     * Typed Serializable so it can hold either the IOException of kind 1 or the byte array of kind
     * 0, since both are Serializable.
     */
    public final Serializable payload;
    
    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                uv0.a.a((uv0.a)this.first, (uv0)this.second, (cr0)this.fourth, (jv0)this.third, (IOException)this.payload, this.flag);
                return;
            }
            case 0: {
                ((dramerex.gw0)this.first).a((String)this.second, (RequestContext)this.third, this.flag, (String)this.fourth, (byte[])this.payload);
                return;
            }
        }
    }
    
    public DelegatingRunnable(final uv0.a first, final uv0 second, final cr0 fourth, final jv0 third, final IOException payload, final boolean flag) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.payload = payload;
        this.flag = flag;
    }
    
    public DelegatingRunnable(final dramerex.gw0 first, final String second, final RequestContext third, final boolean flag, final String fourth, final byte[] payload) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.payload = payload;
    }
}
