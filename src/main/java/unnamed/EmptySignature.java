/*
 * Glide cache Key that adds nothing to the disk cache digest and so leaves a cache key unchanged;
 * INSTANCE is a shared instance.
 */
package unnamed;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key
{
    public static final EmptySignature INSTANCE;
    
    @Override
    public final void updateDiskCacheKey(final MessageDigest messageDigest) {
    }
    
    @Override
    public final String toString() {
        return "EmptySignature";
    }
    
    static {
        INSTANCE = new EmptySignature();
    }
}
