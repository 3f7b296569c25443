package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineDispatcher;

import android.media.MediaScannerConnection;
import android.net.Uri;

import arr.pdfreader.documentreader.data.model.DocModel;

/**
 * Runs when the media scanner finishes a file. It passes the scanned path and this document to
 * LockDocCoroutine on the IO dispatcher.
 */
public final class ScanCompletedHandler implements MediaScannerConnection.OnScanCompletedListener {
    public final AdContext activity;
    public final DocModel doc;
    public final StateHolder factory;
    public final LockToggleAction callback;

    public ScanCompletedHandler(AdContext adContext, DocModel docModel, StateHolder stateHolder, LockToggleAction lockToggleAction) {
        this.activity = adContext;
        this.doc = docModel;
        this.factory = stateHolder;
        this.callback = lockToggleAction;
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String str, Uri uri) {
        CoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.activity);
        CoroutineDispatcher coroutineContextHolder = DefaultsHolder.defaultConfig;
        // The coroutine is launched in the activity's lifecycle scope, so its lifetime is bound to
        // that activity and not to the scanner callback thread.
        CoroutineLauncher2.launch(lifecycleScope, CoroutineDispatchers.IO, new LockDocCoroutine(str, this.doc, this.factory, this.activity, this.callback, null, (byte) 0), 2);
    }
}
