/*
 * Serves the pages of one TIFF file to a WebView, answering only for the host
 * appassets.androidplatform.net. /pages/index.html comes from a lazily built string. /pages/N.png
 * or /pages/N.jpg is decoded once per page into cacheDir and then streamed from there. Any other
 * host or path, an unknown page or a failed render gets an empty 404 response. onLoaded runs when
 * a page finishes loading, and navigation away is always blocked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;

import timber.log.Timber;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.webkit.WebViewClientCompat;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Semaphore;
import java.util.regex.Matcher;

public final class TiffPageWebViewClient extends WebViewClientCompat {

  /**
   * Group 1 holds the page number; the extension only has to be png or jpg for the path to match.
   */
  public static final Regex PAGE_PATTERN = new Regex("/pages/(\\d+)\\.(png|jpg)");

  public final File tiffFile;
  public final List pages;
  public final int renderSize;
  public final File cacheDir;
  public final String backgroundColor;
  public final Function0 onLoaded;
  /**
   * At most two pages are decoded at the same time, which limits how many full-size page bitmaps
   * exist at once.
   */
  public final Semaphore renderPermits = new Semaphore(2);
  public final LazyValue indexHtml;

  public TiffPageWebViewClient(
      File tiffFile,
      List pages,
      int renderSize,
      File cacheDir,
      String backgroundColor,
      Function0 onLoaded) {
    this.tiffFile = tiffFile;
    this.pages = pages;
    this.renderSize = renderSize;
    this.cacheDir = cacheDir;
    this.backgroundColor = backgroundColor;
    this.onLoaded = onLoaded;
    SwitchTask task = new SwitchTask(this, (byte) 14);
    this.indexHtml = new LazyValue(task);
  }

  public static WebResourceResponse notFoundResponse() {
    ByteArrayInputStream stream = new ByteArrayInputStream(new byte[0]);
    return new WebResourceResponse("text/plain", null, 404, "Not Found", java.util.Collections.emptyMap(), stream);
  }

  @Override
  public final void onPageFinished(WebView webView, String str) {
    super.onPageFinished(webView, str);
    onLoaded.invoke();
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
    // Returning true for every request keeps the WebView on the served pages.
    return true;
  }

  @Override
  public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
    try {
      Uri url = request.getUrl();
      String path = url.getPath();
      if (path == null) path = "";

      if (!"appassets.androidplatform.net".equals(url.getHost())) {
        return notFoundResponse();
      }

      if (path.equals("/pages/index.html")) {
        byte[] bytes = ((String) indexHtml.getValue()).getBytes(Charsets.UTF_8);
        return new WebResourceResponse(
            "text/html", "utf-8", new ByteArrayInputStream(Objects.requireNonNull(bytes)));
      }

      Regex wrapper = PAGE_PATTERN;
      MatchHolder match = null;
      Matcher m = wrapper.nativePattern.matcher(path);
      if (m.matches()) {
        match = new MatchHolder(m, path);
      }

      if (match == null) {
        return notFoundResponse();
      }

      java.util.List groups = (java.util.List) match.groups();
      // A number too large for an int makes parseInt throw, and the outer catch rethrows that
      // instead of turning it into a 404.
      int pageIndex = Integer.parseInt((String) groups.get(1));
      TiffPageInfo page = (TiffPageInfo) CollectionUtils.getOrNull(pageIndex, pages);
      if (page == null) {
        return notFoundResponse();
      }

      int pageChannels = page.channels;
      int pageDepth = page.depth;
      // The cached name and format come from the page, not from the URL. Pages with one channel at
      // depth 1 are PNG and all others are JPEG, so a request for /pages/2.jpg of such a page
      // still returns 2.png.
      String name = pageIndex + "." + (pageChannels == 1 && pageDepth == 1 ? "png" : "jpg");
      File file = new File(cacheDir, name);

      // A file that does not exist has length 0, so this test covers both a missing and an empty
      // cache file.
      if (file.length() <= 0) {
        renderPermits.acquire();
        try {
          // Another request may have rendered the page while this one waited.
          if (file.length() <= 0) {
            DecodedPage decodedPage = ContainerPropertyReader.decodeTiffImage(tiffFile, page, renderSize);
            Bitmap bitmap = Bitmap.createBitmap(
                decodedPage.pixels, decodedPage.width, decodedPage.height, Bitmap.Config.ARGB_8888);
            cacheDir.mkdirs();
            // Writing to a .part file and renaming it keeps a half-written page from ever
            // appearing under the final name; if the rename fails, the request gets a 404.
            File part = new File(cacheDir, file.getName() + ".part");
            FileOutputStream stream = new FileOutputStream(part);
            boolean pngEligible = pageChannels == 1 && pageDepth == 1;
            try {
              // Quality 90 affects JPEG output only; PNG is lossless and ignores it.
              bitmap.compress(
                  pngEligible
                      ? Bitmap.CompressFormat.PNG
                      : Bitmap.CompressFormat.JPEG,
                  90,
                  stream);
            } catch (Throwable thInner) {
              kotlin.io.CloseableKt.closeFinally(stream, thInner);
              throw thInner;
            }
            stream.close();
            bitmap.recycle();
            if (!part.renameTo(file)) {
              file = null;
            }
          }
        } catch (Exception exception) {
          // Decode failures and out-of-memory errors are logged with the page index and answered
          // with a 404 instead of being thrown to the WebView.
          Timber.w(exception, "TIFF page %d", pageIndex);
          file = null;
        } catch (OutOfMemoryError unused) {
          Timber.w("TIFF page %d: out of memory", pageIndex);
          file = null;
        } finally {
          renderPermits.release();
        }
      }

      if (file == null) {
        return notFoundResponse();
      }
      boolean pngFormat = pageChannels == 1 && pageDepth == 1;
      return new WebResourceResponse(pngFormat ? "image/png" : "image/jpeg", null, new FileInputStream(file));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /** Rethrows any throwable, checked ones included, without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Because the type parameter is erased, the cast does nothing at run time and the original
    // throwable propagates unchanged. The RuntimeException return type only lets callers write
    // throw.
    throw (T) thrown;
  }
}
