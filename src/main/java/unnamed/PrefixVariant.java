/*
 * Four named prefix variants, TINK, CRUNCHY, LEGACY and NO_PREFIX, created once in the static
 * initializer. toString returns the name. equals is not overridden, so instances compare by
 * identity.
 */
package unnamed;

public final class PrefixVariant
{
    public final String name;
    public static final PrefixVariant tinkPrefix;
    public static final PrefixVariant crunchyPrefix;
    public static final PrefixVariant legacyPrefix;
    public static final PrefixVariant noPrefix;
    
    /**
     * The constructor is public, so extra instances with equal names would not equal the
     * constants.
     */
    public PrefixVariant(final String name) {
        this.name = name;
    }
    
    @Override
    public final String toString() {
        return this.name;
    }
    
    static {
        tinkPrefix = new PrefixVariant("TINK");
        crunchyPrefix = new PrefixVariant("CRUNCHY");
        legacyPrefix = new PrefixVariant("LEGACY");
        noPrefix = new PrefixVariant("NO_PREFIX");
    }
}
