/*
 * Runs one of several small background jobs picked by taskId: ad requests, archive extraction,
 * storage watching, file-type detection, text-match counting, startup callbacks, document
 * conversion, URI resolution, bitmap scaling, scan-page saving and signature image handling. Each
 * constructor fixes taskId and fills some of three untyped argument slots. create copies those
 * slots into a fresh instance bound to a new continuation, and for most tasks it puts the receiver
 * it is given into thirdArg. invoke calls create and then invokeSuspend, which casts the slots
 * back by taskId, so each slot's type must match what that task's branch expects.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.ObjectRef;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import arr.pdfreader.documentreader.util.ProjectUtilKt;
import arr.pdfreader.documentreader.util.enums.ProtectionType;
import arr.pdfreader.documentreader.view.activities.archive.ArchiveActivity;
import arr.pdfreader.documentreader.view.activities.htmlViewer.HtmlViewerActivity;
import arr.pdfreader.documentreader.view.activities.main.MainActivity;
import arr.pdfreader.documentreader.view.activities.pdfViewer.PdfViewerExternalActivity;
import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.SignatureCameraActivity;
import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.SignatureCropActivity;
import arr.pdfreader.documentreader.view.activities.scan.ScanCameraActivity;
import arr.pdfreader.documentreader.view.activities.scan.ScanSession;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.zip.ZipFile;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class AsyncTaskCoroutine extends SuspendLambda implements BinaryOperation {
    /**
     * Chooses the branch in create, invoke and invokeSuspend; taskId 0 to 14 each have a case, and
     * any other value goes to the signature-crop branch.
     */
    public final byte taskId;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Not final because create assigns the received scope (or, for task 11, a ProtectionType) here
     * after construction.
     */
    public Object thirdArg;

    /**
     * Task 13; resultProvider2 may be null, in which case corner detection falls back to reading
     * the saved photo file.
     */
    public AsyncTaskCoroutine(ScanSession scanSession, Bitmap bitmap, ResultProvider2 resultProvider2, Continuation continuation) {
        super(2, continuation);
        this.taskId = (byte) 13;
        this.firstArg = scanSession;
        this.secondArg = bitmap;
        this.thirdArg = resultProvider2;
    }

    /**
     * Task 5; the slots are filled in reverse order, with adContext in thirdArg and the ObjectRef
     * in firstArg, and create and invokeSuspend read them back the same way.
     */
    public AsyncTaskCoroutine(AdContext adContext, Transform2 transform2, ObjectRef objectRef, Continuation continuation) {
        super(2, continuation);
        this.taskId = (byte) 5;
        this.thirdArg = adContext;
        this.secondArg = transform2;
        this.firstArg = objectRef;
    }

    /**
     * Form used by create for tasks 0 and 9; owner goes to thirdArg, key to firstArg and callback
     * to secondArg, so create never overwrites thirdArg for these tasks.
     */
    public AsyncTaskCoroutine(Object owner, Comparable key, Object callback, Continuation continuation, byte b) {
        super(2, continuation);
        this.taskId = b;
        this.thirdArg = owner;
        this.firstArg = key;
        this.secondArg = callback;
    }

    /**
     * Leaves thirdArg null; create fills it with the receiver for every task built through this
     * form.
     */
    public AsyncTaskCoroutine(Object first, Object second, Continuation continuation, byte b) {
        super(2, continuation);
        this.taskId = b;
        this.firstArg = first;
        this.secondArg = second;
    }

    /**
     * Task 4; the extension is kept in thirdArg and the file path in secondArg, matching the casts
     * in create and invokeSuspend.
     */
    public AsyncTaskCoroutine(String query, String extension, String path, Continuation continuation) {
        super(2, continuation);
        this.taskId = (byte) 4;
        this.firstArg = query;
        this.thirdArg = extension;
        this.secondArg = path;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.taskId) {
            case 0:
                return new AsyncTaskCoroutine((ResultProvider2) this.thirdArg, (String) this.firstArg, (Transform2) this.secondArg, continuation, (byte) 0);
            case 1: {
                AsyncTaskCoroutine coroutine = new AsyncTaskCoroutine((ArchiveActivity) this.firstArg, (ArchiveEntry) this.secondArg, continuation, (byte) 1);
                coroutine.thirdArg = obj;
                return coroutine;
            }
            case 2: {
                AsyncTaskCoroutine coroutine = new AsyncTaskCoroutine((MainActivity) this.firstArg, (DocumentViewerState) this.secondArg, continuation, (byte) 2);
                coroutine.thirdArg = obj;
                return coroutine;
            }
            case 3: {
                AsyncTaskCoroutine coroutine = new AsyncTaskCoroutine((String) this.firstArg, (File) this.secondArg, continuation, (byte) 3);
                coroutine.thirdArg = obj;
                return coroutine;
            }
            case 4:
                return new AsyncTaskCoroutine((String) this.firstArg, (String) this.thirdArg, (String) this.secondArg, continuation);
            case 5:
                return new AsyncTaskCoroutine((AdContext) this.thirdArg, (Transform2) this.secondArg, (ObjectRef) this.firstArg, continuation);
            case 6: {
                AsyncTaskCoroutine coroutine = new AsyncTaskCoroutine((Boolean) this.firstArg, (AppStartupCallback) this.secondArg, continuation, (byte) 6);
                coroutine.thirdArg = obj;
                return coroutine;
            }
            case 7: {
                AsyncTaskCoroutine coroutine = new AsyncTaskCoroutine((Exception) this.firstArg, (AppStartupCallback) this.secondArg, continuation, (byte) 7);
                coroutine.thirdArg = obj;
                return coroutine;
            }
            case 8: {
                AsyncTaskCoroutine coroutine = new AsyncTaskCoroutine((String) this.firstArg, (HtmlViewerActivity) this.secondArg, continuation, (byte) 8);
                coroutine.thirdArg = obj;
                return coroutine;
            }
            case 9:
                return new AsyncTaskCoroutine((PdfViewerExternalActivity) this.thirdArg, (Uri) this.firstArg, (ActionSetup) this.secondArg, continuation, (byte) 9);
            case 10: {
                AsyncTaskCoroutine coroutine = new AsyncTaskCoroutine((kotlin.jvm.functions.Function1) this.firstArg, (Throwable) this.secondArg, continuation, (byte) 10);
                coroutine.thirdArg = obj;
                return coroutine;
            }
            case 11: {
                AsyncTaskCoroutine coroutine = new AsyncTaskCoroutine((AdContext) this.firstArg, (File) this.secondArg, continuation, (byte) 11);
                coroutine.thirdArg = obj;
                return coroutine;
            }
            case 12: {
                AsyncTaskCoroutine coroutine = new AsyncTaskCoroutine((ScanCameraActivity) this.firstArg, (Bitmap) this.secondArg, continuation, (byte) 12);
                coroutine.thirdArg = obj;
                return coroutine;
            }
            case 13:
                return new AsyncTaskCoroutine((ScanSession) this.firstArg, (Bitmap) this.secondArg, (ResultProvider2) this.thirdArg, continuation);
            case 14: {
                AsyncTaskCoroutine coroutine = new AsyncTaskCoroutine((SignatureCameraActivity) this.firstArg, (byte[]) this.secondArg, continuation, (byte) 14);
                coroutine.thirdArg = obj;
                return coroutine;
            }
            // Always builds taskId 15, so an instance with an out-of-range taskId comes back as
            // the signature-crop task.
            default: {
                AsyncTaskCoroutine coroutine = new AsyncTaskCoroutine((SignatureCropActivity) this.firstArg, (Uri) this.secondArg, continuation, (byte) 15);
                coroutine.thirdArg = obj;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.taskId) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 9:
            case 10:
                ((AsyncTaskCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 11:
                ((AsyncTaskCoroutine) create((ProtectionType) obj, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            default:
                return ((AsyncTaskCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.taskId) {
            // Runs the provider; an Exception is logged under the tag held in firstArg, and the
            // Transform2 callback is sent the exception through a posted ActionSetup. Errors are
            // not caught, and Unit is returned in every handled case.
            case 0: {
                ResultUtils.throwOnFailure(obj);
                try {
                    ((ResultProvider2) this.thirdArg).invoke();
                } catch (Exception e) {
                    String tag = (String) this.firstArg;
                    String message = new StringBuilder("ad request threw: ").append(e.getMessage()).toString();
                    AdCallback.Companion.getClass();
                    Log.e(tag, message);
                    Handler handler = ThreadUtils.mainHandler;
                    // The callback runs through ThreadUtils.post, not inline in this coroutine.
                    ThreadUtils.post(new ActionSetup((Transform2) this.secondArg, e, (byte) 0));
                }
                return Unit.INSTANCE;
            }
            // Extracts one entry from the archive at the activity's file path into its cache file.
            case 1: {
                CoroutineScope scope = (CoroutineScope) this.thirdArg;
                ResultUtils.throwOnFailure(obj);
                ArchiveActivity archiveActivity = (ArchiveActivity) this.firstArg;
                ArchiveEntry archiveEntry = (ArchiveEntry) this.secondArg;
                Object result;
                try {
                    int initialState = ArchiveActivity.INITIAL_STATE;
                    String filePath = archiveActivity.getFilePath();
                    // Any throwable is wrapped in Failure, so the caller gets the failure
                    // inside FailureChecker as a value and nothing is thrown.
                    result = ReaderHelper.extractRarEntry(new File(filePath), archiveEntry, archiveActivity.getCacheFile());
                } catch (Throwable t) {
                    result = new Failure(t);
                }
                return new FailureChecker(result);
            }
            // Starts a DirectoryWatcher on the external storage root and hands it to
            // documentViewerState; if the watcher cannot be created or started, the state is left
            // untouched.
            case 2: {
                CoroutineScope scope = (CoroutineScope) this.thirdArg;
                ResultUtils.throwOnFailure(obj);
                DirectoryWatcher directoryWatcher;
                try {
                    String storagePath = Environment.getExternalStorageDirectory().toString();
                    MainActivity mainActivity = (MainActivity) this.firstArg;
                    directoryWatcher = new DirectoryWatcher(storagePath, 706);
                    directoryWatcher.watchedPath = storagePath;
                    directoryWatcher.eventMask = 706;
                    directoryWatcher.mainActivity = mainActivity;
                    directoryWatcher.startWatching();
                } catch (Exception e) {
                    e.printStackTrace();
                    return Unit.INSTANCE;
                }
                DocumentViewerState documentViewerState = (DocumentViewerState) this.secondArg;
                // Checking the scope and publishing the watcher under the same lock means a
                // cancelled job stops its watcher instead of leaving it running unattached.
                synchronized (documentViewerState.lock) {
                    if (DivAdUtils.isScopeActive(scope)) {
                        documentViewerState.navigator = directoryWatcher;
                    } else {
                        directoryWatcher.stopWatching();
                    }
                }
                return Unit.INSTANCE;
            }
            // Works out a file's format from its content and its name, and returns a
            // ShareRouteImpl with a path to share. The name-based format is preferred when known;
            // detectFile falls back to it when content detection fails.
            case 3: {
                CoroutineScope scope = (CoroutineScope) this.thirdArg;
                ResultUtils.throwOnFailure(obj);
                String fileName = (String) this.firstArg;
                byte[] zipMagic = FileTypeDetector.ZIP_MAGIC;
                File file = (File) this.secondArg;
                FileFormat detectFile = FileTypeDetector.detectFileType(file);
                FileFormat findByFileName = FormatRegistry.findByFileName(fileName);
                FileFormat preferredFormat = findByFileName == null ? detectFile : findByFileName;
                // When content detection fails, detectFile becomes the name-based format, so both
                // match and no extension is chosen below; an extension can only come from a
                // successful content detection.
                if (detectFile == null) {
                    detectFile = preferredFormat;
                }
                DocumentType documentType = detectFile != null ? detectFile.documentType : DocumentType.UNSUPPORTED;
                String extension = null;
                List extensions;
                // The detected format's extension is used when the name does not match the content
                if (detectFile != null && !(extensions = detectFile.extensions).isEmpty() && (findByFileName == null || findByFileName.documentType != detectFile.documentType)) {
                    extension = (String) CollectionsKt.first(extensions);
                }
                ShareRouteImpl shareRouteImpl = new ShareRouteImpl(preferredFormat, detectFile, documentType, extension);
                String path;
                // Example: a file named report whose content is detected but whose name matches no
                // format is copied beside itself as report.<first detected extension>, and that
                // copy's path is returned.
                if (extension != null) {
                    File parentFile = file.getParentFile();
                    File renamedFile = new File(parentFile, file.getName() + "." + extension);
                    Object copiedPath;
                    try {
                        // An existing copy of the same length is reused instead of copied again; a
                        // failed copy falls back to the original path.
                        if (!renamedFile.exists() || renamedFile.length() != file.length()) {
                            FileUtils.copyTo(file, renamedFile, 4);
                        }
                        copiedPath = renamedFile.getPath();
                    } catch (Throwable t) {
                        copiedPath = new Failure(t);
                    }
                    path = copiedPath instanceof Failure ? null : (String) copiedPath;
                    if (path == null) {
                        path = file.getPath();
                    }
                } else {
                    path = file.getPath();
                }
                return new Pair2(shareRouteImpl, path);
            }
            // Counts occurrences of the trimmed, lower-cased query in the file's text. It returns
            // null when the query is empty, the extension is unsupported, the file is missing,
            // reading fails or no text is found, and 0 when text exists but nothing matches.
            case 4: {
                String extension = (String) this.thirdArg;
                ResultUtils.throwOnFailure(obj);
                String query = StringUtils.trim((String) this.firstArg).toString().toLowerCase(Locale.ROOT);
                query.getClass();
                Integer count = null;
                if (query.length() != 0 && DocumentTextExtractor.isSupportedExtension(extension)) {
                    File file = new File((String) this.secondArg);
                    String text = null;
                    if (file.exists()) {
                        String lowerExtension = extension.toLowerCase(Locale.ROOT);
                        try {
                            if (DocumentTextExtractor.textExtensions.contains(lowerExtension)) {
                                // Plain-text files are read whole, and only their first 2,097,152
                                // characters are kept and lower-cased before searching.
                                text = StringUtils.take(2097152, FileUtils.readText(file)).toLowerCase(Locale.ROOT);
                            } else if (DocumentTextExtractor.officeExtensions.contains(lowerExtension)) {
                                ZipFile zipFile = new ZipFile(file);
                                try {
                                    text = DocumentTextExtractor.extractText("word/document.xml", zipFile);
                                } finally {
                                    zipFile.close();
                                }
                            } else if (DocumentTextExtractor.emptyExtensions.contains(lowerExtension)) {
                                ZipFile zipFile = new ZipFile(file);
                                try {
                                    StringBuilder builder = new StringBuilder();
                                    // Slides are read as slide1.xml, slide2.xml and so on until
                                    // the first missing number, so a gap ends the scan; if slide1
                                    // is absent the text stays null.
                                    int slide = 1;
                                    while (true) {
                                        String slideText = DocumentTextExtractor.extractText("ppt/slides/slide" + slide + ".xml", zipFile);
                                        if (slideText == null) {
                                            break;
                                        }
                                        builder.append(slideText);
                                        builder.append(' ');
                                        slide++;
                                    }
                                    text = builder.length() == 0 ? null : builder.toString();
                                } finally {
                                    zipFile.close();
                                }
                            }
                        } catch (Throwable t) {
                            text = null;
                        }
                    }
                    if (text != null) {
                        int index = StringUtils.indexOf(text, query, 0, false, 6);
                        int matches = 0;
                        while (index >= 0) {
                            matches++;
                            // The search resumes after the end of each match, so matches never
                            // overlap: with text aaaa and query aa, hits at 0 and 2 give a count
                            // of 2.
                            index = StringUtils.indexOf(text, query, index + query.length(), false, 4);
                        }
                        count = Integer.valueOf(matches);
                    }
                }
                return count;
            }
            // The ActivityTask runs only if the activity is not destroyed, but the callback is
            // invoked with the ObjectRef's current element either way.
            case 5: {
                ResultUtils.throwOnFailure(obj);
                AdContext adContext = (AdContext) this.thirdArg;
                AppUtils.runIfNotDestroyedActivity(adContext, new ActivityTask(false, adContext, (byte) 0));
                ((Transform2) this.secondArg).invoke(((ObjectRef) this.firstArg).element);
                return Unit.INSTANCE;
            }
            case 6: {
                ResultUtils.throwOnFailure(obj);
                // Only a null Boolean is treated as a timeout; any non-null value, even false, is
                // reported as success with true.
                if (((Boolean) this.firstArg) == null) {
                    AppStartupCallback appStartupCallback = (AppStartupCallback) this.secondArg;
                    DebugLog.log((CoroutineScope) this.thirdArg, "Firebase fetch timeout");
                    appStartupCallback.invoke(Boolean.valueOf(false));
                } else {
                    AppStartupCallback appStartupCallback2 = (AppStartupCallback) this.secondArg;
                    DebugLog.log((CoroutineScope) this.thirdArg, "Firebase fetch successful");
                    appStartupCallback2.invoke(Boolean.valueOf(true));
                }
                return Unit.INSTANCE;
            }
            // Logs the exception message and reports false to the startup callback.
            case 7: {
                CoroutineScope scope = (CoroutineScope) this.thirdArg;
                ResultUtils.throwOnFailure(obj);
                DebugLog.log(scope, "Firebase fetch failed: " + ((Exception) this.firstArg).getMessage());
                ((AppStartupCallback) this.secondArg).invoke(Boolean.valueOf(false));
                return Unit.INSTANCE;
            }
            // Converts the document at the path into the activity's cache directory, passing the
            // preview-only string; the result or a Failure comes back inside FailureChecker, as in
            // task 1.
            case 8: {
                CoroutineScope scope = (CoroutineScope) this.thirdArg;
                ResultUtils.throwOnFailure(obj);
                String path = (String) this.firstArg;
                Context htmlViewerActivity = (HtmlViewerActivity) this.secondArg;
                Object result;
                try {
                    DocumentConverter documentConverter = DocumentConverter.INSTANCE;
                    File file = new File(path);
                    File cacheDir = htmlViewerActivity.getCacheDir();
                    String string = htmlViewerActivity.getString(R.string.doksy_iwork_preview_only);
                    result = documentConverter.convert(file, cacheDir, string);
                } catch (Throwable t) {
                    result = new Failure(t);
                }
                return new FailureChecker(result);
            }
            // The resolved path goes to the FileRealPathCallback, which receives the activity, the
            // runnable and the URI; this branch itself returns only Unit.
            case 9: {
                ResultUtils.throwOnFailure(obj);
                PdfViewerExternalActivity pdfViewerExternalActivity = (PdfViewerExternalActivity) this.thirdArg;
                Uri uri = (Uri) this.firstArg;
                ActionSetup dispatchRunnable = (ActionSetup) this.secondArg;
                AppUtils2.getFileRealPathFromUri(pdfViewerExternalActivity, uri, new FileRealPathCallback(pdfViewerExternalActivity, dispatchRunnable, uri));
                return Unit.INSTANCE;
            }
            case 10: {
                CoroutineScope scope = (CoroutineScope) this.thirdArg;
                ResultUtils.throwOnFailure(obj);
                kotlin.jvm.functions.Function1 messageCallback = (kotlin.jvm.functions.Function1) this.firstArg;
                Throwable throwable = (Throwable) this.secondArg;
                String message = throwable.getMessage();
                // A throwable with no message is reported as the text error, so the callback never
                // receives null.
                messageCallback.invoke(message == null ? "error" : message);
                LockStatus.hasError = true;
                DebugLog.log(scope, "LockLogs => removePassword exception=" + throwable.getMessage());
                return Unit.INSTANCE;
            }
            // Opens the file through startActivityForDifferentFiles, using the value of the
            // ProtectionType passed in as the receiver.
            case 11: {
                ProtectionType protectionType = (ProtectionType) this.thirdArg;
                ResultUtils.throwOnFailure(obj);
                ProjectUtilKt.startActivityForDifferentFiles((AdContext) this.firstArg, protectionType.getValue(), (File) this.secondArg);
                return Unit.INSTANCE;
            }
            // Returns a bitmap whose longer side is at most 600 px, or null if anything throws.
            case 12: {
                CoroutineScope scope = (CoroutineScope) this.thirdArg;
                ResultUtils.throwOnFailure(obj);
                Bitmap source = (Bitmap) this.secondArg;
                Object result;
                try {
                    int defaultMode = ScanCameraActivity.DEFAULT_MODE;
                    // Scale so that the longer side is at most 600 px
                    float scale = 600.0f / Math.max(source.getWidth(), source.getHeight());
                    // For 1200×800 the scale is 0.5, giving 600×400; a 500×300 bitmap gets a scale
                    // of 1.2 and takes the copy branch. A 0×0 bitmap yields an infinite scale and
                    // is also copied.
                    if (scale < 1.0f) {
                        int width = (int) (((float) source.getWidth()) * scale);
                        int height = (int) (((float) source.getHeight()) * scale);
                        // Each side is at least 1 px, so a very thin image never asks for a zero
                        // dimension.
                        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(source, width < 1 ? 1 : width, height < 1 ? 1 : height, true);
                        createScaledBitmap.getClass();
                        result = createScaledBitmap;
                    } else {
                        // Small images are still copied as immutable ARGB_8888, so the caller
                        // always gets a bitmap separate from the source.
                        Bitmap copy = source.copy(Bitmap.Config.ARGB_8888, false);
                        copy.getClass();
                        result = copy;
                    }
                } catch (Throwable t) {
                    result = new Failure(t);
                }
                return result instanceof Failure ? null : result;
            }
            // Saves the bitmap as a JPEG page file and returns a ScanPage with a random id, the
            // file path, the bitmap size and any detected corners. On an Exception or
            // OutOfMemoryError the half-written file is deleted and null is returned.
            case 13: {
                Bitmap bitmap = (Bitmap) this.secondArg;
                ResultUtils.throwOnFailure(obj);
                File photoFile = ScanSession.createPageFile((ScanSession) this.firstArg, "photo");
                try {
                    File parentFile = photoFile.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    ReaderHelper.saveJpeg(bitmap, photoFile);
                    ResultProvider2 resultProvider2 = (ResultProvider2) this.thirdArg;
                    // Corner detection uses the supplied provider, or a FileDetectorFallback on
                    // the saved photo when none was given; the file must already be written for
                    // that fallback.
                    float[] corners = ReaderHelper.detectDocumentCorners(resultProvider2 == null ? new FileDetectorFallback(photoFile, (byte) 2) : resultProvider2, bitmap.getWidth(), bitmap.getHeight());
                    if (corners == null) {
                        corners = null;
                    }
                    String uuid = UUID.randomUUID().toString();
                    uuid.getClass();
                    String absolutePath = photoFile.getAbsolutePath();
                    absolutePath.getClass();
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // The same corners array, possibly null, fills both corner fields of the page.
                    return new ScanPage(uuid, absolutePath, width, height, corners, corners);
                } catch (Exception e) {
                    photoFile.delete();
                    return null;
                } catch (OutOfMemoryError e) {
                    photoFile.delete();
                    return null;
                }
            }
            // Writes the captured bytes to a sigcam_<millis>.jpg file in the PDF-edit cache
            // directory, creating it if needed, and returns the File or null on any failure.
            case 14: {
                CoroutineScope scope = (CoroutineScope) this.thirdArg;
                ResultUtils.throwOnFailure(obj);
                SignatureCameraActivity signatureCameraActivity = (SignatureCameraActivity) this.firstArg;
                byte[] imageBytes = (byte[]) this.secondArg;
                Object result;
                try {
                    int initialMode = SignatureCameraActivity.INITIAL_MODE;
                    File cacheDir = ((SignatureStore) signatureCameraActivity.lazyCameraState.getValue()).pdfEditCacheDir;
                    cacheDir.mkdirs();
                    File imageFile = new File(cacheDir, "sigcam_" + System.currentTimeMillis() + ".jpg");
                    result = imageFile;
                    FileUtils.writeBytes(imageFile, imageBytes);
                } catch (Throwable t) {
                    result = new Failure(t);
                }
                return result instanceof Failure ? null : result;
            }
            // Loads a scaled bitmap for the URI through the crop activity and returns null instead
            // of throwing on failure.
            default: {
                CoroutineScope scope = (CoroutineScope) this.thirdArg;
                ResultUtils.throwOnFailure(obj);
                SignatureCropActivity signatureCropActivity = (SignatureCropActivity) this.firstArg;
                Uri uri = (Uri) this.secondArg;
                Object result;
                try {
                    int initialValue = SignatureCropActivity.INITIAL_VALUE;
                    result = signatureCropActivity.loadScaledBitmap(uri);
                } catch (Throwable t) {
                    result = new Failure(t);
                }
                return result instanceof Failure ? null : result;
            }
        }
    }
}
