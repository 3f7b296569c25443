/*
 * Static helpers for an Android document reader. They cover callbacks run only while their
 * activity or fragment is alive, window, keyboard and animation tweaks, permission-checked network
 * queries, theme attribute lookups, intents that pick, route and share documents, and preference
 * counters. A second group forms a compact open-hash table: newLookupArray sizes the bucket array,
 * readTableEntry and writeTableEntry access its slots at any width, findEntryIndex walks and
 * unlinks entry chains with mergeBits, and closestTableSize and expandedCapacity pick sizes.
 * Shared state is small: Cronet manifest metadata cached per application context under LOCK, and a
 * lazily built DecimalFormat used by computeSnappedValue.
 */
package unnamed;

import com.willy.ratingbar.PartialView;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlinx.coroutines.DispatchedTask;
import kotlinx.coroutines.internal.DispatchedContinuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result.Failure;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import androidx.activity.result.ActivityResultLauncher;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;

import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.util.enums.ToastType;
import arr.pdfreader.documentreader.view.activities.docViewer.DocViewerExternalActivity;
import arr.pdfreader.documentreader.view.activities.htmlViewer.HtmlViewerActivity;
import arr.pdfreader.documentreader.view.activities.pdfViewer.PdfViewerExternalActivity;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;
import com.google.protobuf.InvalidProtocolBufferException;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class AppUtils {
    /**
     * Application context whose manifest metadata sits in cachedMetaData. getCronetMetaData reads
     * and writes both only inside LOCK, and a different application context triggers a fresh read.
     */
    public static Context cachedContext;
    public static Bundle cachedMetaData;
    public static long timestamp;
    /**
     * Created on first use by computeSnappedValue and reused afterwards. It formats with at most
     * two decimals and a '.' separator whatever the device locale.
     */
    public static DecimalFormat decimalFormat;
    /**
     * Monitor guarding cachedContext and cachedMetaData.
     */
    public static final Object LOCK = new Object();
    public static final Continuation[] EMPTY_CONTINUATIONS = new Continuation[0];
    public static final String[] EASING_NAMES = {"standard", "accelerate", "decelerate", "linear"};
    public static final DefaultState DEFAULT_STATE = new DefaultState();
    public static final TaggedFunction DEFAULT_FUNCTION = new TaggedFunction((byte) 23);

    /**
     * True at 1.3 times the default font size or above, so a scale of 1.3 counts as large and 1.15
     * does not.
     */
    public static boolean isLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    /**
     * The callback runs only when the controller still has an activity, is added and not detached,
     * and that activity is neither finishing nor destroyed; otherwise nothing happens. Exceptions
     * the callback throws are logged against the activity rather than propagated.
     */
    public static final void runIfActivityAlive(PanelController panelController, ActionCallback actionCallback) {
        if (panelController.getActivity() != null && panelController.isAdded() && !panelController.detached) {
            AdContext hostActivity = (AdContext) panelController.getActivity();
            Activity activity;
            if (hostActivity != null) {
                activity = hostActivity;
            } else {
                activity = null;
            }
            try {
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    actionCallback.invoke();
                    return;
                }
            } catch (Exception e) {
                DebugLog.log(activity, e.getLocalizedMessage());
            }
        }
    }

    public static final void resumeCoroutine(DispatchedTask cancellableContinuation, Continuation continuation, boolean dispatched) {
        // The task's state is taken once. An exceptional state becomes a Result failure wrapping
        // its cause, and otherwise the successful value is extracted, so resumeWith gets the form
        // Kotlin's Result expects.
        Object state = cancellableContinuation.takeState$kotlinx_coroutines_core();
        Throwable cause = cancellableContinuation.getExceptionalResult$kotlinx_coroutines_core(state);
        Object result = cause != null ? new Failure(cause) : cancellableContinuation.getSuccessfulResult$kotlinx_coroutines_core(state);
        // An undispatched continuation is resumed directly on the current thread with no thread
        // context switching.
        if (!dispatched) {
            continuation.resumeWith(result);
            return;
        }
        // For a dispatched one the wrapped delegate is resumed instead, with the thread context
        // elements of its coroutine context installed first; oldValue keeps what was there so it
        // can be put back.
        DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) continuation;
        Continuation delegate = dispatchedContinuation.continuation;
        Object countOrElement = dispatchedContinuation.countOrElement;
        CoroutineContext context = delegate.getContext();
        Object oldValue = ThreadContextKt.updateThreadContext(context, countOrElement);
        // Only when the context actually carries thread elements does
        // ResultUtils.enterThreadLocals return an object to consult in finally; otherwise
        // restoration is unconditional.
        ThreadLocalCoroutine enterThreadLocals = oldValue != ThreadContextKt.NO_THREAD_ELEMENTS ? ResultUtils.enterThreadLocals(delegate, context, oldValue) : null;
        try {
            delegate.resumeWith(result);
        } finally {
            // Restoration sits in finally so the thread's context is put back even if the delegate
            // throws. It is skipped only when restoreThreadLocal returns false.
            if (enterThreadLocals == null || enterThreadLocals.restoreThreadLocal()) {
                ThreadContextKt.restoreThreadContext(context, oldValue);
            }
        }
    }

    /**
     * Runs the transform with the activity only while it is neither finishing nor destroyed; a
     * throw from the check or the transform is logged.
     */
    public static final void runIfNotFinished(AdContext adContext, Transform2 transform2) {
        try {
            if (!adContext.isFinishing() && !adContext.isDestroyed()) {
                transform2.invoke(adContext);
            }
        } catch (Exception e) {
            DebugLog.log(adContext, e.getLocalizedMessage());
        }
    }

    /**
     * Animates the vertical scroll from the current offset to offset plus distance over 300 ms,
     * and a negative distance scrolls up. Example: scrollY 120 and distance 80 animate from 120 to
     * 200, each value going to the update listener.
     */
    public static final void animateScrollBy(int distance, View view) {
        int scrollY = view.getScrollY();
        ValueAnimator animator = ValueAnimator.ofInt(scrollY, distance + scrollY);
        animator.setDuration(300L);
        animator.addUpdateListener(new ScrollUpdateListener(view, (byte) 7));
        animator.start();
    }

    /**
     * With a pending cause, the close is delegated and any error from it is attached to the cause
     * as suppressed, so the original failure stays the one reported. Without a cause the resource
     * is closed here, and anything thrown is rethrown unchanged through rethrow, checked
     * exceptions included.
     */
    public static final void closeQuietly(AutoCloseable resource, Throwable cause) {
        try {
            if (resource != null) {
                if (cause != null) {
                    try {
                        MethodKindMapper.close(resource);
                        return;
                    } catch (Throwable closeError) {
                        ActivityAnimator.addSuppressed(cause, closeError);
                        return;
                    }
                }
                if (resource instanceof AutoCloseable) {
                    resource.close();
                } else if (resource instanceof ExecutorService) {
                    ExecutorService executorService = (ExecutorService) resource;
                    if (executorService != ForkJoinPool.commonPool()) {
                        boolean terminated = executorService.isTerminated();
                        if (!terminated) {
                            executorService.shutdown();
                            int interrupted = 0;
                            while (!terminated) {
                                try {
                                    terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException ignored) {
                                    if (interrupted == 0) {
                                        executorService.shutdownNow();
                                        interrupted = 1;
                                    }
                                }
                            }
                            if (interrupted != 0) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else if (resource instanceof TypedArray) {
                    ((TypedArray) resource).recycle();
                } else if (resource instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) resource).release();
                } else {
                    if (!((Object) resource instanceof MediaDrm)) {
                        ErrorHelper.report();
                        return;
                    }
                    ((MediaDrm) (Object) resource).release();
                }
            }
        } catch (Throwable thrown) {
            // rethrow throws thrown itself and never returns, so this outer throw is never
            // reached.
            throw rethrow(thrown);
        }
    }

    public static final void setupTransparentSystemBars(OpsManagerActivity baseActivity) {
        Window window = baseActivity.getWindow();
        // Clears the translucent-status flag and sets the flag that lets the window draw its own
        // bar backgrounds, the bit Integer.MIN_VALUE holds. The transparent bar colors set next
        // take effect only with that combination.
        window.clearFlags(67108864);
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(baseActivity.getColor(android.R.color.transparent));
        window.setNavigationBarColor(baseActivity.getColor(android.R.color.transparent));
        Window barsWindow = baseActivity.getWindow();
        View decorView = baseActivity.getWindow().getDecorView();
        // The bar controller (chosen by SDK level inside WindowInsetsControllerCompat). Both bars
        // then get the same light setting.
        androidx.core.view.WindowInsetsControllerCompat controller = new androidx.core.view.WindowInsetsControllerCompat(barsWindow, decorView);
        // Light bar icons unless the night UI mode is active
        controller.setAppearanceLightStatusBars((baseActivity.getResources().getConfiguration().uiMode & 48) != 32);
        controller.setAppearanceLightNavigationBars((baseActivity.getResources().getConfiguration().uiMode & 48) != 32);
    }

    public static final void postDelayedOnMain(Runnable runnable, long delayMillis) {
        // A new main-looper Handler is created on every call. The runnable runs on the main thread
        // after delayMillis even when posted from a background thread, and it cannot be cancelled
        // through here because the handler is not kept.
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Same guard as runIfNotFinished, for any Activity.
     */
    public static final void runIfNotDestroyedActivity(Activity activity, Transform2 transform2) {
        try {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            transform2.invoke(activity);
        } catch (Exception e) {
            DebugLog.log(activity, e.getLocalizedMessage());
        }
    }

    /**
     * Asks which package owns a string resource built into the app. When that lookup throws
     * NotFoundException, the app's own package name is returned instead.
     */
    public static String getResourcePackage(Context context) {
        try {
            return context.getResources().getResourcePackageName(pdf.pdfreader.pdfviewer.alldocumentreader.R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException unused) {
            return context.getPackageName();
        }
    }

    public static final boolean hasPermission(Context context, String permission) {
        // Zero is PackageManager.PERMISSION_GRANTED, so a denied permission gives false.
        return context.checkSelfPermission(permission) == 0;
    }

    public static final int getDataNetworkType2(Context context) {
        // Returns TelephonyManager's data network type only when READ_PHONE_STATE is granted, or
        // on API 33 and up READ_BASIC_PHONE_STATE. Without either it returns 0, the unknown
        // network type, instead of letting the call throw a SecurityException.
        return (hasPermission(context, "android.permission.READ_PHONE_STATE") || (Build.VERSION.SDK_INT >= 33 && hasPermission(context, "android.permission.READ_BASIC_PHONE_STATE"))) ? context.getSystemService(TelephonyManager.class).getDataNetworkType() : 0;
    }

    /**
     * Reports the ordinal of the active network's DetailedState. It returns -1 when the
     * network-state permission is missing or there is no active network.
     */
    public static final int getActiveNetworkState(Context context) {
        if (hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            NetworkInfo activeNetworkInfo = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                return activeNetworkInfo.getDetailedState().ordinal();
            }
        }
        return -1;
    }

    /**
     * Maps transports to legacy type codes: ethernet (transport 3) gives 9, Wi-Fi (1) gives 1 and
     * cellular (0) gives 0. They are checked in that order, so a network with several transports
     * reports the first match. A null capabilities object, a missing permission or any other
     * transport gives -1.
     */
    public static final int getNetworkCapabilityType(Context context, NetworkCapabilities networkCapabilities) {
        if (hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            if (networkCapabilities == null) {
                return -1;
            }
            if (networkCapabilities.hasTransport(3)) {
                return 9;
            }
            if (networkCapabilities.hasTransport(1)) {
                return 1;
            }
            if (networkCapabilities.hasTransport(0)) {
                return 0;
            }
        }
        return -1;
    }

    /**
     * Finds the single changed span between two strings by trimming their common prefix and then
     * their common suffix. The shorter string is always handled as first: if first is longer, the
     * call recurses once with the arguments swapped.
     */
    public static EditRange computeEditRange(String first, String second) {
        if (first.length() > second.length()) {
            EditRange swapped = computeEditRange(second, first);
            return new EditRange(swapped.start, swapped.removed, swapped.added);
        }
        int prefix = 0;
        int end = second.length() - 1;
        int lengthDiff = second.length() - first.length();
        // The prefix scan stops before the last index of the longer string, so at least one
        // position is left for the suffix scan. Two equal strings "ab" and "ab" stop at prefix 1.
        while (prefix < end && prefix < first.length() && first.charAt(prefix) == second.charAt(prefix)) {
            prefix++;
        }
        // The suffix scan compares the two strings aligned at their ends (end in second, end minus
        // lengthDiff in first) and never crosses back over the prefix.
        while (end - lengthDiff >= prefix && first.charAt(end - lengthDiff) == second.charAt(end)) {
            end--;
        }
        // Example: "abc" and "abXc" give prefix 2 and lengthDiff 1. The suffix scan matches the
        // final c and stops with end 2, so changedLength is 1 and EditRange receives 2, 1 and 0:
        // one character of the longer string stands where the shorter has none.
        int changedLength = (end + 1) - prefix;
        return new EditRange(prefix, changedLength, changedLength - lengthDiff);
    }

    public static int readTableEntry(int index, Object table) {
        // Bucket arrays come in three widths. Byte and short slots are masked so they read back as
        // unsigned: a byte slot holding 200, stored as -56, reads 200, and a short slot reads up
        // to 65535.
        return table instanceof byte[] ? ((byte[]) table)[index] & 255 : table instanceof short[] ? ((short[]) table)[index] & 65535 : ((int[]) table)[index];
    }

    /**
     * Finds which segment of an okio segmented byte string holds byte position value, by binary
     * search over the cumulative segment end offsets at the front of its directory. It searches
     * for value + 1: an exact hit means that segment ends just after the byte, and a miss yields
     * the insertion point.
     */
    public static final int binarySearchIndex(okio.SegmentedByteString databaseStatementTable, int value) {
        int[] offsets = databaseStatementTable.getDirectory$okio();
        int target = value + 1;
        int high = databaseStatementTable.getSegments$okio().length - 1;
        int low = 0;
        int mid;
        while (true) {
            if (low > high) {
                mid = -low - 1;
                break;
            }
            // The unsigned shift keeps the midpoint correct even if low + high overflows int.
            mid = low + high >>> 1;
            int midValue = offsets[mid];
            if (midValue < target) {
                low = mid + 1;
                continue;
            }
            if (midValue <= target) {
                break;
            }
            high = mid - 1;
        }
        // Example: end offsets 3, 7 and 10 with value 5. Target 6 is missing, the loop ends with
        // mid -2, and ~mid gives 1, the segment covering positions 3 to 6. Value 6 hits 7 exactly
        // and also gives 1.
        if (mid >= 0) {
            return mid;
        }
        // Not found: the insertion point
        return ~mid;
    }

    /**
     * Prefers the color state list loaded by resource id through ColorStateCache. The wrapper's
     * own result is used when the attribute is absent, has no resource id, or the cache returns
     * null.
     */
    public static ColorStateList getColorStateListCompat(Context context, androidx.appcompat.widget.TintTypedArray styledAttributes, int index) {
        TypedArray array = styledAttributes.getWrappedTypeArray();
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ColorStateCache.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return styledAttributes.getColorStateList(index);
    }

    /**
     * Same lookup order for drawables: by resource id through SharedHelpers.loadDrawable first,
     * then the array's own getDrawable. The fallback is also the path for inline values that carry
     * no resource id.
     */
    public static Drawable getDrawableCompat(Context context, TypedArray array, int index) {
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable drawable = SharedHelpers.loadDrawable(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return array.getDrawable(index);
    }

    /**
     * Picks a power-of-two bucket count able to take expectedSize + 1 slots, never below 4.
     * Example: 5 gives size 6, whose highest bit 4 is smaller, so 8; 0 gives size 2, then the
     * floor of 4.
     */
    public static int closestTableSize(int expectedSize) {
        int size = Math.max(expectedSize + 1, 2);
        int highestOneBit = Integer.highestOneBit(size);
        if (size > ((int) (1.0d * highestOneBit))) {
            highestOneBit <<= 1;
            // Shifting past bit 30 makes the int non-positive, so the count is capped at 2^30, the
            // largest count newLookupArray accepts.
            if (highestOneBit <= 0) {
                highestOneBit = 1073741824;
            }
        }
        return Math.max(4, highestOneBit);
    }

    public static int expandedCapacity(int size) {
        // Growth rule for the entry arrays: sizes below 32 grow about four times and larger ones
        // about twice, and the +1 keeps zero from staying zero. Example: 10 gives 44 and 40 gives
        // 82.
        return (size + 1) * (size < 32 ? 4 : 2);
    }

    // The subclasses the release build merged here each implement only their own members; a
    // member a subclass lacks fails as the merged bytecode did, with AbstractMethodError.
    public int validateUtf8(int offset, int length, byte[] bytes) {
        throw new AbstractMethodError();
    }

    public String deserialize(int offset, int length, byte[] bytes) throws InvalidProtocolBufferException {
        throw new AbstractMethodError();
    }

    public static Bundle getCronetMetaData(Context context) {
        // Keying the cache on the application context lets every component of the process share
        // one metadata read.
        Context applicationContext = context.getApplicationContext();
        Bundle result;
        synchronized (LOCK) {
            if (applicationContext != cachedContext) {
                TraceSection.beginSection("CronetManifest#getMetaData fetching info");
                ServiceInfo serviceInfo = null;
                try {
                    try {
                        // Reads the metadata of a service component named
                        // android.net.http.MetaDataHolder in this app's manifest. A missing
                        // component or missing metadata gives an empty bundle rather than null.
                        serviceInfo = applicationContext.getPackageManager().getServiceInfo(new ComponentName(applicationContext, "android.net.http.MetaDataHolder"), 787072);
                    } catch (PackageManager.NameNotFoundException | NullPointerException unused) {
                        // No metadata holder: an empty bundle is used
                    }
                    Bundle metaData;
                    if (serviceInfo == null || (metaData = serviceInfo.metaData) == null) {
                        metaData = new Bundle();
                    }
                    // The context is stored only after the bundle, so a failed read leaves the old
                    // key in place and the next call retries.
                    cachedMetaData = metaData;
                    cachedContext = applicationContext;
                } catch (Throwable th) {
                    try {
                        Trace.endSection();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                Trace.endSection();
            }
            result = cachedMetaData;
        }
        return result;
    }

    public static void writeTableEntry(int index, int value, Object table) {
        // Narrowing stores pair with the unsigned reads in readTableEntry: a byte slot keeps 0 to
        // 255 and a short slot 0 to 65535, and larger values lose their high bits.
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) value;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) value;
        } else {
            ((int[]) table)[index] = value;
        }
    }

    /**
     * Chooses the narrowest slot type for the bucket count: up to 256 buckets use bytes, up to
     * 65536 shorts, beyond that ints. Example: 256 gives byte[256], 512 gives short[512], 131072
     * gives int[131072].
     */
    public static Object newLookupArray(int buckets) {
        if (buckets >= 2 && buckets <= 1073741824 && Integer.highestOneBit(buckets) == buckets) {
            if (buckets <= 256) {
                return new byte[buckets];
            }
            if (buckets <= 65536) {
                return new short[buckets];
            }
            return new int[buckets];
        }
        // A count that is not a power of two between 2 and 2^30 is logged and null is returned.
        // closestTableSize only ever returns counts this accepts.
        Logger2.error(MessageFormats.withPrefix(buckets, "must be power of 2 between 2^1 and 2^30: "));
        return null;
    }

    public static int getDimensionPixelSizeCompat(Context context, TypedArray array, int index, int defaultValue) {
        // A dimension given as a theme attribute reference (TypedValue type 2, TYPE_ATTRIBUTE) is
        // resolved against the context's theme; other values are read directly with the same
        // default.
        TypedValue outValue = new TypedValue();
        if (array.getValue(index, outValue) && outValue.type == 2) {
            TypedArray themeArray = context.getTheme().obtainStyledAttributes(new int[]{outValue.data});
            int dimensionPixelSize = themeArray.getDimensionPixelSize(0, defaultValue);
            // The temporary styled array is recycled right after its single read.
            themeArray.recycle();
            return dimensionPixelSize;
        }
        return array.getDimensionPixelSize(index, defaultValue);
    }

    public static final void openDocumentPicker(Activity activity, ActivityResultLauncher resultLauncher) {
        // Animation is switched off before the picker opens.
        ActivityAnimator.setAnimationEnabled(activity, false);
        ArrayList<String> mimeTypes = new ArrayList<>();
        // Each supported extension is turned into a MIME type through MimeTypeMap to build the
        // list the picker may offer.
        for (String extension : FileTypes.SUPPORTED_EXTENSIONS) {
            mimeTypes.add(MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension));
        }
        try {
            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
            intent.addCategory("android.intent.category.OPENABLE");
            intent.setType("application/*");
            intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes.toArray(new String[0]));
            // 65 combines the read grant (1) and the persistable grant (64), so the chosen URI can
            // later be kept with takePersistableUriPermission.
            intent.addFlags(65);
            resultLauncher.launch(intent, null);
        } catch (Exception e) {
            // A failure to launch is only logged; nothing is shown to the user.
            AppLogger.instance.error(e);
        }
    }

    public static final void openIncomingDocument(AdContext adContext, Intent intent) {
        // A null intent, or one without data, does nothing.
        if (intent != null) {
            try {
                Uri data = intent.getData();
                if (data != null) {
                    // Persists read access to the URI. A URI without a persistable grant throws
                    // here, which ends in the error toast in the catch.
                    adContext.getContentResolver().takePersistableUriPermission(data, 1);
                    String type = intent.resolveType(adContext.getContentResolver());
                    // An unresolvable type becomes the empty string, which matches no route and so
                    // leads to the error toast.
                    if (type == null) {
                        type = "";
                    }
                    Class<?> cls;
                    // Word, presentation and spreadsheet types, RTF, plain text and XML go to the
                    // document viewer, PDF to the PDF viewer and HTML to the HTML viewer.
                    if (CollectionUtils.listOf(new String[]{"application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.openxmlformats-officedocument.wordprocessingml.template", "application/vnd.ms-word.template.macroenabled.12", "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation", "application/vnd.ms-powerpoint.presentation.macroenabled.12", "application/vnd.openxmlformats-officedocument.presentationml.template", "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/vnd.openxmlformats-officedocument.spreadsheetml.template", "application/vnd.ms-excel.template.macroenabled.12", "application/vnd.ms-excel.sheet.macroenabled.12", "application/rtf", "text/plain", "text/xml"}).contains(type)) {
                        cls = DocViewerExternalActivity.class;
                    } else if (type.equals("application/pdf")) {
                        cls = PdfViewerExternalActivity.class;
                    } else if (type.equals("text/html")) {
                        cls = HtmlViewerActivity.class;
                    } else {
                        cls = null;
                    }
                    if (cls != null) {
                        Intent viewerIntent = new Intent(adContext, cls);
                        viewerIntent.setData(data);
                        // The viewer intent carries the same URI, the VIEW action and a
                        // skip_splash flag.
                        viewerIntent.putExtra("skip_splash", true);
                        viewerIntent.setAction("android.intent.action.VIEW");
                        adContext.startActivity(viewerIntent);
                        return;
                    }
                    // Unmatched types end here with a FILE_OPEN_ERROR toast posted on the main
                    // thread. Its edit flag depends on whether the enum name starts with EDIT_.
                    ToastType toastType = ToastType.FILE_OPEN_ERROR;
                    boolean isEditError = StringHelper.startsWith(toastType.name(), "EDIT_", false);
                    ViewUtils.runOnMainThread(adContext, new ShareErrorEvent((byte) 1, toastType, isEditError));
                    return;
                }
            } catch (Exception e) {
                // Any exception while opening shows the same error toast and is also logged.
                ToastType toastType = ToastType.FILE_OPEN_ERROR;
                boolean isEditError = Arguments.startsWith(toastType, "EDIT_", false);
                ViewUtils.runOnMainThread(adContext, new ShareErrorEvent((byte) 1, toastType, isEditError));
                AppLogger.instance.error(e);
            }
        }
    }

    /**
     * Animation is turned off before the browser opens and turned back on when startActivity
     * fails, for example when no app can view the link.
     */
    public static final void openPrivacyPolicy(Activity activity) {
        try {
            ActivityAnimator.setAnimationEnabled(activity, false);
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://privacy.example/privacy-policy/")));
        } catch (Exception e) {
            ActivityAnimator.setAnimationEnabled(activity, true);
            DebugLog.log(activity, e.getLocalizedMessage());
        }
    }

    /**
     * Same flow as openPrivacyPolicy, for the terms page.
     */
    public static final void openTermsConditions(Activity activity) {
        try {
            ActivityAnimator.setAnimationEnabled(activity, false);
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://terms.example/terms-conditions/")));
        } catch (Exception e) {
            ActivityAnimator.setAnimationEnabled(activity, true);
            DebugLog.log(activity, e.getLocalizedMessage());
        }
    }

    /**
     * The rounding mode is fixed at UNNECESSARY, so the method returns the exact base-2 exponent
     * of a power of two and throws ArithmeticException for any other positive value. Example: 64
     * has 25 leading zeros and gives 31 - 25 = 6, while 48 throws.
     */
    public static int log2(int value) {
        RoundingMode roundingMode = RoundingMode.UNNECESSARY;
        if (value > 0) {
            int one = 1;
            switch (roundingMode) {
                case UNNECESSARY:
                    // Only exact powers of two need no rounding
                    if (((value > 0 ? 1 : 0) & ((value - 1 & value) != 0 ? 0 : one)) == 0) {
                        throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                    }
                    break;
                case DOWN:
                case FLOOR:
                    break;
                case UP:
                case CEILING:
                    return 32 - Integer.numberOfLeadingZeros(value - 1);
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN: {
                    int leadingZeros = Integer.numberOfLeadingZeros(value);
                    return 31 - leadingZeros + (~~((-1257966797 >>> leadingZeros) - value) >>> 31);
                }
                default:
                    throw new AssertionError();
            }
            return 31 - Integer.numberOfLeadingZeros(value);
        }
        // Zero and negative inputs are logged and give 0 rather than throwing.
        Logger2.error(MessageFormats.wrap(value, "x (", ") must be > 0"));
        return 0;
    }

    /**
     * With the mode fixed at CEILING, the result is the quotient rounded toward positive infinity,
     * and a zero divisor throws.
     */
    public static int divideRounded(int dividend, int divisor) {
        RoundingMode roundingMode = RoundingMode.CEILING;
        if (divisor == 0) {
            throw new ArithmeticException("/ by zero");
        }
        // Java division truncates toward zero, so only a nonzero remainder can need adjusting.
        int quotient = dividend / divisor;
        int remainder = dividend - divisor * quotient;
        if (remainder != 0) {
            // signum is 1 when dividend and divisor share a sign and -1 otherwise, the side of the
            // truncated quotient on which the true quotient lies.
            int signum = (dividend ^ divisor) >> 31 | 1;
            switch (roundingMode) {
                case UNNECESSARY:
                    if (remainder != 0) {
                        throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                    }
                    return quotient;
                case DOWN:
                    return quotient;
                case FLOOR:
                    if (signum < 0) {
                        break;
                    }
                    return quotient;
                case UP:
                    break;
                // Example: 7 / 2 truncates to 3 with signum 1, so it breaks and returns 4. -7 / 2
                // truncates to -3 with signum -1, which is already the ceiling and is returned.
                case CEILING:
                    if (signum > 0) {
                        break;
                    }
                    return quotient;
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN: {
                    int absRemainder = Math.abs(remainder);
                    int halfComparison = absRemainder - (Math.abs(divisor) - absRemainder);
                    if (halfComparison == 0) {
                        RoundingMode halfUp = RoundingMode.HALF_UP;
                        RoundingMode halfEven = RoundingMode.HALF_EVEN;
                        return quotient;
                    }
                    if (halfComparison > 0) {
                        break;
                    }
                    return quotient;
                }
                default:
                    throw new AssertionError();
            }
            return quotient + signum;
        }
        return quotient;
    }

    /**
     * Same resolution order as getColorStateListCompat, for a plain TypedArray.
     */
    public static ColorStateList resolveColorStateList(Context context, TypedArray array, int index) {
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ColorStateCache.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return array.getColorStateList(index);
    }

    public static int mergeBits(int oldValue, int newValue, int mask) {
        // Takes the bits under mask from newValue and the rest from oldValue. Example in binary:
        // old 1100, new 0011 and mask 0101 give 1001.
        return (mask & newValue) | (oldValue & (~mask));
    }

    /**
     * Returns the text unchanged for a null or empty query or when there is no match. Otherwise
     * each match gets the color and a bold style.
     */
    public static final CharSequence highlightText(int color, String text, String query) {
        if (query != null && query.length() != 0) {
            int index = StringUtils.indexOfDefault(text, query, 0, true, 2);
            if (index < 0) {
                return text;
            }
            SpannableString spannableString = new SpannableString(text);
            while (index >= 0) {
                // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not take
                // the highlight; StyleSpan(1) is bold.
                spannableString.setSpan(new ForegroundColorSpan(color), index, query.length() + index, 33);
                spannableString.setSpan(new StyleSpan(1), index, query.length() + index, 33);
                // The next search starts at the end of the current match, so matches never
                // overlap: "aa" in "aaaa" is highlighted at 0 and 2 only.
                index = StringUtils.indexOf(text, query, query.length() + index, true);
            }
            return spannableString;
        }
        return text;
    }

    /**
     * Picks a list icon from the document's type code. Codes not handled below fall back to the
     * PDF icon, the same one code 3 gets.
     */
    public static final int getDocumentIcon(DocModel docModel) {
        byte docType = docModel.getDocType();
        if (docType == 3) {
            return pdf.pdfreader.pdfviewer.alldocumentreader.R.drawable.ic_pdf;
        }
        if (docType == 0) {
            return pdf.pdfreader.pdfviewer.alldocumentreader.R.drawable.ic_word;
        }
        if (docType == 1) {
            return pdf.pdfreader.pdfviewer.alldocumentreader.R.drawable.ic_excel;
        }
        if (docType == 2) {
            return pdf.pdfreader.pdfviewer.alldocumentreader.R.drawable.ic_ppt;
        }
        if (docType == 17) {
            return pdf.pdfreader.pdfviewer.alldocumentreader.R.drawable.ic_ppt_crwon;
        }
        // Type 6 shows the text icon only for the exact extension "txt" and the RTF icon for
        // anything else.
        if (docType == 6) {
            if (Intrinsics.areEqual(docModel.getExtension(), "txt")) {
                return pdf.pdfreader.pdfviewer.alldocumentreader.R.drawable.ic_txt;
            }
            return pdf.pdfreader.pdfviewer.alldocumentreader.R.drawable.ic_rtf;
        }
        if (docType == 4) {
            // Type 4 sends htm and html to the HTML icon and xml and zip to their own icons; any
            // other extension gets the RAR icon.
            switch (docModel.getExtension()) {
                case "htm":
                    return pdf.pdfreader.pdfviewer.alldocumentreader.R.drawable.ic_html_files;
                case "xml":
                    return pdf.pdfreader.pdfviewer.alldocumentreader.R.drawable.ic_xml;
                case "zip":
                    return pdf.pdfreader.pdfviewer.alldocumentreader.R.drawable.ic_zip;
                case "html":
                    return pdf.pdfreader.pdfviewer.alldocumentreader.R.drawable.ic_html_files;
                default:
                    break;
            }
            return pdf.pdfreader.pdfviewer.alldocumentreader.R.drawable.ic_rar;
        }
        return pdf.pdfreader.pdfviewer.alldocumentreader.R.drawable.ic_pdf;
    }

    public static final void copyToClipboard(Context context, String text) {
        // The clip is plain text with the fixed label "label".
        Object systemService = context.getSystemService("clipboard");
        ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("label", text));
    }

    /** Lets the user pick a document in the system file manager; the launcher's callback opens it. */
    public static final void openFileManager(Activity activity, ActivityResultLauncher launcher) {
        launcher.launch(new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"));
    }

    /** Shows a dialog through its show action; a window whose activity is gone is dropped. */
    public static final void showSafely(android.app.Dialog dialog, kotlin.jvm.functions.Function0 show) {
        DialogHelpersKt.setOptionDialogButton(dialog, show);
    }

    /**
     * Builds a message/rfc822 send intent to the support address, with the app name plus
     * "Feedback" as subject and an empty body. It tries one mail package, then a second, then any
     * handler, and disables animation only after a start succeeds.
     */
    public static final void sendFeedbackEmail(Context context) {
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
            intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.app_name) + "  Feedback");
            intent.putExtra("android.intent.extra.TEXT", "");
            intent.setType("message/rfc822");
            intent.setPackage("com.google.android.gm");
            try {
                context.startActivity(intent);
                ActivityAnimator.setAnimationEnabled(context, false);
            } catch (Exception e) {
                // Only ActivityNotFoundException moves on to the next app; any other failure is
                // logged and stops the chain.
                if (e instanceof ActivityNotFoundException) {
                    // Fall back to Gmail Go, then to any mail app
                    try {
                        intent.setPackage("com.google.android.gm.lite");
                        context.startActivity(intent);
                        ActivityAnimator.setAnimationEnabled(context, false);
                    } catch (Exception liteError) {
                        if (liteError instanceof ActivityNotFoundException) {
                            // Clearing the package lets any matching handler take the intent. If
                            // none exists, the exception reaches the outer catch and is logged.
                            intent.setPackage(null);
                            context.startActivity(intent);
                            ActivityAnimator.setAnimationEnabled(context, false);
                        } else {
                            DebugLog.log(context, liteError.getLocalizedMessage());
                        }
                    }
                } else {
                    DebugLog.log(context, e.getLocalizedMessage());
                }
            }
        } catch (Exception e) {
            DebugLog.log(context, e.getLocalizedMessage());
        }
    }

    /**
     * Turns a touch on one rating item into a rating value snapped to step. The touch's fraction
     * across the item is rounded to two decimals, snapped to the nearest multiple of step,
     * subtracted from one, and taken off the item's position from its integer tag. Example: left
     * 100, width 50 and touch 130 give 0.6; step 0.5 snaps 1.2 to 1, giving 0.5; tag 3 then yields
     * 2.5.
     */
    public static float computeSnappedValue(PartialView sliderView, float step, float touchX) {
        NumberFormat format = decimalFormat;
        // English symbols with a '.' separator keep the formatted text parseable by
        // Float.parseFloat in locales that write a comma.
        if (format == null) {
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
            symbols.setDecimalSeparator('.');
            format = decimalFormat = new DecimalFormat("#.##", symbols);
        }
        float snapped = Math.round(Float.parseFloat(format.format((touchX - sliderView.getLeft()) / sliderView.getWidth())) / step) * step;
        return Float.parseFloat(format.format(((Integer) sliderView.getTag()).intValue() - (1.0f - snapped)));
    }

    public static final void setSafeClickListener(View view, View.OnClickListener onClickListener) {
        // The listener is wrapped together with the view in a TaggedClickListener before being
        // set.
        view.setOnClickListener(new TaggedClickListener(onClickListener, view, (byte) 9));
    }

    /**
     * Focus is requested first because the input method works on the focused view; flag 1 is
     * SHOW_IMPLICIT. Failures are printed and ignored.
     */
    public static final void showKeyboard(View view) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
            view.requestFocus();
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(view, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final void hideKeyboard(View view) {
        try {
            // The keyboard is hidden through the view's window token with flags 0. Any failure,
            // such as a missing service, is printed and ignored.
            Object systemService = view.getContext().getSystemService("input_method");
            ((InputMethodManager) systemService).hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * delaySeconds is in seconds and is multiplied by 1000 for the handler. With a delay the view
     * becomes INVISIBLE (4), keeping its layout space, until the posted ViewTask runs. Zero or a
     * negative delay makes it VISIBLE (0) at once.
     */
    public static final void showWithDelay(View view, long delaySeconds) {
        if (delaySeconds > 0L) {
            view.setVisibility(4);
            new Handler(Looper.getMainLooper()).postDelayed(new ViewTask(view, (byte) 0), delaySeconds * 1000L);
        } else {
            view.setVisibility(0);
        }
    }

    /**
     * Chooses the guard by the owner's type. An AdContext runs the provider only while not
     * finishing or destroyed, a PanelController goes through runIfActivityAlive with the provider
     * wrapped in an ActionCallback, and any other object runs it with no check.
     */
    public static final void runIfNotDestroyed(Object obj, ResultProvider2 resultProvider2) {
        try {
            if (!(obj instanceof AdContext)) {
                if (obj instanceof PanelController) {
                    runIfActivityAlive((PanelController) obj, new ActionCallback(resultProvider2, (byte) 0));
                    return;
                }
                resultProvider2.invoke();
                return;
            }
            Activity activity = (AdContext) obj;
            try {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    resultProvider2.invoke();
                }
            } catch (Exception e) {
                DebugLog.log(activity, e.getLocalizedMessage());
            }
        } catch (Exception e) {
            // Both Exception and Error are caught and logged against obj, so a provider failure
            // does not reach the caller.
            DebugLog.log(obj, e.getLocalizedMessage());
        } catch (Error e) {
            DebugLog.log(obj, e.getLocalizedMessage());
        }
    }

    /**
     * Runs the provider with no lifecycle check; Exception and Error alike are logged against obj
     * instead of propagating.
     */
    public static final void invokeSafely(Object obj, ResultProvider2 resultProvider2) {
        try {
            resultProvider2.invoke();
        } catch (Exception e) {
            DebugLog.log(obj, e.getLocalizedMessage());
        } catch (Error e) {
            DebugLog.log(obj, e.getLocalizedMessage());
        }
    }

    /**
     * Sets up an endless 1000 ms move of translationY between 0 and 30. Repeat mode 2 reverses
     * each cycle, so the view moves down and back.
     */
    public static final void startBounceAnimation(View view) {
        ObjectRef ref = new ObjectRef();
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0.0f, 30.0f);
        animator.setDuration(1000L);
        animator.setRepeatCount(-1);
        animator.setRepeatMode(2);
        // The animator goes into an ObjectRef so the attach-state listener works on the same
        // instance.
        ref.element = animator;
        view.addOnAttachStateChangeListener(new AttachListener(ref, view, (byte) 1));
        // The animator starts now only if the view is already attached; otherwise the attach
        // listener is the only place that holds it.
        if (view.isAttachedToWindow()) {
            ((ObjectAnimator) ref.element).start();
        }
    }

    /**
     * Does nothing for premium users. The JSON config for key is fetched and parsed, and a parse
     * failure is ignored.
     */
    public static final void trackScreenVisit(Context context, String key, CounterScreen counterType) {
        if (!AdHelper.readPremiumPref(context)) {
            String json = RemoteConfig.getInstance().getString(key);
            try {
                ScreenCounterConfig config = new Gson().fromJson(json, ScreenCounterConfig.class);
            } catch (Exception e) {
                // An unreadable config is ignored
            }
            // Looks for the first CounterMode whose id is 1 and uses EVERY_VISIT when none
            // matches; only COUNTER mode increments.
            CounterMode[] modes = CounterMode.values();
            int count = modes.length;
            int index = 0;
            CounterMode mode;
            while (true) {
                if (index >= count) {
                    mode = null;
                    break;
                }
                mode = modes[index];
                if (mode.id == 1) {
                    break;
                }
                index++;
            }
            if ((mode == null ? CounterMode.EVERY_VISIT : mode) == CounterMode.COUNTER && !AdHelper.readPremiumPref(context)) {
                // The count is kept per screen type under its name plus _visitCounter, and the
                // premium check is repeated just before the write.
                String counterKey = counterType + "_visitCounter";
                int before = ResultUtils.getPrefs(context).sharedPreferences.getInt(counterKey, 0);
                PermissionPreferences prefsStore = ResultUtils.getPrefs(context);
                int after = before + 1;
                prefsStore.putInt(counterKey, after);
                Log.d("Iaplog", "updateScreenCounter before count=" + before + " after count=" + after);
            }
        }
    }

    /**
     * Counts splash showings separately for launches from an intent and for normal launches. With
     * maxSessions 2, the first two calls return true and store 1 and 2, and later calls return
     * false without writing. Zero or a negative max disables the limit, and the count keeps
     * growing.
     */
    public static final boolean checkAndIncrementSplashCount(Context context, boolean fromIntent, int maxSessions) {
        String key = fromIntent ? "inapp_splash_intent_shown_sessions" : "inapp_splash_shown_sessions";
        int shown = ResultUtils.getPrefs(context).sharedPreferences.getInt(key, 0);
        if (maxSessions > 0 && shown >= maxSessions) {
            return false;
        }
        ResultUtils.getPrefs(context).putInt(key, shown + 1);
        return true;
    }

    /**
     * Expects the key to hold an object with integer r, g and b members. A null object, a missing
     * or non-object key, or a missing or non-integer channel gives null rather than an exception.
     */
    public static final Integer parseColorFromJson(JsonObject jsonObject, String key) {
        int sdkValue = dramerex.SdkGlobals.value;
        JsonObject colorObject;
        Integer color = null;
        try {
            colorObject = jsonObject != null ? jsonObject.getAsJsonObject(key) : null;
        } catch (Exception unused) {
            colorObject = null;
        }
        if (colorObject != null) {
            try {
                color = Integer.valueOf(Color.rgb(colorObject.get("r").getAsInt(), colorObject.get("g").getAsInt(), colorObject.get("b").getAsInt()));
            } catch (Exception unused) {
            }
        }
        return color;
    }

    // Looks up a key in a compact open-hash table and unlinks the matching entry
    public static int findEntryIndex(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        // The bucket comes from the hash bits under mask. Each entry packs the remaining high hash
        // bits with the link to the next entry in its low bits.
        int hash = ErrorReporter2.hash(key);
        int bucket = mask & hash;
        // Bucket slots and links store entry index plus one, so 0 means an empty bucket or the end
        // of a chain. Example: mask 7 and hash 43 give bucket 3 and hash prefix 40; if slot 3
        // holds 5, entry 4 is checked first.
        int next = readTableEntry(bucket, table);
        if (next == 0) {
            return -1;
        }
        int hashMask = ~mask;
        // Comparing the stored high hash bits first skips the equality calls for entries whose
        // hash differs there.
        int hashPrefix = hash & hashMask;
        int previous = -1;
        while (true) {
            int entryIndex = next - 1;
            int entry = entries[entryIndex];
            // A null values array matches on key alone; otherwise the value must match too.
            if ((entry & hashMask) == hashPrefix && ArgChecks.areEqual(key, keys[entryIndex]) && (values == null || ArgChecks.areEqual(value, values[entryIndex]))) {
                int following = entry & mask;
                // The match is unlinked from its chain. As the chain's head, the bucket slot takes
                // its successor; otherwise mergeBits replaces only the previous entry's link bits
                // and keeps its hash bits.
                if (previous == -1) {
                    writeTableEntry(bucket, following, table);
                } else {
                    entries[previous] = mergeBits(entries[previous], following, mask);
                }
                // Returns the unlinked entry's index; its key and value are not touched here.
                return entryIndex;
            }
            int following = entry & mask;
            if (following == 0) {
                return -1;
            }
            previous = entryIndex;
            next = following;
        }
    }
}
