/*
 * Runs fourteen unrelated coroutine bodies from one SuspendLambda, and caseIndex picks the body: 0
 * to 12 have their own branches and the default branch is built as 13. A caller builds an instance
 * holding one job's arguments. invoke then calls create, which copies caseIndex and the three
 * argument fields into a fresh instance and binds the receiver. invokeSuspend on that copy runs
 * the matching case and returns its result. The jobs cover document loading, file-list refresh,
 * routing externally opened documents, picker and category filtering, thumbnail and SVG display,
 * copying a shared URI into app storage, grouping by protection type, new-file notifications,
 * rename feedback, multi-file sharing and preference updates.
 */
package unnamed;

import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.ObjectRef;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import arr.pdfreader.documentreader.data.model.DocModel;
import org.apache.commons.io.IOUtils;
import arr.pdfreader.documentreader.service.MyForegroundService;
import arr.pdfreader.documentreader.util.enums.ProtectionType;
import arr.pdfreader.documentreader.util.enums.ToastType;
import arr.pdfreader.documentreader.view.activities.archive.ArchiveActivity;
import arr.pdfreader.documentreader.view.activities.docViewer.DocViewerExternalActivity;
import arr.pdfreader.documentreader.view.activities.htmlViewer.HtmlViewerActivity;
import arr.pdfreader.documentreader.view.activities.main.MainActivity;
import arr.pdfreader.documentreader.view.activities.pdfViewer.PdfViewerInternalActivity;
import arr.pdfreader.documentreader.view.activities.tools.DoksyFilePickerActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Suspend lambda shared by several document jobs; {@code caseIndex} selects which job runs.
 */
