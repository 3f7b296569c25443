/*
 * Wraps an opened HTTP connection and turns a non-2xx response into a readable error message,
 * while 2xx yields null.
 */
package unnamed;

import java.net.HttpURLConnection;

/** An opened HTTP connection (Utils2.openConnection). */
public final class ConnectionResult {
    public final HttpURLConnection connection;

    public ConnectionResult(HttpURLConnection connection) {
        this.connection = connection;
    }

    /** Why the fetch failed: the URL, response code and the server's error text, or null when it succeeded. */
    public String getErrorMessage() {
        try {
            int code = connection.getResponseCode();
            // Integer division keeps only the hundreds digit. For example, 204 / 100 = 2 counts as
            // success, while 404 / 100 = 4 builds an error.
            if (code / 100 == 2) {
                return null;
            }
            StringBuilder error = new StringBuilder();
            java.io.InputStream stream = connection.getErrorStream();
            // getErrorStream returns null when the server sent no error body, and the message then
            // ends after the code.
            if (stream != null) {
                try (java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.InputStreamReader(stream))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        error.append(line).append('\n');
                    }
                }
            }
            return "Unable to fetch " + connection.getURL() + ". Failed with " + code + "\n" + error;
        } catch (java.io.IOException e) {
            // An I/O failure while reading the code or the body is logged, and its message
            // replaces the formatted text.
            android.util.Log.w("LOTTIE", "get error failed ", e);
            return e.getMessage();
        }
    }

    /**
     * Disconnecting releases the connection.
     */
    public void close() throws java.io.IOException {
        connection.disconnect();
    }
}
