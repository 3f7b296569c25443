package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * An HTTP call of the UI kit's image loader (R8 name t36; its HTTP client copy is missing):
 * DocumentJobContinuation's default case (the SVG download) executes it with d() and reads the
 * response body h. Here it is a plain GET of url.
 */
public final class t36 {
    public final String url;

    public t36(String url) {
        this.url = url;
    }

    /** Executes the call; the response carries the body of a 2xx answer, else none. */
    public HttpCallResponse d() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                return new HttpCallResponse(code, null);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                return new HttpCallResponse(code, new y36(out.toByteArray()));
            }
        } finally {
            connection.disconnect();
        }
    }
}
