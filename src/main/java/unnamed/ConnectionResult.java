package unnamed;

import java.net.HttpURLConnection;

/** An opened HTTP connection (Utils2.openConnection). */
public final class ConnectionResult {
    public final HttpURLConnection connection;

    public ConnectionResult(HttpURLConnection connection) {
        this.connection = connection;
    }
}
