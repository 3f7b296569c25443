/*
 * Configures TLS on sockets of one given SSLSocket subclass by calling that class's non-public
 * setters through reflection. The constructor looks up all four methods once and fails at once if
 * any is missing, so a built adapter can rely on them. configureTls and getSelectedProtocol act
 * only on sockets that are instances of the class; configureTls leaves other sockets alone, and
 * getSelectedProtocol returns null for them. A reflection failure during either call becomes an
 * AssertionError.
 */
package unnamed;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;
import javax.net.ssl.SSLSocket;

/**
 * SocketAdapter for one OpenSSLSocketImpl class (Conscrypt on Android): reaches its session
 * ticket, hostname and ALPN setters by reflection, since they are not public API.
 */
public final class ClassSocketAdapter implements SocketAdapter {
    public final Class<?> sslSocketClass;
    private final Method setUseSessionTickets;
    private final Method setHostname;
    private final Method getAlpnSelectedProtocol;
    private final Method setAlpnProtocols;

    public ClassSocketAdapter(Class<?> sslSocketClass) {
        this.sslSocketClass = sslSocketClass;
        try {
            // getDeclaredMethod finds only a method declared on this exact class, including a
            // non-public one. The three lookups below use getMethod, which finds only public
            // methods, inherited ones included.
            setUseSessionTickets = sslSocketClass.getDeclaredMethod("setUseSessionTickets", boolean.class);
            setHostname = sslSocketClass.getMethod("setHostname", String.class);
            getAlpnSelectedProtocol = sslSocketClass.getMethod("getAlpnSelectedProtocol");
            setAlpnProtocols = sslSocketClass.getMethod("setAlpnProtocols", byte[].class);
        } catch (NoSuchMethodException e) {
            // A class lacking any of the methods cannot be configured, so construction itself
            // fails.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean matchesSocket(SSLSocket socket) {
        return sslSocketClass.isInstance(socket);
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public void configureTls(SSLSocket sslSocket, String hostname, List protocolList) {
        if (!matchesSocket(sslSocket)) {
            return;
        }
        try {
            setUseSessionTickets.invoke(sslSocket, true);
            if (hostname != null) {
                setHostname.invoke(sslSocket, hostname);
            }
            // This runs after the session-ticket and hostname calls. The cast makes the byte array
            // the single argument of the reflective call.
            setAlpnProtocols.invoke(sslSocket, (Object) alpnBytes(protocolList));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        if (!matchesSocket(sslSocket)) {
            return null;
        }
        try {
            byte[] alpn = (byte[]) getAlpnSelectedProtocol.invoke(sslSocket);
            // Null means no protocol was negotiated; otherwise the bytes are read as UTF-8, for
            // example "h2".
            return alpn == null ? null : new String(alpn, StandardCharsets.UTF_8);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** ALPN wire form: each protocol name prefixed by its length byte ("http/1.0" is skipped). */
    private static byte[] alpnBytes(List protocols) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (Object p : protocols) {
            String name = String.valueOf(p);
            if (name.equals("http/1.0")) {
                continue;
            }
            byte[] bytes = name.getBytes(StandardCharsets.UTF_8);
            // Each name is written as a length byte followed by its bytes. For example, [h2,
            // http/1.1] gives 12 bytes: 2, 'h', '2', then 8 and the eight bytes of http/1.1.
            out.write(bytes.length);
            out.write(bytes, 0, bytes.length);
        }
        return out.toByteArray();
    }
}
