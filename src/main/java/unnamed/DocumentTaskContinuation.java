/*
 * Runs one of thirty small coroutine bodies picked by the kind byte: reading archive entries and
 * TIFF or PDF pages, formatting a document path, saving camera pictures and bitmaps, copying a
 * content URI into app storage, counting new documents per type, loading the scanner model,
 * writing to the documents database, deleting files and refreshing several screens. A caller
 * builds an instance holding its captured values. invoke then calls create, which copies those
 * values into a fresh instance (for some kinds it also stores invoke's first argument in first)
 * and runs invokeSuspend on it with Unit. invokeSuspend switches on kind and casts first and
 * second to the types that branch expects. Kinds 23 to 28 hand their work to private helpers
 * further down.
 */
package unnamed;

import com.otaliastudios.cameraview.PictureResult;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import androidx.lifecycle.Lifecycle;
import kotlin.jvm.internal.Ref.ObjectRef;

import androidx.appcompat.app.AlertDialog;


import kotlin.Result.Failure;
import kotlin.Unit;
import androidx.room.util.DBUtil;
import kotlin.text.Charsets;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.util.LruCache;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;

import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.gallery.ui.ImagesReorderActivity;
import arr.pdfreader.documentreader.util.enums.ToastType;
import arr.pdfreader.documentreader.view.activities.CameraActivity;
import arr.pdfreader.documentreader.view.activities.RecentlyAddedActivity;
import arr.pdfreader.documentreader.view.activities.archive.ArchiveActivity;
import arr.pdfreader.documentreader.view.activities.tools.DoksyFilePickerActivity;
import arr.pdfreader.documentreader.view.fragments.doksy.BookmarksTabFragment;
import arr.pdfreader.documentreader.view.fragments.doksy.RecentTabFragment;

import com.otaliastudios.cameraview.PictureResult;
import com.imaginationai.mnndocscanner.scanner.MnnNative;
import com.imaginationai.mnndocscanner.scanner.model.MnnScannerException;
import com.lowagie.text.Rectangle;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfReaderContentParser;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

/**
 * A SuspendLambda whose kind must match the values stored in first and second. Each branch casts
 * them without checking, so a mismatched pair fails with ClassCastException only when the body
 * runs.
 */
public final class DocumentTaskContinuation extends SuspendLambda implements BinaryOperation {
    /**
     * Selects the branch in create, invoke and invokeSuspend. Values 0 to 28 have their own cases,
     * and any other value falls to the default branch, which create labels as 29.
     */
    public final byte kind;
    /**
     * Not final because create writes invoke's first argument here for kinds 0, 3, 5, 8, 9, 13,
     * 14, 17, 18, 24, 28 and the default. For every other kind it holds a value captured when the
     * instance was built.
     */
    public Object first;
    /**
     * The captured value that every kind keeps; create passes it on unchanged to the instance that
     * runs.
     */
    public final Object second;

