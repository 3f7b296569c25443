package unnamed;

/**
 * Native PDF jobs, chosen by kind (the release build merged them): 6 merge (output, inputs, passwords);
 * kind 2 is CompressPdfActivity's start of a compression (not native), kind 0 DocumentActionTask's
 * copy of a document under the name entered, kind 13 OpenSharedPdfCoroutine's saved shared file,
 * kind 7 the path AppUtils2.getFileRealPathFromUri found for a content uri.
 * They run in libzjpdf (MuPDF), which this build does not ship: MergeExecutor uses them only when
 * ReaderPDFCore.isNativeAvailable() answers true (never here) and otherwise takes its iText path.
 */
public final class FailureCallback implements Transform2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public FailureCallback(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object context) {
        if (kind == 2) {
            // CompressPdfActivity's run once the file opens (PasswordSheet.launchRequest hands in
            // the password it opens with, or null): first the screen, second the path, third the
            // level; startCompression's last argument is that password.
            ((arr.pdfreader.documentreader.view.activities.tools.CompressPdfActivity) first)
                    .startCompression((String) second, (CompressionLevel) third, (String) context);
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 0) {
            // DocumentActionTask kind 0, once the copy is named: first the screen, third the
            // document; the name arrives as the argument.
            copyDocument((AdContext) first, (arr.pdfreader.documentreader.data.model.DocModel) third, (String) context);
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 13) {
            // OpenSharedPdfCoroutine, once SaveFileCoroutine copied the shared file: first the
            // external viewer, third its open step; the copy becomes the viewer's file, then the
            // open goes on (as FileRealPathCallback does with a resolved path).
            ((arr.pdfreader.documentreader.view.activities.pdfViewer.PdfViewerExternalActivity) first).filePath = ((java.io.File) context).getPath();
            ((ResultProvider2) third).invoke();
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 7) {
            // AppUtils2.getFileRealPathFromUri's answer, the uri's path or "" when it has none:
            // third gets (name, path, size, date) through DocumentTaskContinuation kind 12, as the
            // copy of the content (DocumentJobContinuation kind 6) hands on its file; an empty
            // answer hands on four empty strings.
            String path = (String) context;
            if (path.isEmpty()) return ((QuadFunction) third).invoke("", "", "", "");
            kotlin.jvm.internal.Ref.ObjectRef ref = new kotlin.jvm.internal.Ref.ObjectRef();
            ref.element = path;
            return new DocumentTaskContinuation(ref, third, null, (byte) 12).invokeSuspend(kotlin.Unit.INSTANCE);
        }
        // NativePdfRunner reports a missing entry point and treats the job as failed.
        throw new UnsatisfiedLinkError("libzjpdf.so is not part of this build");
    }

    /**
     * The document is copied beside itself as "<name>.<extension>" on the IO dispatcher and handed
     * to the media store, which the lists follow. A taken name gets the "name already exists"
     * toast and nothing is copied; the outcome is told with the copy saved / failed message.
     */
    private static void copyDocument(AdContext activity, arr.pdfreader.documentreader.data.model.DocModel doc, String name) {
        java.io.File source = new java.io.File(doc.getPath());
        java.io.File target = new java.io.File(source.getParentFile(), name + "." + doc.getExtension());
        if (target.exists()) {
            ViewUtils.runOnMainThread(activity, new ShareErrorEvent((byte) 1,
                    arr.pdfreader.documentreader.util.enums.ToastType.FILE_NAME_ALREADY_EXIST, false));
            return;
        }
        kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<Object>, Object> block = (scope, continuation) -> {
            int message;
            try {
                FileUtils.copyTo(source, target, 0);
                android.media.MediaScannerConnection.scanFile(activity.getApplicationContext(), new String[]{target.getPath()}, null, null);
                message = pdf.pdfreader.pdfviewer.alldocumentreader.R.string.doksy_copy_saved;
            } catch (Exception e) {
                message = pdf.pdfreader.pdfviewer.alldocumentreader.R.string.doksy_copy_failed;
            }
            int shown = message;
            activity.runOnUiThread(() -> android.widget.Toast.makeText(activity, shown, android.widget.Toast.LENGTH_SHORT).show());
            return kotlin.Unit.INSTANCE;
        };
        CoroutineLauncher2.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), CoroutineDispatchers.io, block, 2);
    }
}
