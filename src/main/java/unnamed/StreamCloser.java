package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Kotlin's closing step of use {} (close, and keep a close failure as suppressed when a failure
 * is already on its way), with a few other small helpers the optimiser put beside it.
 */
public final class StreamCloser {
    /** Whether the platform's evaluateJavascript is usable; checked once, under this class's lock. */
    public static Boolean evaluateSupported;

    private StreamCloser() {
    }

    public static void closeSuppressed(AutoCloseable resource, Throwable cause) throws Exception {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            resource.close();
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    public static void closeFinally(AutoCloseable resource, Throwable cause) throws Exception {
        closeSuppressed(resource, cause);
    }

    public static void close(AutoCloseable resource, Throwable cause) throws Exception {
        closeSuppressed(resource, cause);
    }

    public static void closeWithCause(AutoCloseable resource, Throwable cause) throws Exception {
        closeSuppressed(resource, cause);
    }

    public static void h(AutoCloseable resource, Throwable cause) throws Exception {
        closeSuppressed(resource, cause);
    }

    /** A coroutine dispatcher that runs its work on the given executor. */
    public static CoroutineDispatcher wrap(Executor executor) {
        return ExecutorsKt.from(executor);
    }

    /** The table of reflective signatures must be complete. */
    public static void check(Object[] entries) {
        for (Object entry : entries) {
            if (entry == null) {
                throw new NullPointerException();
            }
        }
    }

    public static long copy(InputStream input, OutputStream output, int bufferSize) throws IOException {
        byte[] buffer = new byte[bufferSize];
        long total = 0;
        int n;
        while ((n = input.read(buffer)) >= 0) {
            output.write(buffer, 0, n);
            total += n;
        }
        return total;
    }

    /**
     * The scan-to-PDF writer: one A4 page per image file, the image (as JPEG bytes from toJpeg)
     * scaled to fit inside the margin (points) and centred. A password, when given, encrypts the
     * file (AES-128, same user and owner password). onProgress gets the number of pages written.
     */
    public static void writePdf(java.util.List<?> images, java.io.File output, Number margin, String password,
                                kotlin.jvm.functions.Function1 toJpeg, kotlin.jvm.functions.Function1 onProgress) throws Exception {
        com.lowagie.text.Document document = new com.lowagie.text.Document();
        try (java.io.FileOutputStream stream = new java.io.FileOutputStream(output)) {
            com.lowagie.text.pdf.PdfWriter writer = com.lowagie.text.pdf.PdfWriter.getInstance(document, stream);
            if (password != null) {
                byte[] bytes = password.getBytes(java.nio.charset.StandardCharsets.UTF_8);
                writer.setEncryption(bytes, bytes, 0, com.lowagie.text.pdf.PdfWriter.ENCRYPTION_AES_128);
            }
            document.open();
            float m = margin.floatValue();
            int written = 0;
            for (Object item : images) {
                document.newPage();
                com.lowagie.text.Image image = com.lowagie.text.Image.getInstance((byte[]) toJpeg.invoke(item));
                float width = document.getPageSize().getWidth();
                float height = document.getPageSize().getHeight();
                image.scaleToFit(width - 2 * m, height - 2 * m);
                image.setAbsolutePosition((width - image.getScaledWidth()) / 2, (height - image.getScaledHeight()) / 2);
                document.add(image);
                written++;
                onProgress.invoke(written);
            }
            document.close();
        }
    }
}