    /**
     * Used for kinds that capture both values up front. Arity 2 matches invoke's two parameters,
     * the lambda argument and the continuation.
     */
    public DocumentTaskContinuation(Object first, Object second, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Leaves first null. create fills it with invoke's first argument right after building the
     * instance, so an instance made this way must not run before that assignment.
     */
    public DocumentTaskContinuation(Object second, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.second = second;
    }

    /**
     * No branch suspends, so each call does its whole task in one pass and returns its value
     * directly. The outer catch sends any Throwable, checked ones included, through rethrow so
     * that it propagates unchanged.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Reused by kinds 0, 5 and 14 to hold either the computed value or a Failure built
            // from the Throwable that was caught.
            Object missingImage;
            switch (this.kind) {
                case 0:
                    CoroutineScope handler = (CoroutineScope) this.first;
                    ResultUtils.throwOnFailure(result);
                    ArchiveActivity activity = (ArchiveActivity) this.second;
                    try {
                        int requestCode = ArchiveActivity.STABILITY;
                        // The archive path comes from the activity. Any error while building the
                        // File or listing its entries is kept as a Failure rather than thrown.
                        File path = new File(activity.getFilePath());
                        missingImage = ReaderHelper.listArchiveEntries(path);
                    } catch (Throwable th) {
                        missingImage = new Failure(th);
                    }
                    // The value or the Failure is wrapped in FailureChecker, so the caller
                    // receives an error as data instead of as an exception from this coroutine.
                    return new FailureChecker(missingImage);
                // Kind 1 passes the captured document to the captured Transform2 callback and
                // returns Unit.
                case 1:
                    ResultUtils.throwOnFailure(result);
                    ((Transform2) this.first).invoke((DocModel) this.second);
                    return Unit.INSTANCE;
                case 2:
                    ResultUtils.throwOnFailure(result);
                    // The ObjectRef lets the caller set the document after this lambda was built.
                    // A null element skips the callback.
                    DocModel file = (DocModel) ((ObjectRef) this.first).element;
                    if (file != null) {
                        ((Transform2) this.second).invoke(file);
                    }
                    return Unit.INSTANCE;
                case 3:
                    Pair2 pair = (Pair2) this.first;
                    ResultUtils.throwOnFailure(result);
                    // The pair carries a loading flag and the list to show. The values 0 and 8 are
                    // View.VISIBLE and View.GONE, so the progress view shows only while the flag
                    // is true.
                    boolean z = (Boolean) pair.first;
                    List list = (List) pair.second;
                    BookmarksTabFragment bookmarksTabFragment = (BookmarksTabFragment) this.second;
                    // The binding and the controller are null-checked separately, so the list
                    // still reaches the controller when there is no binding, and the reverse.
                    DoksyBookmarksBinding bookmarksBinding = (DoksyBookmarksBinding) bookmarksTabFragment.binding;
                    if (bookmarksBinding != null) {
                        bookmarksBinding.progressView.setVisibility(z ? 0 : 8);
                    }
                    TabPagerController tabPagerController = bookmarksTabFragment.contentController;
                    if (tabPagerController != null) {
                        String tag = TabPagerController.TAG_UPDATE;
                        // The bookmark list goes in as the first argument, with an empty list as
                        // the second and both flags false.
                        tabPagerController.setTabData(list, EmptyList.INSTANCE, false, false);
                    }
                    return Unit.INSTANCE;
                case 4:
                    ResultUtils.throwOnFailure(result);
                    NightModeRepository nightModeRepository = ((StateHolder) this.first).repository;
                    String str = ((DocModel) this.second).getPath();
                    str.getClass();
                    // The row for this path is removed in a writable transaction: Room's
                    // performBlocking is called with isReadOnly false and inTransaction true. The
                    // call blocks this coroutine until the delete finishes, before the in-memory
                    // list is touched.
                    DBUtil.performBlocking(nightModeRepository.executor.database, false, true, new PathWorker(str, (byte) 5));
                    // The shown list drops the row too, as deleteDocuments does.
                    java.util.List<DocModel> shown = new java.util.ArrayList<>(nightModeRepository._allItems.getValue());
                    // Copying into a new ArrayList before removeIf gives setValue a fresh list
                    // instead of changing the one _allItems already holds. Every entry whose path
                    // equals str is dropped, including duplicates.
                    shown.removeIf(doc -> str.equals(doc.getPath()));
                    nightModeRepository._allItems.setValue(shown);
                    return Unit.INSTANCE;
                case 5:
                    CoroutineScope handler2 = (CoroutineScope) this.first;
                    ResultUtils.throwOnFailure(result);
                    DocModel doc = (DocModel) this.second;
                    try {
                        DocTextFormatter docTextFormatter = DocTextFormatter.INSTANCE;
                        missingImage = DocTextFormatter.formatPath(doc.getPath(), null);
                    } catch (Throwable th2) {
                        missingImage = new Failure(th2);
                    }
                    return missingImage instanceof Failure ? null : missingImage;
                case 6:
                    ResultUtils.throwOnFailure(result);
                    CameraActivity cameraActivity = (CameraActivity) this.first;
                    // The count goes up before the write, so it rises even when saving the picture
                    // then fails.
                    cameraActivity.thumbnailCount++;
                    String imageName = MethodKindMapper.formatName(System.currentTimeMillis(), "IMG_", ".jpeg");
                    // Pictures go to the shared public Pictures directory under Document
                    // Reader/Pics. mkdirs creates both folder levels the first time.
                    File file3 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Document Reader/Pics");
                    if (!file3.exists()) {
                        file3.mkdirs();
                    }
                    File file4 = new File(file3, imageName);
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(file4);
                        try {
                            // The raw bytes of the camera result are written as they are, with no
                            // decoding or re-encoding.
                            fileOutputStream.write(((PictureResult) this.second).data);
                            fileOutputStream.flush();
                        } catch (Throwable writeError) {
                            // On a write error, the stream and the error are both handed to
                            // StreamCloser.closeSuppressed. The error is then rethrown, and an
                            // IOException reaches the handler below.
                            StreamCloser.closeSuppressed(fileOutputStream, writeError);
                            throw writeError;
                        }
                        fileOutputStream.close();
                        try {
                            fileOutputStream.close();
                        } catch (IOException closeError) {
                        }
                    } catch (IOException e) {
                        // Only IOException is caught and logged here. The media scan below still
                        // runs, even if the file was not written.
                        DebugLog.log(cameraActivity, e.getLocalizedMessage());
                    }
                    try {
                        // Scanning the new file lets other apps find it through MediaStore.
                        // ScanCompletion receives the activity and the file for when the scan
                        // completes.
                        MediaScannerConnection.scanFile(cameraActivity, new String[]{file4.getAbsolutePath()}, new String[]{"image/*"}, new ScanCompletion(cameraActivity, file4));
                        Uri.fromFile(file4);
                    } catch (Exception e2) {
                        DebugLog.log(cameraActivity, "Media Scanner failed: " + e2.getLocalizedMessage());
                    }
                    return Unit.INSTANCE;
                case 7:
                    ResultUtils.throwOnFailure(result);
                    // Encodes the bitmap as JPEG at quality 92 into the given file and returns the
                    // Boolean from compress, so a false result reaches the caller as a value
                    // rather than an exception. A FileOutputStream that cannot be opened throws
                    // before any encoding.
                    File file5 = (File) this.first;
                    FileOutputStream fileOutputStream2 = new FileOutputStream(file5);
                    Bitmap bitmap = (Bitmap) this.second;
                    Boolean compress;
                    try {
                        compress = bitmap.compress(Bitmap.CompressFormat.JPEG, 92, fileOutputStream2);
                    } catch (Throwable th3) {
                        StreamCloser.closeSuppressed(fileOutputStream2, th3);
                        throw th3;
                    }
                    fileOutputStream2.close();
                    return compress;
                case 8:
                    DocModel document = (DocModel) this.first;
                    ResultUtils.throwOnFailure(result);
                    DoksyContinueReadingCard doksyContinueReadingCard = (DoksyContinueReadingCard) this.second;
                    // The document passed to invoke becomes the card's current document before
                    // refresh runs, so refresh works from the new value.
                    doksyContinueReadingCard.document = document;
                    doksyContinueReadingCard.refresh();
                    return Unit.INSTANCE;
                case 9:
                    List docs = (List) this.first;
                    ResultUtils.throwOnFailure(result);
                    DoksyFilePickerActivity doksyFilePickerActivity = (DoksyFilePickerActivity) this.second;
                    // allDocs is replaced first, so searchFiles filters the list just delivered
                    // rather than the previous one.
                    doksyFilePickerActivity.allDocs = docs;
                    doksyFilePickerActivity.searchFiles();
                    return Unit.INSTANCE;
                case 10:
                    AdContext context = (AdContext) this.second;
                    ResultUtils.throwOnFailure(result);
                    PermissionPreferences permissionPreferences = ((AppSettings) this.first).store;
                    // Each run adds one to the stored session count. Starting from 0, the 51st run
                    // makes it 51, which passes the greater-than-50 test below and resets it to 0,
                    // so the folders are cleared once in every 51 runs.
                    permissionPreferences.putInt("KEY_SESSION_COUNT", permissionPreferences.sharedPreferences.getInt("KEY_SESSION_COUNT", 0) + 1);
                    // Every 50 sessions the hidden copies of documents and pictures are cleared.
                    if (permissionPreferences.sharedPreferences.getInt("KEY_SESSION_COUNT", 0) > 50) {
                        permissionPreferences.putInt("KEY_SESSION_COUNT", 0);
                        // Both folders sit under the app's private files directory. Each one is
                        // deleted recursively only if it exists, so a missing folder is not an
                        // error.
                        File file6 = new File(context.getFilesDir(), "Document Reader/.docs");
                        File file7 = new File(context.getFilesDir(), "Document Reader/.pics");
                        if (file6.exists()) {
                            FileUtils.deleteRecursively(file6);
                        }
                        if (file7.exists()) {
                            FileUtils.deleteRecursively(file7);
                        }
                    }
                    return Unit.INSTANCE;
                case 11:
                    ResultUtils.throwOnFailure(result);
                    Uri realPath = (Uri) this.first;
                    AdContext context2 = (AdContext) this.second;
                    // The result stays an empty JSONObject on every early exit and on any
                    // exception, so a caller can tell failure from the missing Name and Path keys.
                    JSONObject jSONObject = new JSONObject();
                    String displayName = null;
                    // -1 marks an unknown size. It stays -1 when the provider has no _size column
                    // or the value is null, and it also feeds the folder hash below.
                    long fileSize = -1L;
                    try {
                        // Failures of any kind while reading metadata are swallowed. displayName
                        // is left null and fileSize -1, and the copy still goes ahead.
                        Cursor query = context2.getContentResolver().query(realPath, new String[]{"_display_name", "_size"}, null, null, null);
                        if (query != null) {
                            try {
                                if (query.moveToFirst()) {
                                    int columnIndex = query.getColumnIndex("_display_name");
                                    // getColumnIndex returns -1 for a column the provider lacks,
                                    // which is why both lookups are guarded with >= 0.
                                    displayName = columnIndex >= 0 ? query.getString(columnIndex) : null;
                                    int columnIndex2 = query.getColumnIndex("_size");
                                    if (columnIndex2 >= 0 && !query.isNull(columnIndex2)) {
                                        fileSize = query.getLong(columnIndex2);
                                    }
                                }
                            } catch (Throwable th4) {
                                StreamCloser.closeSuppressed(query, th4);
                                throw th4;
                            }
                            query.close();
                        }
                    } catch (Throwable th5) {
                    }
                    try {
                        Object extensionFromMimeType;
                        try {
                            // The extension comes from the provider's MIME type. An unknown type
                            // or a thrown error leaves extension null, and then no extension is
                            // added.
                            extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(context2.getContentResolver().getType(realPath));
                        } catch (Throwable th6) {
                            extensionFromMimeType = new Failure(th6);
                        }
                        String extension = (String) (extensionFromMimeType instanceof Failure ? null : extensionFromMimeType);
                        // The name falls back in this order: the provider's display name, then the
                        // URI's last path segment, then the literal document.
                        if (displayName == null) {
                            displayName = realPath.getLastPathSegment();
                            if (displayName == null) {
                                displayName = "document";
                            }
                        }
                        String sanitize = DocTextFormatter.sanitize(displayName);
                        // An extension is added only when the name ends with a dot or has no dot
                        // at all. A name such as scan.jpg is therefore kept as it is, even when
                        // the MIME type maps to a different extension.
                        if (extension != null && (StringHelper.endsWith(sanitize, ".", false) || !StringUtils.containsChar(sanitize, '.'))) {
                            String substringBeforeLast = StringUtils.substringBeforeLast(sanitize, '.');
                            sanitize = substringBeforeLast + "." + extension;
                        }
                        Log.d("FilePathLogs", "getFilePathDetailsFromInputStream -> uri: " + realPath + " name: " + sanitize + " size: " + fileSize);
                        // The copy goes to a folder named after a hash of the uri and its size.
                        byte[] digest = MessageDigest.getInstance("SHA-1").digest((realPath + "|" + fileSize).getBytes(Charsets.UTF_8));
                        StringBuilder sb = new StringBuilder();
                        sb.append("");
                        int i = 0;
                        // SHA-1 gives 20 bytes, and each is written as two lowercase hex digits,
                        // making 40 characters. The separators appended in this loop are empty
                        // strings, so the digits run together.
                        int length = digest.length;
                        int i2 = 0;
                        while (i2 < length) {
                            byte b = digest[i2];
                            i++;
                            if (i > 1) {
                                sb.append("");
                            }
                            sb.append(String.format("%02x", b));
                            i2++;
                        }
                        sb.append("");
                        // The hex string is passed with 16 to StringUtils.takeFirst to name the
                        // folder. The same URI with the same size leads to the same folder, where
                        // an older file with the final name is deleted before the rename.
                        String takeFirst = StringUtils.takeFirst(16, sb.toString());
                        File file8 = new File(context2.getFilesDir(), "incoming/".concat(takeFirst));
                        file8.mkdirs();
                        File file9 = new File(file8, sanitize);
                        // The copy is written to the name with .part added and is renamed only
                        // after a non-empty copy, so the final name never shows a half-written
                        // file.
                        File file10 = new File(file8, sanitize.concat(".part"));
                        InputStream openInputStream = context2.getContentResolver().openInputStream(realPath);
                        Long copiedBytes;
                        // A null input stream is treated like an empty copy by the check below.
                        if (openInputStream == null) {
                            copiedBytes = null;
                        } else {
                            try {
                                FileOutputStream fileOutputStream3 = new FileOutputStream(file10);
                                long count;
                                try {
                                    // 65536 is passed as the copy buffer size. The returned count
                                    // decides below whether anything was read.
                                    count = DivAdUtils.copyStream(openInputStream, fileOutputStream3, 65536);
                                } catch (Throwable th7) {
                                    StreamCloser.closeSuppressed(fileOutputStream3, th7);
                                    throw th7;
                                }
                                fileOutputStream3.close();
                                copiedBytes = count;
                            } catch (Throwable th8) {
                                // A failure while opening or writing the part file closes the
                                // input stream before rethrowing. The outer catch then logs it,
                                // and the empty JSONObject is returned.
                                StreamCloser.closeSuppressed(openInputStream, th8);
                                throw th8;
                            }
                            openInputStream.close();
                        }
                        // No stream, or zero bytes copied, counts as nothing read: the part file
                        // is removed and the empty result is returned.
                        if (copiedBytes == null || copiedBytes.longValue() <= 0L) {
                            file10.delete();
                            Log.d("FilePathLogs", "getFilePathDetailsFromInputStream -> nothing read");
                            return jSONObject;
                        }
                        // Any earlier file with the final name is deleted first, because on some
                        // platforms File.renameTo fails when the target already exists.
                        if (file9.exists()) {
                            file9.delete();
                        }
                        // If the rename still fails, the part file is removed and the empty result
                        // is returned, so no stray part file is left from this path.
                        if (!file10.renameTo(file9)) {
                            file10.delete();
                            return jSONObject;
                        }
                        String absolutePath = file9.getAbsolutePath();
                        StringBuilder sb2 = new StringBuilder("getFilePathDetailsFromInputStream -> copied ");
                        sb2.append(copiedBytes);
                        sb2.append(" bytes to ");
                        sb2.append(absolutePath);
                        Log.d("FilePathLogs", sb2.toString());
                        jSONObject.put("Name", file9.getName());
                        jSONObject.put("Path", file9.getAbsolutePath());
                        // The size is formatted from the copied file's length, not from the
                        // provider's _size value, so it reflects what was actually written.
                        jSONObject.put("Size", AppHelpers.formatFileSize(file9.length()));
                        // lastModified is in milliseconds, and dividing by 1000 gives the whole
                        // seconds that formatDate receives. For example, 5500 becomes 5.
                        jSONObject.put("Date", AppHelpers.formatDate(file9.lastModified() / 1000L));
                    } catch (Exception e4) {
                        Log.d("FilePathLogs", "getFilePathDetailsFromInputStream -> exception: " + e4.getMessage());
                        e4.printStackTrace();
                    }
                    Log.d("FilePathLogs", "getFilePathDetailsFromInputStream -> resultObj: " + jSONObject);
                    return jSONObject;
                case 12:
                    ResultUtils.throwOnFailure(result);
                    ObjectRef objectRef = (ObjectRef) this.first;
                    // The path is read from the ObjectRef when this body runs, not when the lambda
                    // was built. Under java.io.File, a missing file reports length 0 and
                    // lastModified 0, which are formatted like any other values.
                    File file11 = new File((String) objectRef.element);
                    String name = file11.getName();
                    String lastModifiedDateFormatted = AppHelpers.formatDate(file11.lastModified() / 1000L);
                    String formatFileSize = AppHelpers.formatFileSize(file11.length());
                    Log.d("FilePathLogs", "handlerViaRealPath - filename: " + name);
                    Log.d("FilePathLogs", "handlerViaRealPath - fileUri: " + objectRef.element);
                    QuadFunction callback = (QuadFunction) this.second;
                    // The callback receives, in this order: the file name, the path, the formatted
                    // size and the formatted date.
                    callback.invoke(name, objectRef.element, formatFileSize, lastModifiedDateFormatted);
                    return Unit.INSTANCE;
                case 13:
                    Pair2 pair2 = (Pair2) this.first;
                    ResultUtils.throwOnFailure(result);
                    List docs2 = (List) pair2.first;
                    Map lastSeenMap = (Map) pair2.second;
                    List categories = (List) this.second;
                    // Documents modified before this cutoff are ignored entirely. The cutoff comes
                    // from FlowBuilder2.currentTimestamp.
                    long currentTimestamp = FlowBuilder2.currentTimestamp();
                    docs2.getClass();
                    categories.getClass();
                    lastSeenMap.getClass();
                    // The entry under doc type 5 is a last-seen time for all types. A missing
                    // entry, for all types or for one type, counts as 0.
                    Long lastSeenAll = (Long) lastSeenMap.get((byte) 5);
                    long lastSeenAllTime = lastSeenAll != null ? lastSeenAll.longValue() : 0L;
                    HashMap hashMap = new HashMap<>();
                    int totalCount = 0;
                    for (DocModel docModel2 : (List<DocModel>) docs2) {
                        if (docModel2.getDateModified() >= currentTimestamp && DocumentFilters.supportedDocTypes.contains(docModel2.getDocType())) {
                            long dateModified = docModel2.getDateModified();
                            Long lastSeen = (Long) lastSeenMap.get(docModel2.getDocType());
                            // A document counts only if it is newer than both last-seen times. For
                            // example, with the all-types time at 100 and type 1's time at 150, a
                            // type 1 document modified at 120 is not counted, while one modified
                            // at 200 adds one to type 1 and to totalCount.
                            if (dateModified > Math.max(lastSeenAllTime, lastSeen != null ? lastSeen.longValue() : 0L)) {
                                Byte b2 = docModel2.getDocType();
                                Integer num = (Integer) hashMap.get(docModel2.getDocType());
                                hashMap.put(b2, (num != null ? num.intValue() : 0) + 1);
                                totalCount++;
                            }
                        }
                    }
                    // Builds one count per category, in the order of categories. A doc-type
                    // category for type 5 gets the total, any other doc-type category gets its
                    // type's count or 0, and any other kind of category gets 0.
                    Iterable iterable = (Iterable) categories;
                    int i4 = CollectionSizes.collectionSizeOrDefault(iterable, 10);
                    ArrayList arrayList = new ArrayList<>(i4);
                    for (OthersCategory othersCategory : (Iterable<OthersCategory>) iterable) {
                        int count;
                        if (othersCategory instanceof DocTypeCategory) {
                            byte docType = ((DocTypeCategory) othersCategory).docType;
                            if (docType == 5) {
                                count = totalCount;
                            } else {
                                Integer integer = (Integer) hashMap.get(docType);
                                count = integer != null ? integer : 0;
                            }
                        } else {
                            count = 0;
                        }
                        arrayList.add(Integer.valueOf(count));
                    }
                    return arrayList;
                case 14:
                    CoroutineScope handler3 = (CoroutineScope) this.first;
                    ResultUtils.throwOnFailure(result);
                    File file12 = (File) this.second;
                    try {
                        // An empty page list becomes null. When the first entry's type is 7 the
                        // support check is skipped; otherwise a failed validateTiffSupport also
                        // turns the result into null.
                        ArrayList readTiffPages = AppUtils3.readTiffPages(file12);
                        missingImage = readTiffPages;
                        if (!readTiffPages.isEmpty()) {
                            TiffEntry entry = (TiffEntry) readTiffPages.get(0);
                            entry.getClass();
                            if (entry.type != 7) {
                                Object validation;
                                try {
                                    AppUtils3.validateTiffSupport(entry);
                                    validation = Unit.INSTANCE;
                                } catch (Throwable th10) {
                                    validation = new Failure(th10);
                                }
                                if (validation instanceof Failure) {
                                    missingImage = null;
                                }
                            }
                        } else {
                            missingImage = null;
                        }
                    } catch (Throwable th11) {
                        missingImage = new Failure(th11);
                    }
                    // Any Throwable while reading ends as a Failure and is returned as null, so
                    // the caller sees null for every failure rather than an exception.
                    return !(missingImage instanceof Failure) ? missingImage : null;
                case 15:
                    ResultUtils.throwOnFailure(result);
                    ImagesReorderActivity imagesReorderActivity = (ImagesReorderActivity) this.first;
                    AppUtils.runIfNotDestroyed(imagesReorderActivity, new ReorderTask(false, imagesReorderActivity, 1, null));
                    ArrayList allImages = (ArrayList) this.second;
                    int REQUEST_CODE = ImagesReorderActivity.requestCode;
                    // The activity's progress indicator is hidden before the loading dialog and
                    // its binding are created for the export.
                    ActivityAnimator.setProgressVisible(imagesReorderActivity, false);
                    long currentTimeMillis = System.currentTimeMillis();
                    String dateText = "new date";
                    try {
                        // hh is the 12-hour hour field, and Locale.US keeps the digits ASCII
                        // whatever the device language is. If formatting throws, the name falls
                        // back to PDF new date.
                        dateText = new SimpleDateFormat("yyyyMMdd hh.mm.ss", Locale.US).format(new Date(currentTimeMillis));
                        dateText.getClass();
                    } catch (Exception e3) {
                        AppLogger.logger.error(e3);
                    }
                    String fileName = "PDF " + dateText;
                    Pair2 loadingPair = AppHelpers.createLoadingDialog(imagesReorderActivity);
                    AlertDialog dialog = (AlertDialog) loadingPair.first;
                    ScanProgressBinding binding = (ScanProgressBinding) loadingPair.second;
                    SimpleDateFormat simpleDateFormat = DateFormatHolder.dateFormat;
                    // The PDF name, the activity's input-method manager and a PdfExportCallback
                    // holding the dialog, the image list and the dialog binding are passed to
                    // DateFormatHolder.exportPdf.
                    DateFormatHolder.exportPdf(imagesReorderActivity, fileName, (InputMethodManager) imagesReorderActivity.inputMethodLazy.getValue(), new PdfExportCallback(imagesReorderActivity, dialog, allImages, binding));
                    return Unit.INSTANCE;
                case 16:
                    ResultUtils.throwOnFailure(result);
                    MediaSelection mediaSelection = ((ImagesReorderActivity) this.first).mediaSelection;
                    if (mediaSelection != null) {
                        // Without a MediaSelection, the item is left as it was and the body still
                        // returns Unit.
                        mediaSelection.deselect((ImageItem) this.second);
                    }
                    return Unit.INSTANCE;
                case 17:
                    ResultUtils.throwOnFailure(result);
                    CoroutineScope handlerProvider = (CoroutineScope) this.first;
                    LifecycleScope coroutineScopeHolder = (LifecycleScope) this.second;
                    LifecycleBase lifecycleBase = coroutineScopeHolder.lifecycle;
                    // Lifecycle.State is ordered DESTROYED, INITIALIZED, CREATED, STARTED,
                    // RESUMED, so this test fails only for DESTROYED. A live lifecycle gets the
                    // scope as an observer, while a destroyed one has the scope's Job cancelled
                    // instead.
                    if (lifecycleBase.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                        lifecycleBase.addObserver(coroutineScopeHolder);
                    } else {
                        // The Job is looked up in the invoking scope's context. A context with no
                        // Job skips the cancel.
                        Job cancellableJob = handlerProvider.getCoroutineContext().get(Job.Key);
                        if (cancellableJob != null) {
                            cancellableJob.cancel(null);
                        }
                    }
                    return Unit.INSTANCE;
                case 18:
                    ResultUtils.throwOnFailure(result);
                    CoroutineScope handlerProvider2 = (CoroutineScope) this.first;
                    throw null;
                case 19:
                    ResultUtils.throwOnFailure(result);
                    DocumentScanner2 documentScanner2 = (DocumentScanner2) this.first;
                    Context appContext = (Context) this.second;
                    appContext.getClass();
                    ScanState modelAsset = documentScanner2.state;
                    ByteBuffer byteBuffer;
                    try {
                        // First tries to map the model asset straight out of the APK with a
                        // read-only FileChannel mapping over the asset's offset and declared
                        // length, which avoids copying it into the heap. openFd throws for an
                        // asset stored compressed, and that sends control to the fallback.
                        AssetFileDescriptor openFd = appContext.getAssets().openFd(modelAsset.path);
                        try {
                            FileDescriptor fileDescriptor = openFd.getFileDescriptor();
                            byteBuffer = new FileInputStream(fileDescriptor).getChannel().map(FileChannel.MapMode.READ_ONLY, openFd.getStartOffset(), openFd.getDeclaredLength());
                        } catch (Throwable th12) {
                            StreamCloser.closeSuppressed(openFd, th12);
                            throw th12;
                        }
                        // The asset descriptor is closed once the mapping exists, and a Java
                        // memory mapping stays valid after its source is closed.
                        openFd.close();
                    } catch (Throwable th13) {
                        Log.w("MnnDocumentScanner", "'" + modelAsset.path + "' cannot be mapped — it is most likely compressed in the APK. Add `androidResources { noCompress.add(\"mnn\") }` to the APPLICATION module to restore the zero-copy load. Reading it into memory instead.", th13);
                        byteBuffer = null;
                    }
                    // The fallback reads the whole asset into a byte array and copies it into a
                    // direct buffer. An asset that cannot be read, or one that is empty, throws
                    // ModelLoadFailed instead.
                    if (byteBuffer == null) {
                        DocumentScanner2 scanner = (DocumentScanner2) this.first;
                        Context appContext2 = (Context) this.second;
                        appContext2.getClass();
                        ScanState modelAsset2 = scanner.state;
                        byte[] readBytes;
                        try {
                            InputStream open = appContext2.getAssets().open(modelAsset2.path);
                            try {
                                open.getClass();
                                readBytes = DivAdUtils.readStreamToBytes(open);
                            } catch (Throwable th14) {
                                StreamCloser.closeSuppressed(open, th14);
                                throw th14;
                            }
                            open.close();
                        } catch (Throwable th15) {
                            throw new MnnScannerException.ModelLoadFailed(MessageFormats.concat("cannot read asset '", modelAsset2.path, "' — is it packaged?"), th15);
                        }
                        if (readBytes.length == 0) {
                            throw new MnnScannerException.ModelLoadFailed(MessageFormats.concat("asset '", modelAsset2.path, "' is empty"), null);
                        }
                        byteBuffer = ByteBuffer.allocateDirect(readBytes.length);
                        // put moves the position to the end of the data, so the rewind after it
                        // resets the position to 0 for the native reader.
                        byteBuffer.put(readBytes);
                        ((Buffer) byteBuffer).rewind();
                    }
                    MnnNative mnnNative = MnnNative.INSTANCE;
                    // The native library check comes after the model bytes are loaded, so a
                    // missing library is reported even when the asset loaded correctly.
                    if (!mnnNative.isAvailable()) {
                        throw new MnnScannerException.NativeLibraryUnavailable("libmnnedge.so is not loadable on this ABI", null);
                    }
                    if (byteBuffer.isDirect()) {
                        long nativeInit;
                        try {
                            // 256 is the input size also named in the log and error messages, and
                            // true is passed on to the native init. A returned handle of 0 is a
                            // failure, and so is any Throwable from the call.
                            nativeInit = mnnNative.nativeInit(byteBuffer, 256, true);
                        } catch (Throwable th16) {
                            throw new MnnScannerException.ModelLoadFailed("nativeInit threw", th16);
                        }
                        if (nativeInit == 0L) {
                            throw new MnnScannerException.ModelLoadFailed(MessageFormats.wrap(byteBuffer.capacity(), "nativeInit returned 0 (model ", " B, inputSize=256)"), null);
                        }
                        boolean usedOpenCl;
                        try {
                            // If asking which backend the session uses throws, the session is
                            // treated as running on the CPU.
                            usedOpenCl = mnnNative.nativeUsedOpenCl(nativeInit);
                        } catch (Throwable th17) {
                            Log.w("MnnSession", "nativeUsedOpenCl threw — assuming CPU", th17);
                            usedOpenCl = false;
                        }
                        Log.i("MnnSession", "session created (inputSize=256, backend=" + (usedOpenCl ? "OpenCL" : "CPU") + ")");
                        ModelInfo modelInfo = new ModelInfo(nativeInit, usedOpenCl);
                        DocumentScanner2 documentScanner22 = (DocumentScanner2) this.first;
                        ReentrantLock reentrantLock = documentScanner22.segmenterLock;
                        // The lock guards closed and segmenter, so installing the session here
                        // cannot interleave with another load or with a close that takes the same
                        // lock.
                        reentrantLock.lock();
                        try {
                            // The new session is closed and discarded if the scanner was closed
                            // while the model loaded, or if it already holds a live session
                            // (non-null with a non-zero handle). So at most one session is ever
                            // installed.
                            if (documentScanner22.closed) {
                                modelInfo.close();
                            } else {
                                ModelInfo modelInfo2 = documentScanner22.segmenter;
                                if (modelInfo2 != null && modelInfo2.handle != 0L) {
                                    modelInfo.close();
                                } else {
                                    documentScanner22.segmenter = modelInfo;
                                    documentScanner22.bitmapPool = new BitmapPool((byte) 1);
                                    ScanState modelAsset3 = documentScanner22.state;
                                    documentScanner22.contourExtractor = new MaskQuadFinder(modelAsset3);
                                    // 65536 bytes is one byte per pixel for the 256 by 256 input,
                                    // since 256 times 256 is 65536.
                                    documentScanner22.maskBuffer = new byte[65536];
                                    // active is true exactly when the session did not use OpenCL,
                                    // and that value is logged as cpuFallback.
                                    documentScanner22.active = !usedOpenCl;
                                    Log.i("MnnDocumentScanner", "loaded (inputSize=256, cpuFallback=" + documentScanner22.active + ")");
                                }
                            }
                        } finally {
                            reentrantLock.unlock();
                        }
                        return Unit.INSTANCE;
                    } else {
                        Logger2.warn("model buffer must be direct");
                    }
                    return null;
                case 20:
                    ResultUtils.throwOnFailure(result);
                    // The list is split by ListUtils.toBatches, and each batch is passed to
                    // insertAll in its own call, in the order the batches come.
                    ArrayList batches = ListUtils.toBatches((ArrayList) this.first);
                    NightModeRepository repository = (NightModeRepository) this.second;
                    int size = batches.size();
                    int index = 0;
                    while (index < size) {
                        Object item = batches.get(index);
                        index++;
                        List batch = (List) item;
                        repository.executor.insertAll(batch);
                    }
                    return Unit.INSTANCE;
                case 21:
                    ResultUtils.throwOnFailure(result);
                    DocsDao taskRunner = ((NightModeRepository) this.first).executor;
                    DocModel docModel3 = (DocModel) this.second;
                    // Throws on a null document before the insert work is launched.
                    docModel3.getClass();
                    // PdfViewerCallback with kind 25 carries the DAO and the document into a
                    // writable transaction, which blocks this coroutine until it finishes.
                    DBUtil.performBlocking(taskRunner.database, false, true, new PdfViewerCallback(taskRunner, docModel3, (byte) 25));
                    return Unit.INSTANCE;
                case 22:
                    ResultUtils.throwOnFailure(result);
                    DocsDao taskRunner2 = ((NightModeRepository) this.first).executor;
                    List docList = (List) this.second;
                    docList.getClass();
                    // PdfViewerCallback with kind 26 receives the whole list and handles it inside
                    // a single blocking transaction.
                    DBUtil.performBlocking(taskRunner2.database, false, true, new PdfViewerCallback(taskRunner2, docList, (byte) 26));
                    return Unit.INSTANCE;
                // Kinds 23 to 28 hand off to the private helpers below, which read first and
                // second in the same way as the inline branches.
                case 23:
                    return copyImageToCache(result);
                case 24:
                    return readPdfPages(result);
                case 25:
                    return deleteAndRescan(result);
                case 26:
                    return showDeleteToast(result);
                case 27:
                    return reportFailure(result);
                case 28:
                    return applyRecentVisibility(result);
                default:
                    // This default branch serves kind 29, which is what create produces for any
                    // kind outside 0 to 28.
                    List files = (List) this.first;
                    ResultUtils.throwOnFailure(result);
                    RecentlyAddedActivity recentlyAddedActivity = (RecentlyAddedActivity) this.second;
                    int defaultIndex = RecentlyAddedActivity.DEFAULT_FLAG;
                    RecentlyAddedBinding binding2 = (RecentlyAddedBinding) recentlyAddedActivity.getBinding();
                    binding2.loadingView.setVisibility(8);
                    // The loading view is hidden, and exactly one of the empty state and the
                    // document list is visible, chosen by whether files is empty.
                    binding2.emptyState.setVisibility(files.isEmpty() ? 0 : 8);
                    binding2.rvDocs.setVisibility(!files.isEmpty() ? 0 : 8);
                    DocumentListAdapter documentListAdapter = recentlyAddedActivity.adapter;
                    if (documentListAdapter != null) {
                        documentListAdapter.submitDocuments(files, false, null);
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the instance that actually runs. Kinds that capture both values copy first and
     * second, while the kinds described at the first field take value as first. Any kind outside 0
     * to 28 comes back as kind 29.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        byte b = this.kind;
        Object obj = this.second;
        switch (b) {
            case 0:
                DocumentTaskContinuation documentTaskContinuation0 = new DocumentTaskContinuation((ArchiveActivity) obj, completion, (byte) 0);
                documentTaskContinuation0.first = value;
                return documentTaskContinuation0;
            case 1:
                return new DocumentTaskContinuation((Transform2) this.first, (DocModel) obj, completion, (byte) 1);
            case 2:
                return new DocumentTaskContinuation((ObjectRef) this.first, (Transform2) obj, completion, (byte) 2);
            case 3:
                DocumentTaskContinuation documentTaskContinuation = new DocumentTaskContinuation((BookmarksTabFragment) obj, completion, (byte) 3);
                documentTaskContinuation.first = value;
                return documentTaskContinuation;
            case 4:
                return new DocumentTaskContinuation((StateHolder) this.first, (DocModel) obj, completion, (byte) 4);
            case 5:
                DocumentTaskContinuation documentTaskContinuation2 = new DocumentTaskContinuation((DocModel) obj, completion, (byte) 5);
                documentTaskContinuation2.first = value;
                return documentTaskContinuation2;
            case 6:
                return new DocumentTaskContinuation((CameraActivity) this.first, (PictureResult) obj, completion, (byte) 6);
            case 7:
                return new DocumentTaskContinuation((File) this.first, (Bitmap) obj, completion, (byte) 7);
            case 8:
                DocumentTaskContinuation documentTaskContinuation3 = new DocumentTaskContinuation((DoksyContinueReadingCard) obj, completion, (byte) 8);
                documentTaskContinuation3.first = value;
                return documentTaskContinuation3;
            case 9:
                DocumentTaskContinuation documentTaskContinuation4 = new DocumentTaskContinuation((DoksyFilePickerActivity) obj, completion, (byte) 9);
                documentTaskContinuation4.first = value;
                return documentTaskContinuation4;
            case 10:
                return new DocumentTaskContinuation((AppSettings) this.first, (AdContext) obj, completion, (byte) 10);
            case 11:
                return new DocumentTaskContinuation((Uri) this.first, (AdContext) obj, completion, (byte) 11);
            case 12:
                return new DocumentTaskContinuation((ObjectRef) this.first, (QuadFunction) obj, completion, (byte) 12);
            case 13:
                DocumentTaskContinuation documentTaskContinuation5 = new DocumentTaskContinuation((List) obj, completion, (byte) 13);
                documentTaskContinuation5.first = value;
                return documentTaskContinuation5;
            case 14:
                DocumentTaskContinuation documentTaskContinuation6 = new DocumentTaskContinuation((File) obj, completion, (byte) 14);
                documentTaskContinuation6.first = value;
                return documentTaskContinuation6;
            case 15:
                return new DocumentTaskContinuation((ImagesReorderActivity) this.first, (ArrayList) obj, completion, (byte) 15);
            case 16:
                return new DocumentTaskContinuation((ImagesReorderActivity) this.first, (ImageItem) obj, completion, (byte) 16);
            case 17:
                DocumentTaskContinuation documentTaskContinuation7 = new DocumentTaskContinuation((LifecycleScope) obj, completion, (byte) 17);
                documentTaskContinuation7.first = value;
                return documentTaskContinuation7;
            case 18:
                DocumentTaskContinuation documentTaskContinuation8 = new DocumentTaskContinuation(obj, completion, (byte) 18);
                documentTaskContinuation8.first = value;
                return documentTaskContinuation8;
            case 19:
                return new DocumentTaskContinuation((DocumentScanner2) this.first, (Context) obj, completion, (byte) 19);
            case 20:
                return new DocumentTaskContinuation((ArrayList) this.first, (NightModeRepository) obj, completion, (byte) 20);
            case 21:
                return new DocumentTaskContinuation((NightModeRepository) this.first, (DocModel) obj, completion, (byte) 21);
            case 22:
                return new DocumentTaskContinuation((NightModeRepository) this.first, (List) obj, completion, (byte) 22);
            case 23:
                return new DocumentTaskContinuation((PdfAnnotationController) this.first, (Uri) obj, completion, (byte) 23);
            case 24:
                DocumentTaskContinuation documentTaskContinuation9 = new DocumentTaskContinuation((SearchController) obj, completion, (byte) 24);
                documentTaskContinuation9.first = value;
                return documentTaskContinuation9;
            case 25:
                return new DocumentTaskContinuation((String) this.first, (AdContext) obj, completion, (byte) 25);
            case 26:
                return new DocumentTaskContinuation((AdContext) this.first, (Transform2) obj, completion, (byte) 26);
            case 27:
                return new DocumentTaskContinuation((Transform2) this.first, (Throwable) obj, completion, (byte) 27);
            case 28:
                DocumentTaskContinuation documentTaskContinuation10 = new DocumentTaskContinuation((RecentTabFragment) obj, completion, (byte) 28);
                documentTaskContinuation10.first = value;
                return documentTaskContinuation10;
            default:
                DocumentTaskContinuation documentTaskContinuation11 = new DocumentTaskContinuation((RecentlyAddedActivity) obj, completion, (byte) 29);
                documentTaskContinuation11.first = value;
                return documentTaskContinuation11;
        }
    }

    /**
     * Runs the body at once on a fresh instance from create, with Unit as the resume value. Kinds
     * 0, 5, 7, 11, 13, 14, 23 and 24 return the body's value; the other cases that return give
     * Unit and drop what the body produced.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                // The cast of p1 differs by kind (CoroutineScope, Pair2, DocModel or List) to
                // match what create stores in first.
                return ((DocumentTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 1:
                ((DocumentTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 2:
                ((DocumentTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 3:
                ((DocumentTaskContinuation) create((Pair2) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 4:
                ((DocumentTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 5:
                return ((DocumentTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 6:
                ((DocumentTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 7:
                return ((DocumentTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 8:
                ((DocumentTaskContinuation) create((DocModel) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 9:
                ((DocumentTaskContinuation) create((List) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 10:
                ((DocumentTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 11:
                return ((DocumentTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 12:
                ((DocumentTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 13:
                return ((DocumentTaskContinuation) create((Pair2) p1, (Continuation) p2)).invokeSuspend(unit);
            case 14:
                return ((DocumentTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 15:
                ((DocumentTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 16:
                ((DocumentTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 17:
                ((DocumentTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 18:
                ((DocumentTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                throw null;
            case 19:
                ((DocumentTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 20:
                ((DocumentTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 21:
                ((DocumentTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 22:
                ((DocumentTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 23:
                return ((DocumentTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 24:
                return ((DocumentTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 25:
                ((DocumentTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 26:
                ((DocumentTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 27:
                ((DocumentTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 28:
                ((DocumentTaskContinuation) create((Pair2) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            default:
                ((DocumentTaskContinuation) create((List) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Copies an image URI into the edit cache folder as an upright file no more than 2048 px on
     * its longer side, and returns that File or null. On success, the saved image is decoded into
     * the controller's LruCache, keyed by path, unless an entry is already there.
     */
    private final Object copyImageToCache(Object result) {
        ResultUtils.throwOnFailure(result);
        PdfAnnotationController controller = (PdfAnnotationController) this.first;
        Context context = controller.activity;
        Uri uri = (Uri) this.second;
        File dir = controller.fileStore.pdfEditCacheDir;
        uri.getClass();
        File saved = null;
        File output = null;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The bounds-only decode reads width and height without allocating pixels. Data it
            // cannot read leaves the size at 0 or -1, and the method then returns null without
            // writing anything.
            options.inJustDecodeBounds = true;
            InputStream boundsStream = contentResolver.openInputStream(uri);
            if (boundsStream != null) {
                try {
                    BitmapFactory.decodeStream(boundsStream, null, options);
                } catch (Throwable e) {
                    StreamCloser.closeSuppressed(boundsStream, e);
                    throw e;
                }
                boundsStream.close();
            }
            if (options.outWidth > 0 && options.outHeight > 0) {
                // Doubles the sample size while the longer side stays at 2048 px or more.
                int sampleSize = 1;
                while (true) {
                    int max = Math.max(options.outWidth, options.outHeight);
                    int next = sampleSize * 2;
                    // For an 8000 by 6000 image, 8000/2 is 4000, which is not under 2048, so
                    // sampleSize becomes 2. Then 8000/4 is 2000, which is under 2048, so the loop
                    // stops and the image decodes at about 4000 by 3000. A 1000 px image keeps
                    // sampleSize 1.
                    if (max / next < 2048) {
                        break;
                    }
                    sampleSize = next;
                }
                Bitmap bitmap;
                InputStream decodeStream = contentResolver.openInputStream(uri);
                if (decodeStream == null) {
                    bitmap = null;
                } else {
                    try {
                        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                        decodeOptions.inSampleSize = sampleSize;
                        // Doubling keeps inSampleSize a power of two, which BitmapFactory applies
                        // exactly rather than rounding down.
                        bitmap = BitmapFactory.decodeStream(decodeStream, null, decodeOptions);
                    } catch (Throwable e) {
                        StreamCloser.closeSuppressed(decodeStream, e);
                        throw e;
                    }
                    decodeStream.close();
                }
                // A null bitmap, from undecodable data or a missing stream, skips writing and
                // leaves output null.
                if (bitmap != null) {
                    // EXIF is read from a third stream because the first two were used up by
                    // decoding.
                    InputStream exifStream = contentResolver.openInputStream(uri);
                    int quality = 90;
                    int rotation = 0;
                    if (exifStream != null) {
                        try {
                            // Orientation values 3, 6 and 8 become 180, 90 and 270 degrees. The
                            // value 1 and the mirrored values 2, 4, 5 and 7 leave the image as it
                            // was decoded.
                            int orientation = new ExifInterface(exifStream).getAttributeInt("Orientation", 1);
                            if (orientation == 3) {
                                rotation = 180;
                            } else if (orientation == 6) {
                                rotation = 90;
                            } else if (orientation == 8) {
                                rotation = 270;
                            }
                        } catch (Exception e) {
                            // Unreadable EXIF data leaves the image unrotated.
                        } catch (Throwable e) {
                            StreamCloser.closeSuppressed(exifStream, e);
                            throw e;
                        }
                        exifStream.close();
                    }
                    if (rotation != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(rotation);
                        // createBitmap with the matrix returns a rotated copy, so a turn of 90 or
                        // 270 degrees swaps width and height before the scale step measures them.
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    }
                    // In the 4000 by 3000 example, scale is 2048/4000 = 0.512, giving 2048 by
                    // 1536. Images already at or under 2048 get a scale of 1 or more and are left
                    // alone.
                    float scale = 2048.0F / Math.max(bitmap.getWidth(), bitmap.getHeight());
                    if (scale < 1.0F) {
                        int width = MathUtils.roundToInt(bitmap.getWidth() * scale);
                        // Each side is clamped to at least 1 because createScaledBitmap rejects a
                        // zero size, which rounding could produce for a very thin strip.
                        int scaledWidth = width < 1 ? 1 : width;
                        int height = MathUtils.roundToInt(bitmap.getHeight() * scale);
                        bitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, height < 1 ? 1 : height, true);
                    }
                    dir.mkdirs();
                    boolean hasAlpha = bitmap.hasAlpha();
                    // Images with alpha are saved as PNG, where the quality of 100 is ignored
                    // because PNG is lossless; the rest are saved as JPEG at 90. The current time
                    // in milliseconds names the file.
                    output = new File(dir, "image_" + System.currentTimeMillis() + "." + (hasAlpha ? "png" : "jpg"));
                    FileOutputStream outputStream = new FileOutputStream(output);
                    try {
                        bitmap.compress(hasAlpha ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG,
                                hasAlpha ? 100 : quality, outputStream);
                    } catch (Throwable e) {
                        StreamCloser.closeSuppressed(outputStream, e);
                        throw e;
                    }
                    outputStream.close();
                }
            }
        } catch (Exception | OutOfMemoryError e) {
            output = null;
        }
        if (output != null) {
            // The saved file is decoded in full and cached under its path, so later lookups by
            // that path avoid a disk read. An entry already in the cache is kept as it is.
            BitmapCache thumbnailCache = controller.bitmapCache;
            String path = output.getPath();
            LruCache cache = thumbnailCache.bitmaps;
            if (cache.get(path) == null) {
                Bitmap thumbnail = BitmapFactory.decodeFile(path);
                if (thumbnail != null) {
                    cache.put(path, thumbnail);
                }
            }
            saved = output;
        }
        return saved;
    }

    /**
     * Extracts the text of every page of the controller's PDF once and caches it on the
     * controller. Later calls, including calls after a failure other than cancellation, return
     * getResult without reopening the file.
     */
    private final Object readPdfPages(Object result) {
        CoroutineScope scope = (CoroutineScope) this.first;
        ResultUtils.throwOnFailure(result);
        SearchController decoder = (SearchController) this.second;
        String path = decoder.path;
        String password = (String) decoder.password;
        if (decoder.loaded) {
            return decoder.getResult();
        }
        EmptyList empty = EmptyList.INSTANCE;
        PdfReader reader = null;
        try {
            // A non-empty password is passed as UTF-8 bytes; a null or empty one opens the file
            // without a password.
            if (password != null && password.length() != 0) {
                reader = new PdfReader(path, password.getBytes(Charsets.UTF_8));
            } else {
                reader = new PdfReader(path);
            }
            PdfReaderContentParser parser = new PdfReaderContentParser(reader);
            ArrayList pages = new ArrayList<>(reader.getNumberOfPages());
            int numberOfPages = reader.getNumberOfPages();
            // iText numbers pages from 1, so the loop runs from 1 through getNumberOfPages
            // inclusive.
            for (int page = 1; page <= numberOfPages; page++) {
                // The check runs once per page, so cancelling the scope stops extraction between
                // pages by throwing CancellationException.
                JobKt.ensureActive(scope.getCoroutineContext());
                Rectangle pageSize = reader.getPageSize(page);
                PageText pageText;
                try {
                    TextExtractionListener collector = new TextExtractionListener();
                    parser.processContent(page, collector);
                    // Text is lowercased with Locale.ROOT so the stored text does not depend on
                    // the device language. The page bounds and rotation are kept alongside the
                    // text chunks.
                    pageText = new PageText(collector.text.toString().toLowerCase(Locale.ROOT),
                            collector.chunks, pageSize.getLeft(), pageSize.getBottom(), pageSize.getRight(),
                            pageSize.getTop(), reader.getPageRotation(page));
                } catch (Throwable e) {
                    // A page whose text cannot be extracted is kept with empty text.
                    pageText = new PageText("", empty, pageSize.getLeft(), pageSize.getBottom(),
                            pageSize.getRight(), pageSize.getTop(), 0);
                }
                // Every page gets an entry, even one whose text failed, so entry i always belongs
                // to page i+1.
                pages.add(pageText);
            }
            decoder.pages = pages;
            decoder.loaded = true;
        } catch (CancellationException e) {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable ignored) {
                }
            }
            throw e;
        } catch (Throwable e) {
            decoder.pages = empty;
            decoder.loaded = true;
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable ignored) {
                }
            }
            return decoder.getResult();
        }
        try {
            // This point is reached only after a full pass, where the constructor succeeded, so
            // reader is not null. An error from close is ignored, since the pages are already
            // stored.
            reader.close();
        } catch (Throwable ignored) {
        }
        return decoder.getResult();
    }

    /**
     * Deletes the file at the path, trying the path as given, then its canonical form, then
     * Context.deleteFile. It always asks the media scanner to rescan the path, so its MediaStore
     * entry is refreshed whether or not the file existed.
     */
    private final Object deleteAndRescan(Object result) throws IOException {
        AdContext context = (AdContext) this.second;
        ResultUtils.throwOnFailure(result);
        String path = (String) this.first;
        File file = new File(path);
        if (file.exists()) {
            file.delete();
            // Deleting through the canonical path covers a path that reaches the file through a
            // symbolic link or through relative segments. On a file already gone, the call simply
            // returns false.
            file.getCanonicalFile().delete();
            // Context.deleteFile uses only the name and resolves it inside the app's private files
            // directory, so it is tried only for a file that lives directly in that directory.
            if (file.exists() && context.getFilesDir().getCanonicalFile().equals(file.getCanonicalFile().getParentFile())) {
                context.deleteFile(file.getName());
            }
        }
        // The scan runs even when the file was missing. Passing null for the MIME types lets the
        // scanner work out the type itself.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, new RescanCallback(context));
        return Unit.INSTANCE;
    }

    private final Object showDeleteToast(Object result) {
        ResultUtils.throwOnFailure(result);
        AdContext context = (AdContext) this.first;
        ToastType type = ToastType.DELETE;
        // The enum name of ToastType.DELETE does not start with EDIT_, so isEdit is always false
        // here.
        boolean isEdit = StringsKt.startsWith(type.name(), "EDIT_", false);
        // The toast event is posted to the main thread before the optional callback is told false,
        // so it is queued even when the callback throws.
        ViewUtils.runOnMainThread(context, new ShareErrorEvent((byte) 1, type, isEdit));
        Transform2 callback = (Transform2) this.second;
        if (callback != null) {
            callback.invoke(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }

    private final Object reportFailure(Object result) {
        ResultUtils.throwOnFailure(result);
        Transform2 callback = (Transform2) this.first;
        String message = ((Throwable) this.second).getMessage();
        // A Throwable without a message is reported as the text error.
        callback.invoke(message == null ? "error" : message);
        // The flag is set only after the callback returns, so a callback that throws leaves it
        // unset.
        ErrorState.reported = true;
        return Unit.INSTANCE;
    }

    private final Object applyRecentVisibility(Object result) {
        Pair2 pair = (Pair2) this.first;
        ResultUtils.throwOnFailure(result);
        boolean loading = (Boolean) pair.first;
        List docs = (List) pair.second;
        // Same update as kind 3, but for the recent tab: progress shows only while loading, and
        // the list is passed with an empty second list.
        RecentTabFragment fragment = (RecentTabFragment) this.second;
        DoksyRecentBinding binding = (DoksyRecentBinding) fragment.binding;
        if (binding != null) {
            binding.progressView.setVisibility(loading ? 0 : 8);
        }
        TabPagerController controller = fragment.contentController;
        if (controller != null) {
            String tag = TabPagerController.TAG_UPDATE;
            controller.setTabData(docs, EmptyList.INSTANCE, false, false);
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased to Throwable, so the original exception, checked or not, is
        // thrown unchanged. The RuntimeException return type only lets callers write throw
        // rethrow(...); the method always throws and never returns.
        throw (T) thrown;
    }
}
