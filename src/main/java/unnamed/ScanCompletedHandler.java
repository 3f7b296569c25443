/*
 * Turns a media-scanner completion into background work: when the scan of a file finishes, it
 * launches a LockDocCoroutine on the IO dispatcher within the activity's lifecycle scope. The
 * scanned path comes from the scanner. The document, state holder, callback, scope and kind come
 * from construction and are passed on unchanged.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineDispatcher;

import android.media.MediaScannerConnection;
import android.net.Uri;

import arr.pdfreader.documentreader.data.model.DocModel;

public final class ScanCompletedHandler implements MediaScannerConnection.OnScanCompletedListener {
    public final AdContext activity;
    public final DocModel doc;
    public final StateHolder factory;
    public final LockToggleAction callback;
    /** Log scope and LockDocCoroutine mode; null and 0 for the unlock scan. */
    public CoroutineScope scope;
    public byte kind;

    public ScanCompletedHandler(AdContext adContext, DocModel docModel, StateHolder stateHolder, LockToggleAction lockToggleAction) {
        this.activity = adContext;
        this.doc = docModel;
        this.factory = stateHolder;
        this.callback = lockToggleAction;
    }

    /** The lock path's form: kind 1 (locked output) and the scope that tags its logs go on to LockDocCoroutine. */
    public ScanCompletedHandler(CoroutineScope scope, AdContext adContext, DocModel docModel, StateHolder stateHolder, LockToggleAction lockToggleAction, byte kind) {
        // The shorter constructor sets the shared fields first.
        this(adContext, docModel, stateHolder, lockToggleAction);
        this.scope = scope;
        this.kind = kind;
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String str, Uri uri) {
        // The lifecycle scope ties the launched coroutine to the activity, so it is cancelled when
        // that lifecycle is destroyed.
        CoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.activity);
        CoroutineDispatcher coroutineContextHolder = DefaultsHolder.defaultConfig;
        CoroutineLauncher2.launch(lifecycleScope, CoroutineDispatchers.IO, new LockDocCoroutine(str, this.doc, this.factory, this.activity, this.callback, this.scope, this.kind), 2);
    }
}