public final class DocumentJobContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Chooses the job: create copies it into each new instance, and both invoke and invokeSuspend
     * switch on it. Values 0 to 12 have their own branches; any other value takes the default
     * branch, which create rebuilds with 13.
     */
    public final byte caseIndex;
    /**
     * The three argument fields are typed Object and mean something different in each case. Every
     * branch casts them to the types it expects, so a value of the wrong type shows up as a
     * ClassCastException only when the job runs.
     */
    public final Object secondArg;
    public final Object firstArg;
    public final Object thirdArg;
    /**
     * Not final because the five-argument constructors leave it null and create assigns it
     * afterwards. invokeSuspend reads it as the scope, list, activity, view, URI, protection type
     * or preferences, depending on the case.
     */
    public Object receiver;

    /**
     * Makes the instance that actually runs: the same case index and arguments, bound to the given
     * continuation. Most cases store obj as the new receiver, but cases 2, 3, 5 and 6 ignore obj
     * and carry over this.receiver, so the object passed to invoke is unused for those jobs.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte caseIndex = this.caseIndex;
        Object firstArg = this.firstArg;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        switch (caseIndex) {
            case 0: {
                DocumentJobContinuation job = new DocumentJobContinuation((DocModel) firstArg, (String) secondArg, (kotlin.jvm.internal.Ref.BooleanRef) thirdArg, continuation, (byte) 0);
                job.receiver = obj;
                return job;
            }

            case 1: {
                DocumentJobContinuation job = new DocumentJobContinuation((FileListProvider) firstArg, (Set) secondArg, (Function2) thirdArg, continuation, (byte) 1);
                job.receiver = obj;
                return job;
            }

            case 2:
                return new DocumentJobContinuation((DocViewerExternalActivity) this.receiver, (Uri) firstArg, (String) secondArg, (ProgressCallback) thirdArg, continuation, (byte) 2);

            case 3:
                return new DocumentJobContinuation((DocViewerExternalActivity) this.receiver, (ShareRouteImpl) firstArg, (String) secondArg, (ProgressCallback) thirdArg, continuation, (byte) 3);

            case 4: {
                DocumentJobContinuation job = new DocumentJobContinuation((SortOrder) firstArg, (DoksyFilePickerActivity) secondArg, (Integer) thirdArg, continuation, (byte) 4);
                job.receiver = obj;
                return job;
            }

            case 5:
                return new DocumentJobContinuation((ImageView) this.receiver, (ThumbnailRequest) firstArg, (kotlin.jvm.functions.Function0) secondArg, (Bitmap) thirdArg, continuation, (byte) 5);

            case 6:
                return new DocumentJobContinuation((Uri) this.receiver, (AdContext) firstArg, (ObjectRef) secondArg, (QuadFunction) thirdArg, continuation, (byte) 6);

            case 7: {
                // This resolves to the constructor whose second parameter is a DocModel, so the
                // HashMap lands in secondArg and the DocModel in firstArg again, matching how
                // invokeSuspend case 7 reads them.
                DocumentJobContinuation job = new DocumentJobContinuation((HashMap) secondArg, (DocModel) firstArg, (kotlin.jvm.internal.Ref.IntRef) thirdArg, continuation, (byte) 7);
                job.receiver = obj;
                return job;
            }

            case 8: {
                DocumentJobContinuation job = new DocumentJobContinuation((MediaChangeObserver) firstArg, (Uri) secondArg, (MyForegroundService) thirdArg, continuation, (byte) 8);
                job.receiver = obj;
                return job;
            }

            case 9: {
                // Same DocModel constructor as case 7, so the Function1 stays in secondArg and the
                // DocModel in firstArg.
                DocumentJobContinuation job = new DocumentJobContinuation((kotlin.jvm.functions.Function1) secondArg, (DocModel) firstArg, (AdContext) thirdArg, continuation, (byte) 9);
                job.receiver = obj;
                return job;
            }

            case 10: {
                DocumentJobContinuation job = new DocumentJobContinuation((List) firstArg, (ArrayList) secondArg, (AdContext) thirdArg, continuation, (byte) 10);
                job.receiver = obj;
                return job;
            }

            case 11: {
                DocumentJobContinuation job = new DocumentJobContinuation((SortOrder) firstArg, (List) secondArg, (OthersCategory) thirdArg, continuation, (byte) 11);
                job.receiver = obj;
                return job;
            }

            case 12: {
                androidx.datastore.preferences.core.Preferences.Key key = (androidx.datastore.preferences.core.Preferences.Key) secondArg;
                wq6 store = (wq6) thirdArg;
                // this.firstArg is passed uncast because case 12 accepts any preference value,
                // including null, which invokeSuspend treats as a removal.
                DocumentJobContinuation job = new DocumentJobContinuation(this.firstArg, key, store, continuation, (byte) 12);
                job.receiver = obj;
                return job;
            }

            default: {
                // Any caseIndex not matched above is rebuilt as 13, which invokeSuspend also
                // handles in its default branch.
                DocumentJobContinuation job = new DocumentJobContinuation((AutoScrollHolder) firstArg, (String) secondArg, (t36) thirdArg, continuation, (byte) 13);
                job.receiver = obj;
                return job;
            }
        }

    }

    /**
     * Starts a job: a fresh instance from create runs its case at once through invokeSuspend, with
     * Unit as the resumption value. Cases 0, 4, 11 and the default return the job's result: a
     * loaded document or null, a sorted list, a pair, or a drawable or null. Every other case
     * returns Unit whatever invokeSuspend produced.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte caseIndex = this.caseIndex;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                return ((DocumentJobContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);

            case 1:
                ((DocumentJobContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;

            case 2:
                ((DocumentJobContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;

            case 3:
                ((DocumentJobContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;

            case 4:
                // For cases 4, 7, 11 and 12 the first argument is data rather than a coroutine
                // scope. A document list, a ProtectionType or MutablePreferences becomes the
                // receiver.
                return ((DocumentJobContinuation) create((List) obj, (Continuation) obj2)).invokeSuspend(unit);

            case 5:
                ((DocumentJobContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;

            case 6:
                ((DocumentJobContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;

            case 7:
                ((DocumentJobContinuation) create((ProtectionType) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;

            case 8:
                ((DocumentJobContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;

            case 9:
                ((DocumentJobContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 10:
                ((DocumentJobContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 11:
                return ((DocumentJobContinuation) create((List) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 12:
                ((DocumentJobContinuation) create((androidx.datastore.preferences.core.MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                return ((DocumentJobContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }


    /**
     * Runs the body for caseIndex and returns its result directly. The locals declared before the
     * switch are shared defaults that several cases fall back on.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        byte caseIndex = this.caseIndex;
        // The empty string is the label fallback in case 3 and the extension when none is found in
        // case 8.
        String str = "";
        File storedFile = null;
        String label = null;
        // Stays null unless a case sets it. It serves as the failure result of cases 0 and 12 and
        // the default branch, and as the did-copy flag in case 6.
        Object result = null;
        // Start index of the ClipData loop in case 10, where index 0 is already the ClipData's
        // first item.
        int i = 1;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        Object thirdArg = this.thirdArg;
        switch (caseIndex) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                ResultUtils.throwOnFailure(obj);
                DocModel docModel = (DocModel) firstArg;
                String password = (String) secondArg;
                kotlin.jvm.internal.Ref.BooleanRef flagRef = (kotlin.jvm.internal.Ref.BooleanRef) thirdArg;
                Object loaded;
                try {
                    DocTextFormatter docTextFormatter = DocTextFormatter.INSTANCE;
                    // The caller's BooleanRef is wrapped in the DocLoadCallback, so whatever that
                    // callback writes to it is visible to the caller once the job finishes.
                    loaded = DocTextFormatter.readDocument(docModel.getPath(), docModel.getSize(), password, new DocLoadCallback(flagRef, (byte) 0));
                } catch (Throwable th) {
                    loaded = new kotlin.Result.Failure(th);
                }
                // Any throwable from reading the document is wrapped in a Result.Failure by the catch above,
                // and that case returns null instead of throwing.
                return !(loaded instanceof kotlin.Result.Failure) ? loaded : result;
            }

            case 1: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                ResultUtils.throwOnFailure(obj);
                FileListProvider fileListProvider = (FileListProvider) firstArg;
                kotlinx.coroutines.Job job = fileListProvider.job;
                // only start a new loading job when none is running
                if (job == null || !job.isActive()) {
                    // Storing the launched job in fileListProvider.job is what makes the active
                    // check work on the next call. The set and the callback are forwarded
                    // unchanged to the child task, whose case index is 3.
                    fileListProvider.job = CoroutineLauncher2.launch(scope, null, new DocumentTaskContinuation2(fileListProvider, (Set) secondArg, (Function2) thirdArg, null, (byte) 3), 3);
                }
                return unit;
            }

            case 2: {
                ResultUtils.throwOnFailure(obj);
                DocViewerExternalActivity docViewerExternalActivity = (DocViewerExternalActivity) this.receiver;
                Uri uri = (Uri) firstArg;
                String filePath = (String) secondArg;
                ProgressCallback progressCallback = (ProgressCallback) thirdArg;
                // The real-path lookup reports through RealPathCallback, which receives the
                // activity, path, progress callback and URI. This case returns Unit right after
                // the call and does nothing more itself.
                AppUtils2.getFileRealPathFromUri(docViewerExternalActivity, uri, new RealPathCallback(docViewerExternalActivity, filePath, progressCallback, uri));
                return unit;
            }

            case 3: {
                String filePath = (String) secondArg;
                ShareRouteImpl route = (ShareRouteImpl) firstArg;
                FileFormat fileFormat = route.extensionFormat;
                DocumentType documentType = route.documentType;
                ResultUtils.throwOnFailure(obj);
                DocViewerExternalActivity docViewerExternalActivity = (DocViewerExternalActivity) this.receiver;
                // When the activity is finishing or destroyed, the job neither routes nor shows
                // anything and just returns Unit.
                if (!docViewerExternalActivity.isFinishing() && !docViewerExternalActivity.isDestroyed()) {
                    // Routing by document type ordinal: 0 opens the PDF viewer, and 1 stores the
                    // path and invokes the progress callback without navigating or finishing. 2
                    // opens the HTML viewer and 3 the archive screen. Any other ordinal logs an
                    // analytics event and shows the unsupported-file dialog.
                    int ordinal = documentType.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            docViewerExternalActivity.filePath = filePath;
                            ((ProgressCallback) thirdArg).invoke();
                            return unit;
                        }
                        if (ordinal != 2 && ordinal != 3) {
                            try {
                                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(docViewerExternalActivity);
                                Bundle bundle = new Bundle();
                                String none = "none";
                                String extension;
                                // The ext parameter falls back to "none" when there is no format
                                // or the lookup on its extensions yields null.
                                if (fileFormat == null || (extension = (String) hk0.o0(fileFormat.extensions)) == null) {
                                    extension = "none";
                                }
                                bundle.putString("ext", extension);
                                FileFormat sniffedFormat = route.sniffedFormat;
                                bundle.putString("sniffed", sniffedFormat != null ? sniffedFormat.name : none);
                                firebaseAnalytics.logEvent("doc_open_unsupported", bundle);
                            } catch (Throwable th) {
                                // analytics is best effort
                            }
                            SimpleDateFormat dateFormat = DateFormatHolder.dateFormat;
                            if (fileFormat != null) {
                                label = fileFormat.displayName;
                                // result mirrors label, so a format whose displayName is null
                                // still falls back to the empty string in the dialog call.
                                result = label;
                            }
                            // The dialog gets an ActionSetup built with the file path and an
                            // ActivityCloseAction for the activity. The activity is not finished
                            // here, unlike the routed cases below.
                            DateFormatHolder.showUnsupportedFileDialog(docViewerExternalActivity, result != null ? label : str, new ActionSetup(docViewerExternalActivity, filePath, (byte) 10), new ActivityCloseAction(docViewerExternalActivity, (byte) 0));
                            return unit;
                        }
                    }
                    Intent intent;
                    // Only ordinals 0, 2 and 3 reach this point, so the inner else stands for 3
                    // and the remaining branch for 2.
                    if (ordinal != 0) {
                        if (ordinal != 3) {
                            intent = new Intent(docViewerExternalActivity, HtmlViewerActivity.class).putExtra("from_internal", true);
                        } else {
                            intent = new Intent(docViewerExternalActivity, ArchiveActivity.class).putExtra("file_path", filePath);
                        }
                    } else {
                        intent = new Intent(docViewerExternalActivity, PdfViewerInternalActivity.class).putExtra("user_came_from", 0);
                    }
                    // Every routed viewer gets file_path and file_open_inter_shown set to true, on
                    // top of the per-viewer extra.
                    intent.putExtra("file_path", filePath).putExtra("file_open_inter_shown", true);
                    // When this activity is the root of its task, MainActivity is started beneath
                    // the viewer, so leaving the viewer lands on the main screen instead of
                    // closing the task. Otherwise the viewer is pushed onto the existing stack.
                    if (docViewerExternalActivity.isTaskRoot()) {
                        docViewerExternalActivity.startActivities(new Intent[]{new Intent(docViewerExternalActivity, MainActivity.class), intent});
                    } else {
                        docViewerExternalActivity.startActivity(intent);
                    }
                    // Finishing removes this activity from the stack after the viewer has been
                    // started.
                    docViewerExternalActivity.finish();
                }
                return unit;
            }

            case 4: {
                List list = (List) this.receiver;
                ResultUtils.throwOnFailure(obj);
                Iterable iterable = list;
                DoksyFilePickerActivity doksyFilePickerActivity = (DoksyFilePickerActivity) secondArg;
                Integer status = (Integer) thirdArg;
                ArrayList filtered = new ArrayList<>();
                for (Object item : iterable) {
                    DocModel docModel = (DocModel) item;
                    // Keeps a document only when its docType equals the picker's showFlag value
                    // narrowed to a byte and, if status is non-null, its status matches. A null
                    // status keeps every status. With status 2, a document of the right type but
                    // status 0 is dropped.
                    if (docModel.getDocType() == ((Number) doksyFilePickerActivity.showFlag.getValue()).byteValue() && (status == null || docModel.getStatus() == status.intValue())) {
                        filtered.add(item);
                    }
                }
                // The filtered list is sorted by the SortOrder in firstArg and returned to the
                // caller through invoke.
                return DocumentFilters.sortDocuments(filtered, (SortOrder) firstArg);
            }

            case 5: {
                ResultUtils.throwOnFailure(obj);
                ImageView imageView = (ImageView) this.receiver;
                // skip stale results when the view was rebound to another request
                if (imageView.getTag() == (ThumbnailRequest) firstArg) {
                    kotlin.jvm.functions.Function0 onLoaded = (kotlin.jvm.functions.Function0) secondArg;
                    if (onLoaded != null) {
                        onLoaded.invoke();
                    }
                    // The bitmap fades from transparent to opaque over 120 ms. onLoaded has
                    // already run before the bitmap is set.
                    imageView.setAlpha(0.0f);
                    imageView.setImageBitmap((Bitmap) thirdArg);
                    imageView.animate().alpha(1.0f).setDuration(120L).start();
                }
                return unit;
            }

            case 6: {
                QuadFunction quadFunction = (QuadFunction) thirdArg;
                ResultUtils.throwOnFailure(obj);
                Uri sourceUri = (Uri) this.receiver;
                Context context = (AdContext) firstArg;
                try {
                    // Copies the shared content into the app's private files directory under
                    // "Document Reader/.docs". The callback then gets the stored file's details,
                    // or four empty strings when the copy fails.
                    InputStream openInputStream = context.getContentResolver().openInputStream(sourceUri);
                    String fileName = new File(AppUtils2.getFileName(sourceUri, context)).getName();
                    // The name is split at the last dot: "a.b.pdf" gives "a.b" and ".pdf". A name
                    // without a dot gives the whole name and an empty extension.
                    int dotIndex = fileName.lastIndexOf(".");
                    String baseName;
                    String extension;
                    if (dotIndex != -1) {
                        baseName = fileName.substring(0, dotIndex);
                        extension = fileName.substring(dotIndex);
                    } else {
                        baseName = fileName;
                        extension = "";
                    }
                    String[] nameParts = {baseName, extension};
                    File docsDir = new File(context.getFilesDir(), "Document Reader/.docs");
                    if (!docsDir.exists()) {
                        // mkdirs also creates the missing "Document Reader" parent; its return
                        // value is ignored.
                        docsDir.mkdirs();
                    }
                    String namePart = nameParts[0];
                    // Base names shorter than three characters get a trailing space. The candidate
                    // path for "ab.pdf" therefore ends in "ab .pdf", while "report.pdf" keeps its
                    // name.
                    String paddedName = namePart.length() < 3 ? nameParts[0] + " " : namePart;
                    // The candidate path and the original file name go through
                    // AppUtils2.renameFileTo, and the File it returns is the one written and
                    // reported.
                    File targetFile = AppUtils2.renameFileTo(new File(docsDir.toString() + File.separator + paddedName + nameParts[1]), fileName);
                    FileOutputStream outputStream;
                    try {
                        outputStream = new FileOutputStream(targetFile);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        outputStream = null;
                    }
                    try {
                        if (openInputStream != null) {
                            IOUtils.copy(openInputStream, outputStream);
                        }
                    } finally {
                        // The nested finally blocks close the output stream even when closing the
                        // input stream throws.
                        try {
                            if (openInputStream != null) {
                                openInputStream.close();
                            }
                        } finally {
                            if (outputStream != null) {
                                outputStream.close();
                            }
                        }
                    }
                    AppLogger.INSTANCE.e("file stored temporarily!");
                    storedFile = targetFile;
                    result = storedFile;
                } catch (Exception e) {
                    AppLogger.INSTANCE.e(e);
                } catch (Error e) {
                    AppLogger.INSTANCE.e(e);
                }
                // result is set only after the copy and both closes succeed. Any Exception or
                // Error before that is logged and leaves result null, which selects the
                // empty-strings callback.
                if (result != null) {
                    ObjectRef fileUriRef = (ObjectRef) secondArg;
                    String name = storedFile.getName();
                    // lastModified is in milliseconds and is divided by 1000, so formatDate
                    // receives seconds.
                    String modified = AppHelpers.formatDate(storedFile.lastModified() / 1000L);
                    String size = AppHelpers.formatFileSize(storedFile.length());
                    Log.d("FilePathLogs", "handlerViaRealPath - filename: " + name);
                    // The caller's ObjectRef is read here only for logging.
                    Log.d("FilePathLogs", "handlerViaRealPath - fileUri: " + fileUriRef.element);
                    String path = storedFile.getPath();
                    // The callback takes its arguments in the order name, path, size, modified.
                    quadFunction.invoke(name, path, size, modified);
                } else {
                    quadFunction.invoke("", "", "", "");
                }
                return unit;
            }

            case 7: {
                ProtectionType protectionType = (ProtectionType) this.receiver;
                ResultUtils.throwOnFailure(obj);
                Map map = (HashMap) secondArg;
                int value = protectionType.getValue();
                Integer key = new Integer(value);
                // Documents are grouped by the integer value of their protection type. The first
                // document for a value creates its path list, later ones append, and the IntRef
                // counts every document added. Two documents with value 1 yield {1=[pathA, pathB]}
                // and add 2 to the counter.
                Object paths = map.get(key);
                if (paths == null) {
                    paths = new ArrayList<>();
                    map.put(key, paths);
                }
                ((List) paths).add(((DocModel) firstArg).getPath());
                ((kotlin.jvm.internal.Ref.IntRef) thirdArg).element++;
                return unit;
            }

            case 8: {
                Context serviceContext = (MyForegroundService) thirdArg;
                Uri fileUri = (Uri) secondArg;
                MediaChangeObserver observer = (MediaChangeObserver) firstArg;
                MyForegroundService service = observer.service;
                CoroutineScope scope = (CoroutineScope) this.receiver;
                ResultUtils.throwOnFailure(obj);
                try {
                    GeometryAdapter geometryAdapter = GeometryAdapter.VARIANT_1;
                    // The name is resolved from the service held by the observer. The notification
                    // below is built and posted with the MyForegroundService passed in as
                    // thirdArg.
                    String fileName = geometryAdapter.resolveNameFromService(service, fileUri);
                    DebugLog.log(scope, "MyForeGroundService --> file name = " + fileName + " && Uri = " + fileUri);
                    // Names starting with .pending, .trashed or .skipFile are skipped. Clearing
                    // lastFileName and lastUri in that branch lets the next real event pass the
                    // repeat check.
                    if (!kotlin.text.StringsKt.startsWith(fileName, ".pending", false) && !kotlin.text.StringsKt.startsWith(fileName, ".trashed", false) && !kotlin.text.StringsKt.startsWith(fileName, ".skipFile", false)) {
                        // ignore repeated events for the same file
                        if (!ArgChecks.d(observer.lastFileName, fileName) && !ArgChecks.d(observer.lastUri, fileUri)) {
                            String[] supportedExtensions = FileTypes.SUPPORTED_EXTENSIONS;
                            try {
                                // The name is resolved a second time for the extension. str keeps
                                // its empty default when the name is ".skipFile", has no dot, or
                                // resolving throws.
                                String displayName = geometryAdapter.resolveNameFromService(service, fileUri);
                                if (!displayName.equals(".skipFile")) {
                                    str = kotlin.text.StringsKt.substringAfterLast(displayName, '.', "");
                                }
                            } catch (Exception e) {
                                AppLogger.INSTANCE.e(e);
                            }
                            // The extension is compared with equals against
                            // FileTypes.SUPPORTED_EXTENSIONS, so "pdf" and "PDF" count as
                            // different entries.
                            if (kotlin.collections.ArraysKt.contains(supportedExtensions, str)) {
                                // The last name and URI are recorded only for a supported file and
                                // before the notification is built, so they are set even when
                                // createNewFileNotification returns null.
                                observer.lastUri = fileUri;
                                observer.lastFileName = fileName;
                                DebugLog.log(scope, "MyForeGroundService --> show New File Notification for file = ".concat(fileName));
                                Notification notification = NotificationHelper.createNewFileNotification(serviceContext, fileName, fileUri);
                                if (notification != null) {
                                    Object systemService = serviceContext.getSystemService("notification");
                                    ((NotificationManager) systemService).notify(MyForegroundService.notificationId++, notification);
                                }
                            }
                        }
                    } else {
                        DebugLog.log(scope, "MyForeGroundService --> is not supported file");
                        observer.lastFileName = null;
                        observer.lastUri = null;
                    }
                } catch (Exception e) {
                    // Any exception in the checks above, including from resolving the first name,
                    // is logged through DebugLog, and the job still returns Unit.
                    DebugLog.log(scope, "MyForeGroundService --> Exception = " + e.getLocalizedMessage());
                    DebugLog.logError(scope, e.getLocalizedMessage());
                }
                return unit;
            }

            case 9: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                ResultUtils.throwOnFailure(obj);
                DebugLog.log(scope, "File Renamed ---> ");
                ((kotlin.jvm.functions.Function1) secondArg).invoke((DocModel) firstArg);
                AdContext activity = (AdContext) thirdArg;
                ToastType toastType = ToastType.RENAME;
                // The flag handed to ShareErrorEvent comes from Arguments.hasPrefix on the toast
                // type with the "EDIT_" prefix.
                boolean isEdit = Arguments.hasPrefix(toastType, "EDIT_", false);
                ViewUtils.runOnMainThread(activity, new ShareErrorEvent((byte) 1, toastType, isEdit));
                AppUtils.postDelayedOnMain(new TaskDispatcher((byte) 7), 1000L);
                return unit;
            }

            case 10: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                ResultUtils.throwOnFailure(obj);

                // Collects each distinct MIME type in first-seen order and a content URI for every
                // document. uriList is the caller's list and is filled in place, so on failure it
                // keeps the URIs added before the throw.
                ArrayList extensionsList = new ArrayList<>();
                List sharedList = (List) firstArg;
                ArrayList uriList = (ArrayList) secondArg;
                AdContext adContext = (AdContext) thirdArg;

                Object outcome;

                try {
                    for (DocModel docModel : (List<DocModel>) sharedList) {
                        // A document whose extension has no known MIME type still gets its URI
                        // shared but adds no type.
                        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(docModel.getExtension());
                        if (mimeTypeFromExtension != null && !extensionsList.contains(mimeTypeFromExtension)) {
                            extensionsList.add(mimeTypeFromExtension);
                        }
                        // Any throwable in this loop turns outcome into a Failure, so no intent is
                        // sent and the cause is logged below. One example is getUriForFile
                        // rejecting a path the provider does not serve.
                        uriList.add(FileProvider.getUriForFile(adContext, "pdf.pdfreader.pdfviewer.alldocumentreader.provider", new File(docModel.getPath())));
                    }
                    DebugLog.log(scope, "Share Issue --> getting Extensions Completed");
                    outcome = unit;
                } catch (Throwable th) {
                    outcome = new kotlin.Result.Failure(th);
                }

                Activity hostActivity = (AdContext) thirdArg;

                if (!(outcome instanceof kotlin.Result.Failure)) {
                    kotlin.Unit success = (kotlin.Unit) outcome;
                    DebugLog.log(scope, "Share Issue --> on Success");
                    // Types are joined with "|": ["application/pdf", "text/plain"] becomes
                    // "application/pdf|text/plain" once the trailing bar is dropped, and with no
                    // types the string is empty.
                    StringBuilder sb = new StringBuilder();
                    Iterator it = extensionsList.iterator();
                    while (it.hasNext()) {
                        sb.append(((String) it.next()) + "|");
                    }
                    // drop the trailing separator
                    String mimeTypes = kotlin.text.StringsKt.dropLast(sb.toString(), 1);
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND_MULTIPLE");
                    // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the
                    // receiving app read the shared content URIs.
                    intent.setFlags(1);
                    intent.setType(mimeTypes);
                    intent.putExtra("android.intent.extra.MIME_TYPES", (String[]) extensionsList.toArray(new String[0]));
                    int size = uriList.size();
                    kotlin.jvm.internal.Ref.LongRef totalBytes = new kotlin.jvm.internal.Ref.LongRef();
                    // With no URIs the intent is built but never handed on.
                    if (size > 0) {
                        try {
                            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uriList);
                            // The first URI seeds the ClipData, so the loop starts at index 1 and
                            // totalBytes sums the UTF-8 byte lengths of every URI except the
                            // first. With three URIs the loop adds two items and counts two
                            // lengths.
                            ClipData clipData = ClipData.newRawUri("", (Uri) uriList.get(0));
                            int uriCount = uriList.size();
                            for (int index = i; index < uriCount; index++) {
                                Uri itemUri = (Uri) uriList.get(index);
                                clipData.addItem(new ClipData.Item(itemUri));
                                String uriText = itemUri.toString();
                                byte[] bytes = uriText.getBytes(Charsets.UTF_8);
                                totalBytes.element += (long) bytes.length;
                            }
                            // Launching is handed to MultiTaskRunnable2 on the UI thread, together
                            // with the byte total, the intent and the ClipData.
                            hostActivity.runOnUiThread(new MultiTaskRunnable2(totalBytes, scope, hostActivity, intent, clipData, (byte) 1));
                        } catch (Exception e) {
                            DebugLog.log(scope, "Share Issue --> choosing Intent Exception " + e);
                            AppLogger.INSTANCE.e(e);
                        } catch (Error e) {
                            DebugLog.log(scope, "Share Issue --> choosing Intent Error " + e);
                            AppLogger.INSTANCE.e(e);
                        }
                    }
                }

                // A non-null cause from FailureChecker.getFailureCause is logged as the share
                // failure.
                Throwable failure = FailureChecker.getFailureCause(outcome);
                if (failure != null) {
                    DebugLog.log(scope, "Share Issue --> on Failure");
                    AppLogger.INSTANCE.e(failure);
                }

                return unit;
            }

            case 11: {
                List documents = (List) this.receiver;
                ResultUtils.throwOnFailure(obj);
                Iterable iterable = documents;
                OthersCategory othersCategory = (OthersCategory) thirdArg;
                ArrayList filtered = new ArrayList<>();
                for (Object item : iterable) {
                    // Documents are first kept only when they match othersCategory, then passed
                    // through filterByDocType and sorted by the SortOrder in firstArg.
                    if (FlowBuilder2.matches(othersCategory, (DocModel) item)) {
                        filtered.add(item);
                    }
                }

                SortOrder sortOption = (SortOrder) firstArg;
                Iterable sorted = (Iterable) DocumentFilters.sortDocuments(DocumentFilters.filterByDocType(filtered), sortOption);
                // The initial capacity is the sorted size when it is a collection and 10
                // otherwise. Each document is wrapped as a DocumentItem with
                // DocChangeType.MODIFIED and 4.
                ArrayList items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sorted, 10));
                for (DocModel docModel : (Iterable<DocModel>) sorted) {
                    items.add(new DocumentItem(docModel, DocChangeType.MODIFIED, 4));
                }

                List categories = (List) secondArg;
                ArrayList selectedCategories = new ArrayList<>();
                // keep a category when it is the catch-all one or matches at least one document
                for (Object next : (Iterable) categories) {
                    OthersCategory category = (OthersCategory) next;
                    boolean keep = category instanceof OtherFilesTab;
                    if (!keep) {
                        // Categories are tested against the full unfiltered documents list, not
                        // against the filtered list. With no documents, only OtherFilesTab
                        // instances are kept.
                        Iterator docIterator = documents.iterator();
                        while (docIterator.hasNext()) {
                            if (FlowBuilder2.matches(category, (DocModel) docIterator.next())) {
                                keep = true;
                                break;
                            }
                        }
                    }
                    if (keep) {
                        selectedCategories.add(next);
                    }
                }

                // The job result pairs the display items with the categories to show, and invoke
                // returns it to the caller.
                return new kotlin.Pair(items, selectedCategories);
            }

            case 12: {
                ResultUtils.throwOnFailure(obj);
                androidx.datastore.preferences.core.MutablePreferences mutablePreferences = (androidx.datastore.preferences.core.MutablePreferences) this.receiver;
                androidx.datastore.preferences.core.Preferences.Key key = (androidx.datastore.preferences.core.Preferences.Key) secondArg;
                // A non-null value is written under the key; null means the key is removed.
                if (firstArg != null) {
                    mutablePreferences.set(key, firstArg);
                } else {
                    // Removal is skipped on frozen preferences: a message is logged and null is
                    // returned, and thirdArg's c is not called.
                    if (LibraryInternals.isFrozen(mutablePreferences)) {
                        Logger2.v("Do mutate preferences once returned to DataStore.");
                        return result;
                    }
                    mutablePreferences.remove(key);
                }
                ((wq6) thirdArg).c(mutablePreferences);
                result = unit;
                return result;
            }

            default: {
                AutoScrollHolder autoScrollHolder = (AutoScrollHolder) firstArg;
                ResultUtils.throwOnFailure(obj);
                CoroutineScope scope = (CoroutineScope) this.receiver;
                t36 request = (t36) thirdArg;
                Object body;
                try {
                    // The bytes come from chaining off the request. If that throws, or any step
                    // yields null, the job returns null without touching the cache.
                    y36 responseBody = request.d().h;
                    if (responseBody != null) {
                        body = responseBody.d();
                    } else {
                        body = null;
                    }
                } catch (Throwable th) {
                    body = new kotlin.Result.Failure(th);
                }
                byte[] bytes = (byte[]) (body instanceof kotlin.Result.Failure ? null : body);
                if (bytes != null) {
                    // The bytes are parsed as SVG by the holder's decoder. When a drawable
                    // results, it is stored in the holder's WeakHashMap under the key from
                    // secondArg and returned.
                    PictureDrawable drawable = ((MultiProtocolAdapter) autoScrollHolder.svgDecoder).parseSvgToDrawable(new ByteArrayInputStream(bytes));
                    if (drawable != null) {
                        ComponentStore componentStore = (ComponentStore) autoScrollHolder.cache;
                        String cacheKey = (String) secondArg;
                        ((WeakHashMap) componentStore.map).put(cacheKey, drawable);
                        result = drawable;
                    }
                }
                return result;
            }
        }
    }

    /**
     * Used by create for cases 2, 3, 5 and 6, whose receiver is carried over from the instance
     * create was called on. Arity 2 matches Function2.
     */
    public DocumentJobContinuation(Object receiver, Object firstArg, Object secondArg, Object thirdArg, Continuation continuation, byte caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Leaves receiver null; for the cases that use this form, create sets it on the new instance
     * right after construction.
     */
    public DocumentJobContinuation(Object firstArg, Object secondArg, Object thirdArg, Continuation continuation, byte caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * The argument order differs from the other constructors: secondArg comes first and docModel
     * goes to firstArg, which cases 7 and 9 of create rely on.
     */
    public DocumentJobContinuation(Object secondArg, DocModel docModel, Object thirdArg, Continuation continuation, byte caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.secondArg = secondArg;
        this.firstArg = docModel;
        this.thirdArg = thirdArg;
    }
}
