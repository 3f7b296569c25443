/*
 * Feeds an existing PDF file to the Android print framework. onStart and onFinish raise and lower
 * ProjectUtilKt.sharedFlag around the print job. onLayout announces a document with no fixed page
 * count, so the framework goes on to call onWrite. onWrite copies the file's bytes to the
 * destination descriptor in 16 KB chunks and reports the outcome (finished, cancelled or failed)
 * through the write callback.
 */
package unnamed;

import kotlin.text.Charsets;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import arr.pdfreader.documentreader.util.ProjectUtilKt;

import com.itextpdf.text.pdf.PdfEncryptor;
import com.itextpdf.text.pdf.PdfReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

public final class PdfPrintAdapter extends PrintDocumentAdapter {
    /**
     * The path is opened anew on each onWrite call, and the file is not checked before then.
     */
    public final String filePath;
    public final String password;

    public PdfPrintAdapter(String filePath) {
        this.filePath = filePath;
        this.password = "";
    }

    @Override
    public final void onFinish() {
        super.onFinish();
        ProjectUtilKt.sharedFlag = false;
    }

    @Override
    public final void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle metadata) {
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
        } else {
            // Content type 0 is CONTENT_TYPE_DOCUMENT and page count -1 is PAGE_COUNT_UNKNOWN, so
            // no page count is promised in advance. Passing true marks the layout as changed, so a
            // write follows.
            callback.onLayoutFinished((new PrintDocumentInfo.Builder("PdfFile")).setContentType(0).setPageCount(-1).build(), true);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        ProjectUtilKt.sharedFlag = true;
    }

    @Override
    public final void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
        // Declared outside the try so that finally can close whatever was opened before a failure.
        InputStream input = null;
        OutputStream output = null;

        try {
            File file = new File(this.filePath);

            input = new FileInputStream(file);

            if (this.password.length() > 0) {
                Charset charset = Charsets.UTF_8;
                byte[] passwordBytes = this.password.getBytes(charset);
                PdfReader reader = new PdfReader(input, passwordBytes);
                PdfReader.unethicalreading = true;
                PdfEncryptor.encrypt(reader, new FileOutputStream(destination.getFileDescriptor()), (byte[]) null, (byte[]) null, 2068, false);
            }

            output = new FileOutputStream(destination.getFileDescriptor());
            // The char literal is 0x4000, so each read moves at most 16384 bytes.
            byte[] buf = new byte['\u4000'];

            int size;
            // Cancellation is checked before each chunk, so a cancel stops the copy at a chunk
            // boundary and is then reported through onWriteCancelled.
            while ((size = input.read(buf)) >= 0 && !cancellationSignal.isCanceled()) {
                output.write(buf, 0, size);
            }

            if (cancellationSignal.isCanceled()) {
                callback.onWriteCancelled();
            } else {
                // Reports all pages as written, because the whole file is copied whatever ranges
                // were requested.
                PageRange allPages = PageRange.ALL_PAGES;
                PageRange[] ranges = new PageRange[]{allPages};
                callback.onWriteFinished(ranges);
            }
        } catch (Exception exception) {
            Exception failure = exception;
            // Any exception, such as a missing file, is reported as a failure with its message;
            // finally still runs before the return.
            callback.onWriteFailed(failure.getMessage());
            System.out.println(failure);
            return;
        } finally {
            // Errors from closing are only printed, because the write outcome has already gone to
            // the callback.
            try {
                if (input != null) {
                    input.close();
                }

                if (output != null) {
                    output.close();
                }

            } catch (IOException closeException) {
                IOException error = closeException;
                System.out.println(error);
            }

        }

    }
}
