package unnamed;

import com.bumptech.glide.util.pool.FactoryPools;

/**
 * A merged class; kind 22 is the object pools' empty resetter (AppUtils2.defaultStyle, the third
 * slot of the pools AppUtils2.createRequest builds): pooled objects are handed back as they are.
 */
public final class StyleProvider implements FactoryPools.Resetter {
    public final byte kind;

    public StyleProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public void reset(Object object) {
    }
}
