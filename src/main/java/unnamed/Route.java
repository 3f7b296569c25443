/*
 * A value object for one connection route: an address, a proxy and a socket address. equals and
 * hashCode use all three fields, and toString shows only the socket address.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;

public final class Route {
    public final d9 address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public Route(final d9 address, final Proxy proxy, final InetSocketAddress socketAddress) {
        // A null socket address throws NullPointerException through throw null. Address and proxy
        // are not checked, though equals and hashCode dereference them.
        if (socketAddress == null) {
            throw null;
        }
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof Route) {
            final Route route = (Route)o;
            if (route.address.equals(this.address) && route.proxy.equals(this.proxy) && ArgChecks.areEqual(route.socketAddress, this.socketAddress)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 × 31, so this is the 17/31 hash scheme over address, proxy and socket address
        // in that order.
        return (31 * (31 * (this.address.hashCode() + 527) + this.proxy.hashCode()) + this.socketAddress.hashCode());
    }

    @Override
    public final String toString() {
        return "Route{" + this.socketAddress + "}";
    }
}
