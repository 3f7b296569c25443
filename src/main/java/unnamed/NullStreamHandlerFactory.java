/*
 * Returns null for every protocol, which makes java.net.URL fall back to its built-in handler
 * lookup.
 */
package unnamed;

import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;

/**
 * NULL implementation of {@code URLStreamHandlerFactory}.
 */
public final class NullStreamHandlerFactory implements URLStreamHandlerFactory {

    @Override
    public final URLStreamHandler createURLStreamHandler(String protocol) {
        return null;
    }

}
