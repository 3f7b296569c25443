package unnamed;

import java.io.IOException;

/** Finds the connection an exchange runs on (as OkHttp's ExchangeFinder) and opens a codec on it. */
public final class ExchangeFinder {
    private final RealConnection connection;

    public ExchangeFinder(RealConnection connection) {
        this.connection = connection;
    }

    public RealConnection getConnection() {
        return connection;
    }

    public ExchangeCodec findStream(boolean doExtensiveHealthChecks) throws IOException {
        if (connection.noNewExchanges) {
            throw new IOException("connection takes no new exchanges");
        }
        return new ExchangeCodec(connection);
    }
}
