package unnamed;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * What the native page renderer (ReaderPDFCore.drawPdf) reports back while it writes page
 * images: progress goes to the task's progress callback, an error message into error (the task
 * reads it after the call), and stop is raised to make the renderer give up.
 */
public final class PdfRenderCallback {
    public final BooleanRef stop;
    public final ObjectRef error;
    public final BinaryOperation progress;

    public PdfRenderCallback(BooleanRef stop, ObjectRef error, BinaryOperation progress) {
        this.stop = stop;
        this.error = error;
        this.progress = progress;
    }

    public void onProgress(int done, int total) {
        progress.invoke(Integer.valueOf(done), Integer.valueOf(total));
    }

    public void onError(String message) {
        error.element = message;
    }

    public boolean isStopped() {
        return stop.element;
    }
}
