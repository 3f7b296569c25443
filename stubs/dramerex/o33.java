// Stand-in for the Google Mobile Ads SDK's named thread factory (R8 name o33): threads named after
// the pool, with the optional prefix before the name.
package dramerex;

import java.util.concurrent.ThreadFactory;

public final class o33 implements ThreadFactory {
    public final String prefix;
    public final String name;

    public o33(String prefix, String name) {
        this.prefix = prefix;
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, prefix == null ? name : prefix + name);
    }
}
