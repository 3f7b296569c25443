/*
 * Loads a Lottie composition for a URL as a Callable. For type 0 it lazily creates a shared log
 * config and JSON context held in MainDispatcherFactory. It then tries a cached file for the URL,
 * downloads and parses when that yields nothing, and stores any composition in
 * LottieCompositionCache under the cache key. Other types hand the whole job to
 * CompositionParser.fetchComposition. Type 0 returns an Outcome that holds either a composition or
 * an exception.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.LottieCompositionCache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

public final class LottieFetchCallable implements Callable {
    /**
     * 0 selects the cache-then-network path below, and any other value delegates entirely.
     */
    public final byte type;
    public final String url;
    public final Context context;
    public final String cacheKey;

    public LottieFetchCallable(Context context, String url, String cacheKey, byte type) {
        this.type = type;
        this.context = context;
        this.url = url;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.type) {
            case 0: {
                JsonContext jsonContextinstance = MainDispatcherFactory.jsonContext;
                if (jsonContextinstance == null) {
                    synchronized (JsonContext.class) {
                        // The field is read again inside the lock, so callers that race through
                        // the first check build only one JsonContext.
                        jsonContextinstance = MainDispatcherFactory.jsonContext;
                        if (jsonContextinstance == null) {
                            // The shared instances are built from the application context rather
                            // than the caller's context.
                            Context appContext = this.context.getApplicationContext();
                            LogConfig logConfig = MainDispatcherFactory.logConfig;
                            if (logConfig == null) {
                                // The log config has its own lazy check and lock, nested inside
                                // the JsonContext lock, and is stored in MainDispatcherFactory
                                // too.
                                synchronized (LogConfig.class) {
                                    logConfig = MainDispatcherFactory.logConfig;
                                    if (logConfig == null) {
                                        logConfig = new LogConfig(new SessionListener(appContext, (byte) 27), (byte) 0);
                                        MainDispatcherFactory.logConfig = logConfig;
                                    }
                                }
                            }

                            jsonContextinstance = new JsonContext(logConfig, new Utils2((byte) 14), (byte) 0);
                            MainDispatcherFactory.jsonContext = jsonContextinstance;
                        }
                    }
                }

                // Look for a previously downloaded file before going to the network
                LottieComposition comp = null;
                // With a null cache key the cached file is never consulted and the result is never
                // put into LottieCompositionCache; each call goes to the network.
                if (this.cacheKey != null) {
                    LogConfig networkCache = (LogConfig) jsonContextinstance.logConfig;
                    Pair cachedComp = null;
                    try {
                        File file = networkCache.getCachedFile(this.url);
                        if (file != null) {
                            FileInputStream stream = new FileInputStream(file);
                            // The type is chosen by path suffix: "a.zip" is ZIP, "a.gz" is GZIP,
                            // and anything else, such as "a.json", is read as plain JSON.
                            CacheFileType fileType = file.getAbsolutePath().endsWith(".zip") ? CacheFileType.ZIP
                                    : file.getAbsolutePath().endsWith(".gz") ? CacheFileType.GZIP : CacheFileType.JSON;
                            file.getAbsolutePath();
                            LottieTrace.debug();
                            cachedComp = new Pair<>(fileType, stream);
                        }
                    } catch (FileNotFoundException ignored) {
                        // A file that cannot be opened counts as a cache miss, and the code falls
                        // through to the network.
                        cachedComp = null;
                    }

                    if (cachedComp != null) {
                        CacheFileType fileType = (CacheFileType) cachedComp.first;
                        InputStream input = (InputStream) cachedComp.second;
                        // Branching uses the ordinal, so reordering CacheFileType constants
                        // changes the parser chosen. Ordinal 1 is read as a zip archive, 2 through
                        // a gzip stream, and any other as JSON.
                        int ordinal = fileType.ordinal();
                        Outcome cachedResult;
                        if (ordinal == 1) {
                            cachedResult = CompositionParser.fromZipStream(this.context, new ZipInputStream(input), this.cacheKey);
                        } else if (ordinal == 2) {
                            try {
                                cachedResult = CompositionParser.fromJsonStream(new GZIPInputStream(input), this.cacheKey);
                            } catch (IOException exception) {
                                cachedResult = new Outcome(exception);
                            }
                        } else {
                            cachedResult = CompositionParser.fromJsonStream(input, this.cacheKey);
                        }
                        // A failed parse of the cached file leaves comp null, so its error is
                        // dropped and the network path runs instead.
                        comp = cachedResult.value;
                    }
                }

                Outcome final_result;
                if (comp != null) {
                    final_result = new Outcome(comp);
                } else {
                    LottieTrace.debug();
                    LottieTrace.debug();
                    ConnectionResult connection = null;
                    try {
                        connection = Utils2.openConnection(this.url);
                        HttpURLConnection urlConnection = connection.connection;
                        boolean successful = false;
                        try {
                            // Only 2xx codes count as success: 200 / 100 and 204 / 100 both give
                            // 2, while 304 gives 3 and 404 gives 4. An IOException while reading
                            // the code also counts as failure.
                            if (urlConnection.getResponseCode() / 100 == 2) {
                                successful = true;
                            }
                        } catch (IOException ignored) {
                        }

                        if (successful) {
                            final_result = jsonContextinstance.fetchAndParse(
                                    this.context, this.url, urlConnection.getInputStream(), urlConnection.getContentType(), this.cacheKey);
                            LottieComposition parsed = final_result.value;
                            LottieTrace.debug();
                        } else {
                            // A non-2xx response becomes an Outcome holding an
                            // IllegalArgumentException that carries the connection's error
                            // message.
                            final_result = new Outcome(new IllegalArgumentException(connection.getErrorMessage()));
                        }
                    } catch (Exception exception) {
                        // Any exception while connecting or parsing is returned inside the Outcome
                        // and does not escape call.
                        final_result = new Outcome(exception);
                    } finally {
                        // The connection is closed on every path once opened. A failed close is
                        // only logged, so it never replaces the result.
                        if (connection != null) {
                            try {
                                connection.close();
                            } catch (IOException closeError) {
                                LottieTrace.warning("LottieFetchResult close failed ", closeError);
                            }
                        }
                    }
                }

                // Only a successful composition is cached; error outcomes are returned without
                // touching the cache.
                if (this.cacheKey != null) {
                    LottieComposition loaded = final_result.value;
                    if (loaded != null) {
                        LottieCompositionCache.getInstance().put(this.cacheKey, loaded);
                    }
                }

                return final_result;
            }
            default: {
                return CompositionParser.fetchComposition(this.context, this.url, this.cacheKey);
            }
        }
    }
}
