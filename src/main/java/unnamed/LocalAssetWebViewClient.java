/*
 * WebView client that answers requests from local sources through an AssetRouter built from
 * path-prefix handlers, in one of two modes set by the constructor. The book mode (kind 0) serves
 * app assets under /reader/ and the book under /book/. It also answers ranged reads of the book
 * file directly from query parameters, and it blocks every navigation. The HTML-viewer mode (kind
 * 1) serves files from the app's public folder under /public/, reports page start and finish
 * through two callbacks, and hands main-frame links to other apps with a VIEW intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.webkit.WebViewAssetLoader.AssetsPathHandler;
import androidx.webkit.WebViewAssetLoader.InternalStoragePathHandler;
import androidx.webkit.WebViewAssetLoader.PathHandler;
import androidx.webkit.WebViewClientCompat;

import arr.pdfreader.documentreader.view.activities.htmlViewer.HtmlViewerActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class LocalAssetWebViewClient extends WebViewClientCompat {
   /**
    * 0 for the book constructor and 1 for the HTML viewer; it also decides what primaryArg and
    * secondaryArg hold.
    */
   public final byte kind;
   /**
    * Holds the book file in mode 0 and the page-started callback in mode 1.
    */
   public final Object primaryArg;
   /**
    * Holds the book name in mode 0 and the page-finished callback in mode 1.
    */
   public final Object secondaryArg;
   /**
    * Matches request paths against the registered prefixes and returns the response of the
    * matching handler.
    */
   public final AssetRouter resolver;

    public LocalAssetWebViewClient(HtmlViewerActivity activity, NoArgCallback onStarted, NoArgCallback onFinished) {
        super();
        this.kind = (byte)1;
        this.primaryArg = onStarted;
        this.secondaryArg = onFinished;
        ArrayList<NamedPair> handlers = new ArrayList<>();
        // Exposes only files inside the public subfolder of internal storage, under the /public/
        // prefix.
        File publicDir = new File(activity.getFilesDir(), "public");
        InternalStoragePathHandler filesHandler = new InternalStoragePathHandler(activity, publicDir);
        handlers.add(new NamedPair("/public/", filesHandler));
        ArrayList<PathMatcher> matchers = new ArrayList<>();

        for(NamedPair pair : handlers) {
            matchers.add(new PathMatcher(pair.label, (PathHandler) pair.value));
        }

        this.resolver = new AssetRouter(matchers, (byte)8);
    }

    public LocalAssetWebViewClient(Context context, String bookName, File bookFile) {
        super();
        this.kind = (byte)0;
        this.primaryArg = bookFile;
        this.secondaryArg = bookName;
        ArrayList<NamedPair> handlers = new ArrayList<>();
        AssetsPathHandler readerHandler = new AssetsPathHandler(context);
        handlers.add(new NamedPair("/reader/", readerHandler));
        // Serves /book/ paths through a SessionListener bound to this client.
        SessionListener bookHandler = new SessionListener(this, (byte)2);
        handlers.add(new NamedPair("/book/", bookHandler));
        ArrayList<PathMatcher> matchers = new ArrayList<>();
        int size = handlers.size();

        for(int i = 0; i < size; ++i) {
            NamedPair pair = handlers.get(i);
            matchers.add(new PathMatcher(pair.label, (PathHandler) pair.value));
        }

        this.resolver = new AssetRouter(matchers, (byte)8);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        byte kind = this.kind;
        Object onFinished = this.secondaryArg;
        switch (kind) {
            case 0:
            default:
                super.onPageFinished(view, url);
                return;
            case 1:
                view.getClass();
                super.onPageFinished(view, url);
                ((NoArgCallback)onFinished).invoke();
                return;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        byte kind = this.kind;
        Object onStarted = this.primaryArg;
        switch (kind) {
            case 0:
            default:
                super.onPageStarted(view, url, favicon);
                return;
            case 1:
                view.getClass();
                super.onPageStarted(view, url, favicon);
                ((NoArgCallback)onStarted).invoke();
                return;
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        byte kind = this.kind;
        view.getClass();
        request.getClass();
        switch (kind) {
            case 0:
                Uri url = request.getUrl();
                String offsetParam = url.getQueryParameter("");
                WebResourceResponse response = null;
                Long offset;
                if (offsetParam != null) {
                    offset = StringsKt.toLongOrNull(offsetParam);
                } else {
                    offset = null;
                }

                String lengthParam = url.getQueryParameter("");
                Integer length;
                if (lengthParam != null) {
                    length = StringsKt.toIntOrNull(lengthParam, 10);
                } else {
                    length = null;
                }

                // Reads the file directly only when the host is the asset host, the path is /book/
                // plus the book name, and both range parameters parsed; every other request goes
                // to the resolver.
                if (ArgChecks.areEqual(url.getHost(), "appassets.androidplatform.net")
                        && ArgChecks.areEqual(url.getPath(), "/book/" + (String)this.secondaryArg)
                        && offset != null
                        && length != null) {
                    long start = offset;
                    int maxLength = length;
                    // Ranges are capped at 64 MiB per request
                    if (start >= 0L && maxLength >= 0 && maxLength <= 67108864) {
                        Object result;
                        try {
                            RandomAccessFile file = new RandomAccessFile((File)this.primaryArg, "");
                            try {
                                // Reads at most the bytes left after start. For example, a
                                // 1000-byte file with offset 900 and length 500 gives min(500,
                                // 100) = 100 bytes, and an offset past the end gives an empty
                                // array.
                                byte[] bytes = new byte[(int)Math.min((long)maxLength, Math.max(0L, file.length() - start))];
                                file.seek(start);
                                file.readFully(bytes);
                                result = new WebResourceResponse(
                                        "application/octet-stream", null, new ByteArrayInputStream(bytes)
                                );
                            } catch (Throwable error) {
                                // Closes the file with the error attached, then rethrows the error
                                // to the outer catch.
                                StreamCloser.closeFinally(file, error);
                                throw error;
                            }

                            file.close();
                        } catch (Throwable error) {
                            // Any failure while opening or reading becomes a FailureResult, so the
                            // method returns null instead of throwing.
                            result = new FailureResult(error);
                        }

                        if (!(result instanceof FailureResult)) {
                            response = (WebResourceResponse)result;
                        }
                    }
                } else {
                    response = this.resolver.intercept(url);
                }

                return response;
            default:
                return this.resolver.intercept(request.getUrl());
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        byte kind = this.kind;
        view.getClass();
        request.getClass();
        boolean handled = true;
        switch (kind) {
            case 0:
                // Book mode returns true for every URL, so the WebView never navigates away.
                return handled;
            default:
                // The WebView keeps sub-frame loads. Main-frame loads go to an external VIEW
                // intent and are reported as handled.
                if (!request.isForMainFrame()) {
                    handled = false;
                } else {
                    try {
                        view.getContext().startActivity(new Intent("android.intent.action.VIEW", request.getUrl()));
                    } catch (Exception exception) {
                        // A launch that fails, for example when no app can open the URL, is logged
                        // and still counts as handled.
                        AppLogger.log.e(exception);
                    }
                }

                return handled;
        }
    }
}
