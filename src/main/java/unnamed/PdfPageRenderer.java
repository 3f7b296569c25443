/*
 * Renders single pages of a PDF file into bitmaps with PdfiumCore, opening the document lazily on
 * first use. The document, its file descriptor and page count are shared state. A single-thread
 * executor, also exposed as a coroutine dispatcher, orders work against them. close marks the
 * renderer closed, empties the bitmap cache and queues a final task before shutting the executor
 * down. After close, or after any failed open, openDocument and so renderPage return null.
 */
package unnamed;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import com.shockwave.pdfium.PdfDocument;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PdfPageRenderer {
    public final BitmapCache bitmapCache;
    public final ExecutorService executor;
    public final ExecutorCoroutineDispatcher pdfDocumentLock;
    public final String filePath;
    public final String password;
    public final PdfiumCore pdfiumCore;
    public int pageCount;
    public PdfDocument pdfDocument;
    public ParcelFileDescriptor descriptor;
    public boolean hasFailed;
    public boolean isClosed;

    public PdfPageRenderer(Context context, String path, String password) {
        context.getClass();
        path.getClass();
        this.filePath = path;
        this.password = password;
        this.pdfiumCore = DocTextFormatter.INSTANCE.createPdfiumCore(context);
        ExecutorService single = Executors.newSingleThreadExecutor(new PoolThreadFactory((byte) 1));
        single.getClass();
        this.executor = single;
        this.pdfDocumentLock = ExecutorsKt.from(this.executor);
        this.pageCount = -1;
        // A tenth of the maximum heap in kilobytes, capped at 24576; e.g. a 128 MB heap gives
        // 131072 / 10 = 13107.
        int maxKb = (int) (Runtime.getRuntime().maxMemory() / 1024L / 10L);
        this.bitmapCache = new BitmapCache(Math.min(maxKb, 24576), (byte) 0);
    }

    public final void close() {
        if (this.isClosed) {
            return;
        }
        // Set first so a second close returns at once and openDocument stops handing out the
        // document.
        this.isClosed = true;
        this.bitmapCache.evictAll();
        ExecutorService executorService = this.executor;
        // Queued before shutdown so it still runs; shutdown lets already submitted tasks finish
        // but refuses new ones.
        executorService.execute(new DispatchRunnable3(this, (byte) 18));
        executorService.shutdown();
    }

    public final PdfDocument openDocument() {
        // hasFailed is never reset, so a file that failed once is not reopened on later calls.
        if (this.isClosed || this.hasFailed) {
            return null;
        }
        PdfDocument document = this.pdfDocument;
        if (document != null) {
            return document;
        }
        PdfDocument opened;
        try {
            final ParcelFileDescriptor pdfDocumentFileDescriptor = ParcelFileDescriptor.open(new File(this.filePath), ParcelFileDescriptor.MODE_READ_ONLY);
            this.descriptor = pdfDocumentFileDescriptor;
            // A null or empty password is passed to Pdfium as null.
            if (this.password != null && this.password.length() != 0) {
                opened = this.pdfiumCore.l(pdfDocumentFileDescriptor, this.password);
            } else {
                opened = this.pdfiumCore.l(pdfDocumentFileDescriptor, null);
            }
            this.pdfDocument = opened;
            this.pageCount = this.pdfiumCore.d(opened);
        } catch (Throwable th) {
            this.hasFailed = true;
            // On any failure the descriptor is closed if it was opened and cleared, so a failed
            // open leaves no file handle behind.
            try {
                if (this.descriptor != null) {
                    this.descriptor.close();
                }
            } catch (Throwable e) {
            }
            this.descriptor = null;
            return null;
        }
        return this.pdfDocument;
    }

    public final Bitmap renderPage(int pageIndex, Integer requestedWidth, Bitmap.Config config, int maxWidth) {
        PdfiumCore core = this.pdfiumCore;
        PdfDocument doc = openDocument();
        if (doc == null) {
            return null;
        }
        // pageCount is only valid after a successful open, which the call above guarantees at this
        // point.
        if (pageIndex < 0 || pageIndex >= this.pageCount) {
            return null;
        }
        try {
            core.m(doc, pageIndex);
            int pageWidth = core.i(doc, pageIndex);
            int pageHeight = core.e(doc, pageIndex);
            // A page with a non-positive width or height is skipped, though b is still called on
            // it before returning null.
            if (pageWidth <= 0 || pageHeight <= 0) {
                try {
                    core.b(doc, pageIndex);
                } catch (Throwable ignore) {
                }
                return null;
            }
            int targetWidth;
            if (requestedWidth != null) {
                targetWidth = requestedWidth.intValue();
            } else {
                // Without a requested width, twice the page width is coerced into [min(600,
                // maxWidth), maxWidth]; e.g. page width 500 and maxWidth 1080 give 1000.
                targetWidth = RangeUtils.coerceIn((int) (2.0f * pageWidth),
                        Math.min(600, maxWidth), maxWidth);
            }
            // Height keeps the page's aspect ratio, computed in long so large sizes cannot
            // overflow int, then held between 1 and four times the width; e.g. width 1000 and page
            // 500x700 give 1400.
            int targetHeight = RangeUtils.coerceIn((int) (((long) targetWidth * pageHeight) / pageWidth),
                    1, targetWidth * 4);
            Bitmap bitmap = Bitmap.createBitmap(targetWidth, targetHeight, config);
            bitmap.getClass();
            // The page starts on white.
            bitmap.eraseColor(Color.WHITE);
            core.o(doc, bitmap, pageIndex, 0, 0, targetWidth, targetHeight, true);
            try {
                core.b(doc, pageIndex);
            } catch (Throwable ignore) {
            }
            return bitmap;
        } catch (Throwable th) {
            try {
                core.b(doc, pageIndex);
            } catch (Throwable ignore) {
            }
            return null;
        }
    }
}
