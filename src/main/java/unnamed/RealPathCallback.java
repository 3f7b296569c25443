package unnamed;

import android.net.Uri;

import androidx.lifecycle.LifecycleOwnerKt;

import arr.pdfreader.documentreader.view.activities.docViewer.DocViewerExternalActivity;

/**
 * The external document viewer's content URI resolved to (name, path, size, date)
 * (AppUtils2.getFileRealPathFromUri, DocumentJobContinuation kind 2): the document is routed from
 * that path. When no path came back, the content is first copied to the app's own folder
 * (DocumentJobContinuation kind 6), once, and the copy is routed.
 */
public final class RealPathCallback implements QuadFunction {
    public final DocViewerExternalActivity activity;
    public final String mime;
    public final ProgressCallback progressCallback;
    public final Uri uri;
    /** Set once the copy was asked for, so an empty answer after it is not copied again. */
    public boolean copied;

    public RealPathCallback(DocViewerExternalActivity activity, String mime, ProgressCallback progressCallback, Uri uri) {
        this.activity = activity;
        this.mime = mime;
        this.progressCallback = progressCallback;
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
        this.activity.openDocumentFromPath(filePath == null ? "" : filePath, (String) name, this.mime, this.progressCallback);
        return kotlin.Unit.INSTANCE;
    }
}
