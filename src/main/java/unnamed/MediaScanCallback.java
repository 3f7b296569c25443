/*
 * Completion listener for MediaScannerConnection that turns a finished scan into a coroutine on
 * CoroutineDispatchers.io in an activity's lifecycle scope. Kind 0 builds a new DocModel from the
 * scanned file, stores it in a shared ObjectRef and launches LaunchTaskCoroutine. Any other kind
 * logs the path and launches LockDocCoroutine with the existing DocModel and lock action. The
 * untyped fields are cast per kind, so they must be supplied in the layout that kind expects.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.jvm.internal.Ref.ObjectRef;

import android.media.MediaScannerConnection;
import android.net.Uri;

import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.util.enums.ProtectionType;

import java.io.File;
import java.util.Objects;

public final class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {
   public final byte kind;
   public final Object context;
   public final Object file;
   public final Object extra;
   public final StateHolder owner;
   public final kotlin.jvm.functions.Function1 callback;

   public MediaScanCallback(Object context, Object file, Object extra, StateHolder owner, kotlin.jvm.functions.Function1 callback, byte kind) {
      this.kind = kind;
      this.context = context;
      this.file = file;
      this.extra = extra;
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public final void onScanCompleted(String path, Uri uri) {
      byte kind = this.kind;
      Object extra = this.extra;
      Object file = this.file;
      Object context = this.context;
      switch (kind) {
         case 0: {
            // The model is written into this ObjectRef so that code holding the same reference can
            // read it after the scan.
            ObjectRef ref = (ObjectRef) context;
            File scannedFile = (File) file;
            OpsManagerActivity activity = (OpsManagerActivity) extra;
            // requireNonNull throws if the scanner reported no path. lastModified is divided by
            // 1000 to turn milliseconds into seconds, e.g. 12345 ms becomes 12, and protection
            // starts as CHECKING.
            DocModel model = (DocModel) (ref.element = new DocModel(Objects.requireNonNull(path), FileUtils.getNameWithoutExtension(scannedFile), FileUtils.getExtension(scannedFile), scannedFile.length(), scannedFile.lastModified() / 1000L, 0, -1L, 1, System.currentTimeMillis(), FileTypes.fromExtension(FileUtils.getExtension(scannedFile)), ProtectionType.CHECKING.getValue()));
            // Using the activity's lifecycle scope ties the launched work to that activity's
            // lifecycle.
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
            Dispatchers defaultDispatcher = Dispatchers.INSTANCE;
            CoroutineLauncher2.launch(scope, CoroutineDispatchers.io, new LaunchTaskCoroutine(this.owner, model, this.callback, null, (byte) 0), 2);
            return;
         }
         // For any other kind, context is a CoroutineScope, file is the activity, extra is the
         // DocModel and callback is a LockToggleAction.
         default: {
            CoroutineScope handlerProvider = (CoroutineScope) context;
            AdContext activity = (AdContext) file;
            DocModel model = (DocModel) extra;
            LockToggleAction action = (LockToggleAction) this.callback;
            DebugLog.logDebug(handlerProvider, "LockLogs : Scan Complete : " + path);
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
            Dispatchers defaultDispatcher = Dispatchers.INSTANCE;
            // The path passed on is the one the scanner reported, alongside the model, owner,
            // activity and lock action.
            CoroutineLauncher2.launch(scope, CoroutineDispatchers.io, new LockDocCoroutine(path, model, this.owner, activity, action, null, (byte) 1), 2);
            return;
         }
      }
   }
}
