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

    /** Kotlin's closeFinally: declares nothing (its callers don't), but a close failure still propagates. */
    public static void closeSuppressed(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            try {
                resource.close();
            } catch (Exception e) {
                throw StreamCloser.<RuntimeException>sneaky(e);
            }
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }

    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        closeSuppressed(resource, cause);
    }

    public static void close(AutoCloseable resource, Throwable cause) {
        closeSuppressed(resource, cause);
    }

    public static void closeWithCause(AutoCloseable resource, Throwable cause) {
        closeSuppressed(resource, cause);
    }

    public static void h(AutoCloseable resource, Throwable cause) {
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

    /**
     * The emoji font config: the first system app that provides the emoji font (answers the
     * LOAD_EMOJI_FONT intent) is asked for it, checked against its signing certificates. Null when
     * no such provider is installed.
     */
    public static FontConfig createFontConfig(android.content.Context context) {
        android.content.pm.PackageManager pm = context.getPackageManager();
        for (android.content.pm.ResolveInfo info : pm.queryIntentContentProviders(new android.content.Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
            android.content.pm.ProviderInfo provider = info.providerInfo;
            if (provider == null || provider.applicationInfo == null
                    || (provider.applicationInfo.flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) == 0) {
                continue;
            }
            try {
                android.content.pm.Signature[] signatures = pm.getPackageInfo(provider.packageName, android.content.pm.PackageManager.GET_SIGNATURES).signatures;
                java.util.List<byte[]> certs = new java.util.ArrayList<>();
                for (android.content.pm.Signature signature : signatures) {
                    certs.add(signature.toByteArray());
                }
                androidx.core.provider.FontRequest request = new androidx.core.provider.FontRequest(provider.authority, provider.packageName,
                        "emojicompat-emoji-font", java.util.Collections.singletonList(certs));
                return new FontConfig(new FontMetadataLoader(context, request));
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                return null;
            }
        }
        return null;
    }
}
