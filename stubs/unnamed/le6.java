// Stand-in for an internal of the consent SDK's component graph (R8 name le6): a part built from two helpers, the defaults, a component and a provider.
// The consent SDK stand-in asks for no consent; this only carries what its callers pass.
package unnamed;

import java.util.function.Supplier;

public final class le6 {
    public final mu4 first;
    public final ms4 second;
    public final cu defaults;
    public final am6 component;
    public final Supplier provider;

    public le6(mu4 first, ms4 second, cu defaults, am6 component, Supplier provider) {
        this.first = first;
        this.second = second;
        this.defaults = defaults;
        this.component = component;
        this.provider = provider;
    }
}
