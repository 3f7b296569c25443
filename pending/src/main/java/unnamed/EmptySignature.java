package unnamed;

import java.security.MessageDigest;

public final class EmptySignature implements CacheKey
{
    public static final EmptySignature INSTANCE;
    
    @Override
    public final void updateDigest(final MessageDigest messageDigest) {
    }
    
    @Override
    public final String toString() {
        return "EmptySignature";
    }
    
    static {
        INSTANCE = new EmptySignature();
    }
}
