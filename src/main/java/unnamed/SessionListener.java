package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.webkit.WebViewAssetLoader;

import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

import arr.pdfreader.documentreader.view.activities.tools.MergePdfActivity;

/**
 * Result callbacks, chosen by kind (the release build merged them).
 * Kind 21: a task's success result (the in-app update info) goes to the wrapped function.
 * Kind 2: the e-book viewer's "/book/" route (LocalAssetWebViewClient): the book's own name
 * gives the whole book file; ranged reads are answered by the client itself.
 * Kind 29: the merge screen's file picker returned: the picked PDFs become the merge list
 * (loadMergeDocuments: those already in it keep their place and model).
 * Kind 8: the crash reporter's native component arrived: the target (NativeSessionHolder) takes it.
 */
public final class SessionListener implements OnSuccessListener, ActivityResultCallback, WebViewAssetLoader.PathHandler, ResultCallback {
    public final Object target;
    public final byte kind;

    public SessionListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        ((kotlin.jvm.functions.Function1) target).invoke(result);
    }

    @Override
    public final void onResult(ValueProvider value) {
        ((ResultCallback) target).onResult(value);
    }

    @Override
    public final android.webkit.WebResourceResponse handle(String path) {
        LocalAssetWebViewClient client = (LocalAssetWebViewClient) target;
        if (!path.equals(client.secondaryArg)) {
            return null;
        }
        try {
            return new android.webkit.WebResourceResponse("application/octet-stream", null,
                    new FileInputStream((File) client.primaryArg));
        } catch (IOException e) {
            // A missing book file is answered like any unknown path.
            return null;
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        if (kind != 29) {
            throw new IllegalStateException("SessionListener kind " + kind + " is not written yet");
        }
        MergePdfActivity activity = (MergePdfActivity) target;
        ActivityResult answer = (ActivityResult) result;
        Intent data = answer.getData();
        // A cancelled picker leaves the list as it was.
        if (answer.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<String> paths = data.getStringArrayListExtra("result_paths");
        if (paths == null) {
            return;
        }
        CoroutineLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), null,
                (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>)
                        (scope, completion) -> DocumentLoaderCoroutineKt.loadMergeDocuments(activity, paths, completion), 3);
    }

    /** Kind 27 (Lottie's network cache provider): the folder downloaded animations are kept in. */
    public final File getCacheDir() {
        return new File(((android.content.Context) target).getCacheDir(), "lottie_network_cache");
    }
}
