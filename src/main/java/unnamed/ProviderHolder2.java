/*
 * Pairs a CronetProvider with a CronetSource; equality and hashing come from the provider alone,
 * so config never affects either.
 */
package unnamed;

import org.chromium.net.CronetProvider;

public final class ProviderHolder2 {
    public CronetSource config;
    public CronetProvider provider;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ProviderHolder2) {
            return this.provider.equals(((ProviderHolder2) obj).provider);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.provider.hashCode();
    }
}
