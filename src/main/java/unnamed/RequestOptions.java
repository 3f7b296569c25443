/*
 * Static pass-through helpers for the platform android.net.http builders: each method forwards its
 * arguments unchanged to one setter on an HttpEngine.Builder or a UrlRequest.Builder and keeps no
 * state. Engine-wide settings (cache, storage path, QUIC, HTTP/2, Brotli, public key pins, user
 * agent) go to the engine builder. Priority, cache disabling, traffic stats tag and
 * direct-executor permission go to the builder of a single request. The settings take effect when
 * the caller later builds the engine or request.
 */
package unnamed;

import android.net.http.HttpEngine;
import android.net.http.UrlRequest;

import java.time.Instant;
import java.util.Set;

public abstract class RequestOptions {
    /**
     * httpCacheMode takes one of HttpEngine.Builder's HTTP_CACHE_* constants, and maxSize is in
     * bytes.
     */
    public static void configureHttpCache(HttpEngine.Builder builder, int httpCacheMode, long maxSize) {
        builder.setEnableHttpCache(httpCacheMode, maxSize);
    }

    public static void configureStoragePath(HttpEngine.Builder builder, String path) {
        builder.setStoragePath(path);
    }

    /**
     * port is the server's port and alternatePort the port to reach it over QUIC.
     */
    public static void addQuicHint(HttpEngine.Builder builder, String host, int port, int alternatePort) {
        builder.addQuicHint(host, port, alternatePort);
    }

    /**
     * pinsSha256 holds SHA-256 hashes of accepted public keys for hostname; the pins apply until
     * expiration.
     */
    public static void addPublicKeyPins(HttpEngine.Builder builder, String hostname, Set<byte[]> pinsSha256, boolean includeSubdomains, Instant expiration) {
        builder.addPublicKeyPins(hostname, pinsSha256, includeSubdomains, expiration);
    }

    public static void enableBrotli(HttpEngine.Builder builder, boolean brotli) {
        builder.setEnableBrotli(brotli);
    }

    /**
     * priority takes one of UrlRequest.Builder's REQUEST_PRIORITY_* constants.
     */
    public static void setPriority(UrlRequest.Builder builder, int priority) {
        builder.setPriority(priority);
    }

    public static void disableCache(UrlRequest.Builder builder, boolean value) {
        builder.setCacheDisabled(value);
    }

    public static void setUserAgent(HttpEngine.Builder builder, String agent) {
        builder.setUserAgent(agent);
    }

    public static void enableQuic(HttpEngine.Builder builder, boolean value) {
        builder.setEnableQuic(value);
    }

    public static void setTrafficStatsTag(UrlRequest.Builder builder, int tag) {
        builder.setTrafficStatsTag(tag);
    }

    public static void allowDirectExecutor(UrlRequest.Builder builder, boolean allowDirectExecutor) {
        builder.setDirectExecutorAllowed(allowDirectExecutor);
    }

    public static void enableHttp2(HttpEngine.Builder builder, boolean value) {
        builder.setEnableHttp2(value);
    }

    /**
     * When true, pin checks are skipped for certificate chains that end in a locally installed
     * trust anchor.
     */
    public static void enablePublicKeyPinningBypass(HttpEngine.Builder builder, boolean value) {
        builder.setEnablePublicKeyPinningBypassForLocalTrustAnchors(value);
    }
}
