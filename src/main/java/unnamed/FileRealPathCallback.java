package unnamed;

import android.net.Uri;

import androidx.lifecycle.LifecycleOwnerKt;

import arr.pdfreader.documentreader.view.activities.pdfViewer.PdfViewerExternalActivity;

/**
 * The external PDF viewer's content URI resolved to (name, path, size, date)
 * (AppUtils2.getFileRealPathFromUri, AsyncTaskCoroutine kind 9): the path becomes the viewer's
 * file and the open continues (onResolved), as for a file:// URI. When no path came back, the
 * content is first copied to the app's own folder (DocumentJobContinuation kind 6), once.
 */
public final class FileRealPathCallback implements QuadFunction {
    public final PdfViewerExternalActivity activity;
    public final ResultProvider2 onResolved;
    public final Uri uri;
    /** Set once the copy was asked for, so an empty answer after it is not copied again. */
    public boolean copied;

    public FileRealPathCallback(PdfViewerExternalActivity activity, ResultProvider2 onResolved, Uri uri) {
        this.activity = activity;
        this.onResolved = onResolved;
        this.uri = uri;
    }

    @Override
    public Object invoke(Object name, Object path, Object size, Object date) {
        String filePath = (String) path;
        if ((filePath == null || filePath.isEmpty()) && !this.copied) {
            this.copied = true;
            kotlin.jvm.internal.Ref.ObjectRef uriRef = new kotlin.jvm.internal.Ref.ObjectRef();
            uriRef.element = this.uri;
            CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), kotlinx.coroutines.Dispatchers.getIO(),
                    new DocumentJobContinuation(this.uri, this.activity, uriRef, this, null, (byte) 6), 2);
            return kotlin.Unit.INSTANCE;
        }
        this.activity.filePath = filePath;
        this.onResolved.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
