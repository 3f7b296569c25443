/*
 * Proxy selector that always answers with a direct connection, shared through one static instance.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {

    public static final NoProxySelector INSTANCE;

    @Override
    public final void connectFailed(URI uri, SocketAddress address, IOException exception) {
    }

    @Override
    public final List select(URI uri) {
        // A null uri is logged and answered with null instead of throwing; any other uri gets a
        // one-element list holding Proxy.NO_PROXY.
        if (uri != null) {
            return ByteArrays.listOf(Proxy.NO_PROXY);
        } else {
            String message = "uri must not be null";
            Logger2.error(message);
            return null;
        }
    }

    static {
        INSTANCE = new NoProxySelector();
    }
}
