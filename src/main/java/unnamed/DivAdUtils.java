/*
 * Static helpers for several unrelated jobs: loading and showing ads through AdManager and
 * InterAdHelper, with remote config choosing the placement; index and argument checks that either
 * throw or only log; a Myers-style list diff; coroutine helpers for Room transactions, scopes and
 * flow sharing; stream and hex utilities; and creating and saving DivKit stored values. The
 * methods are mostly independent. They are linked through a few shared pieces: the static
 * jsonCodec sorts diff diagonals, stringCodec keys a per-descriptor name cache, and
 * updateVisibilityOnChange is reused by every method that prepares an ad container.
 * createDivStorage builds the storage graph (StorageExceptionMapper, provider, ValueHolder) that
 * storeValueInDivData later walks to write a record.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import androidx.room.RoomDatabase;
import androidx.room.TransactionElement;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import kotlinx.coroutines.flow.Flow;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.coroutines.CoroutineContext;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EdgeEffect;
import android.widget.FrameLayout;

import arr.pdfreader.documentreader.view.activities.main.MainActivity;

import com.google.crypto.tink.Aead;
import com.yandex.div.core.expression.storedvalues.StoredValueDeclarationException;
import com.yandex.div.storage.RawJsonRepositoryException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public abstract class DivAdUtils {
    /**
     * Used as the Comparator that orders the diagonals collected by computeDiff before they go
     * into the DiffResult.
     */
    public static final ComparatorFactory jsonCodec;
    /**
     * Used as the fixed inner key in getIntegerValue's per-descriptor cache, so every descriptor
     * has at most one cached name map stored under it.
     */
    public static final StringCodec stringCodec;
    public static final DataCodec dataCodec;
    public static final TypeBinding2 storedValueProvider;
    public static final ZeroMarker lazyHolder;

    static {
        jsonCodec = new ComparatorFactory((byte) 10);
        stringCodec = new StringCodec((byte) 14);
        dataCodec = new DataCodec((byte) 14);
        Class<RecordKind> recordKindClass = RecordKind.class;
        Class<Aead> valueTypeClass = Aead.class;
        Unreachable unreachable = new Unreachable((byte) 3);
        storedValueProvider = new TypeBinding2(recordKindClass, valueTypeClass, unreachable);
        lazyHolder = new ZeroMarker((byte) 8);
    }

    /**
     * Reports how much pull the edge effect consumed. On API 31 and above the platform call
     * returns the amount actually absorbed. Below that, onPull is applied and the full
     * deltaDistance is returned, so older devices always report the whole pull as consumed.
     */
    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        }
        edgeEffect.onPull(deltaDistance, displacement);
        return deltaDistance;
    }

    /**
     * Sets the INTER_TOOLS loading layout on the remote config before asking InterAdHelper to show
     * the interstitial, so the layout is already in place when the show runs. The intent is not
     * started here; it is handed to an IntentCallback, and an InterstitialCallback is passed
     * alongside it.
     */
    public static final void showInterstitialThenOpen(AdContext adContext, Intent intent, boolean showAd) {
        WeakHashMap registry = InterAdHelper.activityAds;
        AdConfigType adType = AdConfigType.INTER_TOOLS;
        adType.remoteConfig.setFullScreenAdLoadingLayout(R.layout.layout_ad_loading);
        InterAdHelper.showInterAd(adContext, adType, showAd, false, null,
                new InterstitialCallback(adContext, (byte) 2), new IntentCallback(adContext, intent, (byte) 12), 488);
    }

    /** Makes an ad slot visible (the reader's top native slot). */
    public static final void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Fetches the remote ad config under the enum constant's name and compares its placement to
     * "top", ignoring case. "TOP" or "Top" therefore counts as top placement, and any other value,
     * including an empty one, means the slot goes elsewhere.
     */
    public static final boolean isTopPlacement(AdConfigType adType) {
        return StringHelper.equalsIgnoreCase(adType.remoteConfig.fetchAdConfigFromRemote(adType.name()).getAdPlacement(), "top", true);
    }

    /**
     * Requests both home native slots against the process-wide lifecycle owner, with no container
     * or callbacks. Their loading is therefore not tied to any single activity.
     */
    public static final void showNativeHomeAds() {
        AdManager p = AdManager.INSTANCE;
        LifecycleOwner j = ProcessLifecycleOwner.get();
        AdManager.loadNativeOrBanner(p, j, AdConfigType.NATIVE_HOME, null, null, null, null, null, 248);
        AdManager.loadNativeOrBanner(p, j, AdConfigType.NATIVE_HOME_LIST, null, null, null, null, null, 248);
    }

    public static final void showNativeAd(AdConfigType adType) {
        AdManager.loadNativeOrBanner(AdManager.INSTANCE, ProcessLifecycleOwner.get(), adType, null, null, null, null, null, 248);
    }

    /**
     * Prepares the same loading layout as showInterstitialThenOpen, then loads the INTER_TOOLS
     * interstitial without showing it.
     */
    public static final void loadInterToolsAd() {
        AdManager manager = AdManager.INSTANCE;
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        AdConfigType adType = AdConfigType.INTER_TOOLS;
        adType.remoteConfig.setFullScreenAdLoadingLayout(R.layout.layout_ad_loading);
        AdManager.loadInterstitial(manager, owner, adType);
    }

    /**
     * Returns the storage already held by the style's ContentResolverHelper if there is one.
     * Otherwise it builds a full storage stack: a database helper and opener, a value holder with
     * a provider, a 2-to-3 migration, and a StorageExceptionMapper over the same storage object.
     */
    public static DivStorage createDivStorage(StrokeStyle style, Context context, StorageConfig config) {
        Object existing = ((ContentResolverHelper) style.holder).storage;
        if (existing != null) {
            return (DivStorage) existing;
        }
        StorageFactory factory = new StorageFactory(config, (byte) 12);
        new Interpolator2((byte) 15);
        AdBillingListener storage = new AdBillingListener();
        // With the empty prefix the database is named div-storage.db; a non-empty prefix p would
        // give p-div-storage.db.
        String databaseName = "".length() == 0 ? "div-storage.db" : "".concat("-div-storage.db");
        DatabaseOptions openCallback = new DatabaseOptions(storage);
        MigrationHolder upgradeCallback = new MigrationHolder(storage);
        DatabaseHolder opener = new DatabaseHolder();
        // The opener's lock and database map are set before the open helper is built, because the
        // helper receives the opener as a constructor argument.
        opener.lock = new Object();
        opener.databases = new HashMap<>();
        SchemaDatabaseHelper openHelper = new SchemaDatabaseHelper(context, databaseName, openCallback, opener, upgradeCallback);
        opener.connectionManager = new DatabaseConnectionManager(openHelper);
        // Storage keeps the opener as its source, so the loader created next can reach the
        // database through storage.
        storage.source = opener;
        StorageLambda valueLoader = new StorageLambda(storage, (byte) 11);
        // The ValueHolder is both stored on storage and wrapped by the provider.
        // storeValueInDivData later reads provider.target back as this same ValueHolder to apply
        // insert statements.
        ValueHolder valueHolder = (ValueHolder) (storage.valueHolder = new ValueHolder(valueLoader, (byte) 6));
        storage.provider = new MultiTypeDelegate(valueHolder, (byte) 14);
        Integer fromVersion = 2;
        Integer toVersion = 3;
        // Only one migration path is registered, from schema version 2 to version 3.
        Map migrations = Collections.singletonMap(new Pair2(fromVersion, toVersion), new StorageMigration());
        storage.migrations = migrations;
        storage.migration = new StorageMigration(storage);
        RepositoryProvider repositoryProvider = new RepositoryProvider(factory, (byte) 1);
        StrokeStyle providerHolder = new StrokeStyle(repositoryProvider);
        DefaultCallback callback = new DefaultCallback((byte) 27);
        new CopyOnWriteArraySet<>();
        ReporterConfig reporter = ReporterConfigs.DEFAULT;
        StrokeStyle repositoryHolder = new StrokeStyle(storage, reporter, callback, providerHolder);
        new StringCodec(repositoryHolder, reporter);
        com.yandex.div.storage.a yandexStorage = new com.yandex.div.storage.a();
        new LinkedHashMap<>();
        StorageExceptionMapper mapper = new StorageExceptionMapper(storage);
        // The mapper and the DivStorage share the same storage instance. This shared instance is
        // what storeValueInDivData relies on when it reads mapper.storage.provider.
        return new DivStorage(yandexStorage, mapper, storage);
    }

    public static final byte[] readStreamToBytes(InputStream stream) throws IOException {
        // The initial capacity is the larger of 8192 and available(). A stream reporting 100000
        // available bytes starts with a 100000-byte buffer and avoids regrowth, while a stream
        // reporting 0 starts at 8192.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, stream.available()));
        copyStream(stream, buffer, 8192);
        byte[] bytes = buffer.toByteArray();
        return bytes;
    }

    /**
     * DirectExecutor.INSTANCE is returned unchanged. Any other executor is wrapped so the
     * decorator applies to the tasks it runs.
     */
    public static Executor wrapExecutor(Executor executor, ExecutorDecorator decorator) {
        if (executor == DirectExecutor.INSTANCE) {
            return executor;
        }
        return new WrappedExecutor(executor, decorator);
    }

    public static String arrayToString(JSONArray array) throws JSONException {
        String result = ResultUtils.formatIndented(array, 1).toString();
        return result;
    }

    public static String objectToString(JSONObject object) throws JSONException {
        String result = ResultUtils.formatIndented(object, 1).toString();
        return result;
    }

    /**
     * Sets the visibility now (0 is VISIBLE when children exist, 8 is GONE when empty) and
     * installs a hierarchy listener. A ViewGroup holds only one hierarchy listener, so this
     * replaces any listener set earlier on the layout.
     */
    public static final void updateVisibilityOnChange(FrameLayout layout) {
        layout.setVisibility(layout.getChildCount() > 0 ? 0 : 8);
        layout.setOnHierarchyChangeListener(new HierarchyChangeListener(layout, (byte) 0));
    }

    /**
     * Runs func inside a Room transaction from a suspend caller. If the caller is already in a
     * transaction, its transaction dispatcher is reused. Otherwise the caller is suspended and a
     * TransactionRunnable is posted to the database's transaction executor, which resumes the
     * continuation when done. The return value is either the result or the suspension marker from
     * getResult.
     */
    public static final Object runInTransaction(RoomDatabase database, Transform2 func, Continuation completion) {
        // The caller's context is checked for a dispatcher stored under TransactionElement.
        TransactionBlock block = new TransactionBlock(database, func, null);
        SuspendTaskJob toExecute = new SuspendTaskJob(block, null, (byte) 15);
        TransactionElement element = (TransactionElement) completion.getContext().get(TransactionElement.Key);
        ContinuationInterceptor dispatcher;
        if (element != null) {
            dispatcher = element.getTransactionDispatcher$room_runtime_release();
        } else {
            dispatcher = null;
        }
        if (dispatcher != null) {
            // The nested case stays on the transaction's own dispatcher instead of taking another
            // executor thread.
            return CoroutineLauncher2.launchWithDispatcher(dispatcher, toExecute, completion);
        }
        CoroutineContext context = completion.getContext();
        // Follows the suspendCancellableCoroutine pattern. The continuation is intercepted and its
        // cancellability is initialised before any other thread can resume it, so cancelling the
        // caller's job reaches this task.
        CancellableContinuationImpl task = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
        task.initCancellability();
        try {
            Executor executor = database.getTransactionExecutor();
            if (executor == null) {
                ArgChecks.throwUninitialized("internalTransactionExecutor");
                throw null;
            }
            executor.execute(new TransactionRunnable(context, task, database, toExecute, (byte) 5));
        } catch (RejectedExecutionException e) {
            // If no thread can be acquired, the task is cancelled with an IllegalStateException
            // that wraps the rejection. The suspended caller then gets that exception instead of
            // waiting forever.
            task.cancel(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", e));
        }
        return task.getResult();
    }

    /**
     * Visits only the indexes present in a sparse array and calls func with (value, index, array).
     * A result equal to stopAt ends the loop without storing that element. When skip is non-null,
     * results that differ from it are dropped. What is stored is the callback's result at the
     * original index. For example, with skip true and the callback returning true at 0 and 2, the
     * result holds entries at 0 and 2 and has a hole at 1.
     */
    public static ScriptArray filterArray(ScriptArray array, AppComponentHolder plugin, ScriptCallable func, Boolean stopAt, Boolean skip) {
        ScriptArray result = new ScriptArray();
        Iterator iterator = array.keyIterator();
        while (iterator.hasNext()) {
            int index = (Integer) iterator.next();
            if (!array.hasIndex(index)) {
                continue;
            }
            // The index is passed as a ScriptNumber built from a double, because the script side
            // sees numbers only as doubles.
            ScriptValue filterResult = func.call(plugin, Arrays.asList(new ScriptValue[]{array.getValue(index), new ScriptNumber((double) index), array}));
            if (filterResult.getPrimitive().equals(stopAt)) {
                break;
            }
            if (skip != null && !filterResult.getPrimitive().equals(skip)) {
                continue;
            }
            result.setValue(index, filterResult);
        }
        return result;
    }

    /**
     * Implements reduce and reduceRight. The first argument must evaluate to a callable; an
     * optional second argument is the initial accumulator. Each call receives (accumulator, value,
     * index, array), and any ScriptError result aborts the whole reduce with null.
     */
    public static ScriptValue reduceArray(ScriptArray array, AppComponentHolder plugin, ArrayList args, boolean leftToRight) {
        ArgCountChecker.assertArgCount(1, "reduce", args);
        ArgCountChecker.assertMinArgCount("reduce", 2, args);
        ScriptValue rawFunc = (ScriptValue) args.get(0);
        ScriptValue evaluated = ((ScriptInterpreter) plugin.secondary).evaluate(plugin, rawFunc);
        if (evaluated instanceof ScriptCallable) {
            ScriptValue accumulator;
            if (args.size() == 2) {
                ScriptValue rawInitialValue = (ScriptValue) args.get(1);
                accumulator = ((ScriptInterpreter) plugin.secondary).evaluate(plugin, rawInitialValue);
                if (accumulator instanceof ScriptError) {
                    Logger2.error("Failed to parse initial value");
                    return null;
                }
            } else {
                // Without an initial value an empty array has nothing to seed the accumulator, so
                // a warning is logged and null is returned.
                if (array.size() == 0) {
                    Logger2.warn("Empty array with no initial value error");
                    return null;
                }
                accumulator = null;
            }
            ScriptCallable func = (ScriptCallable) evaluated;
            int length = array.size();
            int start = leftToRight ? 0 : length - 1;
            int end = leftToRight ? length - 1 : 0;
            int increment = leftToRight ? 1 : -1;
            // With no initial value the first element in iteration order becomes the accumulator
            // and is skipped. Left-to-right over 3 elements gives accumulator a[0], then visits
            // indexes 1 and 2.
            if (accumulator == null) {
                accumulator = array.getValue(start);
                start += increment;
            }
            // Multiplying by increment makes one condition serve both directions. Right-to-left
            // over 3 elements, after seeding from a[2], visits index 1 ((0-1)*-1=1) and index 0
            // (0). It stops at -1 because (0+1)*-1=-1.
            for (; (end - start) * increment >= 0; start += increment) {
                // Holes are skipped, so a sparse array invokes the callback only for indexes it
                // actually has.
                if (array.hasIndex(start)) {
                    accumulator = func.call(plugin, Arrays.asList(new ScriptValue[]{accumulator, array.getValue(start), new ScriptNumber((double) start), array}));
                    if (accumulator instanceof ScriptError) {
                        Logger2.warn("Reduce operation failed");
                        return null;
                    }
                }
            }
            return accumulator;
        }
        Logger2.error("Callback should be a method");
        return null;
    }

    /**
     * Accepts 0 <= index < size. The negative-size IllegalArgumentException is reached only when
     * index is non-negative. For example, index 5 with size 3 throws "index (5) must be less than
     * size (3)", and index -1 throws "index (-1) must not be negative".
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                // The extra 15 characters are the length of the "negative size: " prefix.
                int capacity = String.valueOf(size).length() + 15;
                String sizeMessage = new StringBuilder(capacity).append("negative size: ").append(size).toString();
                throw new IllegalArgumentException(sizeMessage);
            }
            message = ArgChecks.format("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = ArgChecks.format("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Accepts 0 <= start <= end <= size. The message names the first bound that fails, checking
     * start, then end, then their order. Start 2, end 1, size 5 gives "end index (1) must not be
     * less than start index (2)"; start 0, end 7, size 5 blames the end index.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? ArgChecks.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                    Integer.valueOf(start)) : badPositionIndex(end, size, "end index") : badPositionIndex(start, size, "start index"));
        }
    }

    /**
     * Builds the out-of-range message. Unlike badElementIndex, a negative size with a non-negative
     * index throws IllegalArgumentException instead of returning a message.
     */
    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return ArgChecks.format("%s (%s) must not be negative", desc, index);
        }
        if (size < 0) {
            int capacity = String.valueOf(size).length() + 15;
            String sizeMessage = new StringBuilder(capacity).append("negative size: ").append(size).toString();
            throw new IllegalArgumentException(sizeMessage);
        }
        return ArgChecks.format("%s (%s) must not be greater than size (%s)", desc, index, size);
    }

    /**
     * Adds a fresh Job when the context has none. Without one, cancelScope would have nothing to
     * cancel and isScopeActive would always report true.
     */
    public static final ContextScope createScope(CoroutineContext context) {
        return new ContextScope(context.get(Job.Key) == null ? context.plus(JobKt.Job(null)) : context);
    }

    /**
     * On API 31 and above the fingerprint and hardware strings are checked. On older releases only
     * the device name prefix is checked, so the two branches can disagree for the same emulator
     * image.
     */
    public static boolean isEmulator() {
        if (Build.VERSION.SDK_INT >= 31) {
            String fingerprint = Build.FINGERPRINT;
            return fingerprint.contains("generic") || fingerprint.contains("emulator") || Build.HARDWARE.contains("ranchu");
        }
        return Build.DEVICE.startsWith("generic");
    }

    /**
     * Same messages as badPositionIndex, but a negative size with a non-negative index is only
     * logged and null is returned. checkIndex and checkRangeBounds pass that null on as their
     * exception message.
     */
    public static String badElementIndex(int index, int size, String desc) {
        if (index < 0) {
            return LazyFactory.format("%s (%s) must not be negative", desc, index);
        }
        if (size >= 0) {
            return LazyFactory.format("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
        Logger2.error(MessageFormats.concatInt(size, "negative size: "));
        return null;
    }

    // Myers diff: alternates forward and backward snake searches over each range.
    public static DiffResult computeDiff(ViewUtils callback) {
        // The whole range, from 0 to the size of each list, is the first entry on the work stack.
        int oldSize = callback.getOldListSize();
        int newSize = callback.getNewListSize();
        ArrayList diagonals = new ArrayList<>();
        ArrayList stack = new ArrayList<>();
        DiffRange initial = new DiffRange();
        initial.startA = 0;
        initial.endA = oldSize;
        initial.startB = 0;
        initial.endB = newSize;
        stack.add(initial);
        // The arrays have an odd length that covers diagonals -D..D plus one slot either side,
        // with mid as diagonal 0. For 3 old and 4 new items: (3+4+1)/2*2+1 = 9 and mid = 4.
        // k-1+mid and k+1+mid then stay within 0..8 for d up to 3.
        int max = (oldSize + newSize + 1) / 2 * 2 + 1;
        int[] forward = new int[max];
        int mid = max / 2;
        int[] backward = new int[max];
        // Ranges that produced no snake are kept here and reused, so splitting does not allocate a
        // new DiffRange each time.
        ArrayList pool = new ArrayList<>();
        while (!stack.isEmpty()) {
            // Removing from the end makes the stack last-in-first-out, so the right half pushed
            // last is processed first.
            DiffRange range = (DiffRange) stack.remove(stack.size() - 1);
            DiffSnake snake;
            findSnake: {
                // A range that is empty on either side has no matching items to find. It falls
                // through to a null snake and is recycled.
                if (range.sizeB() >= 1 && range.sizeA() >= 1) {
                    int sizeB = range.sizeB();
                    // half is the most edit steps either search needs before the two fronts must
                    // meet, ceil((sizeA+sizeB)/2).
                    int half = (range.sizeA() + sizeB + 1) / 2;
                    int rangeStartA = range.startA;
                    int center = 1 + mid;
                    // Seeding diagonal +1 with startA makes the d=0 step start at x = startA
                    // through the downward branch.
                    forward[center] = rangeStartA;
                    backward[center] = range.endA;
                    for (int d = 0; d < half; d++) {
                        int checkBackward;
                        // Overlap is tested in the forward pass only when the size difference is
                        // odd, and in the backward pass only when it is even. With that split each
                        // meeting point is found exactly once.
                        if (Math.abs(range.sizeB() - range.sizeA()) % 2 == 1) {
                            checkBackward = 1;
                        } else {
                            checkBackward = 0;
                        }
                        int delta = range.sizeB() - range.sizeA();
                        int low = -d;
                        int k = low;
                        while (true) {
                            if (k > d) {
                                snake = null;
                                break;
                            }
                            int startX;
                            int x;
                            // Chooses how to reach diagonal k. At k=-d, or when diagonal k+1
                            // reaches further, it steps down from k+1 and keeps x (an insertion
                            // from the new list). Otherwise it steps right from k-1 with x+1 (a
                            // deletion from the old list).
                            if (k != low && (k == d || forward[k + 1 + mid] <= forward[k - 1 + mid])) {
                                startX = forward[k - 1 + mid];
                                x = startX + 1;
                            } else {
                                startX = forward[k + 1 + mid];
                                x = startX;
                            }
                            int rangeStartB = range.startB;
                            // Diagonal k satisfies k = (x - startA) - (y - startB). Rearranged,
                            // that gives y for this x.
                            int y = x - range.startA + rangeStartB - k;
                            int startY;
                            // When the step was downward, startY is set one row back so the
                            // snake's start point is recorded before that move.
                            if (d != 0 && x == startX) {
                                startY = y - 1;
                            } else {
                                startY = y;
                            }
                            // Slides along matching items as far as possible; this run of matches
                            // is the snake's diagonal part.
                            for (; x < range.endA && y < range.endB && callback.areItemsTheSame(x, y); x++, y++) {}
                            forward[k + mid] = x;
                            if (checkBackward != 0) {
                                int backK = delta - k;
                                // The backward search numbers diagonals from the end corner, so
                                // forward k maps to delta - k. It has only finished d-1 rounds, so
                                // diagonals beyond ±(d-1) are not valid yet. The fronts overlap
                                // once the backward x is no greater than the forward x.
                                if (backK >= low + 1 && backK <= d - 1 && backward[backK + mid] <= x) {
                                    snake = new DiffSnake();
                                    snake.startX = startX;
                                    snake.startY = startY;
                                    snake.endX = x;
                                    snake.endY = y;
                                    snake.reversed = false;
                                    break;
                                }
                            }
                            k += 2;
                        }
                        if (snake != null) {
                            break findSnake;
                        }
                        int checkForward = (range.sizeB() - range.sizeA()) % 2 == 0 ? 1 : 0;
                        int backDelta = range.sizeB() - range.sizeA();
                        int backK = low;
                        while (true) {
                            if (backK > d) {
                                snake = null;
                                break;
                            }
                            int endX;
                            int x;
                            // This is the mirror of the forward choice, with x moving left (x-1)
                            // from the end corner.
                            if (backK != low && (backK == d || backward[backK + 1 + mid] >= backward[backK - 1 + mid])) {
                                endX = backward[backK - 1 + mid];
                                x = endX - 1;
                            } else {
                                endX = backward[backK + 1 + mid];
                                x = endX;
                            }
                            // Converts backward diagonal backK and position x into y measured from
                            // the range's end corner.
                            int y = range.endB - (range.endA - x - backK);
                            int endY = d != 0 && x == endX ? y + 1 : y;
                            for (; x > range.startA && y > range.startB && callback.areItemsTheSame(x - 1, y - 1); x--, y--) {}
                            backward[backK + mid] = x;
                            if (checkForward != 0) {
                                int forwardK = backDelta - backK;
                                // The forward search has already completed round d here, so
                                // forward diagonals -d..d are valid for the overlap test.
                                if (forwardK >= low && forwardK <= d && forward[forwardK + mid] >= x) {
                                    snake = new DiffSnake();
                                    snake.startX = x;
                                    snake.startY = y;
                                    snake.endX = endX;
                                    snake.endY = endY;
                                    snake.reversed = true;
                                    break;
                                }
                            }
                            backK += 2;
                        }
                        if (snake != null) {
                            break findSnake;
                        }
                    }
                }
                snake = null;
            }
            if (snake != null) {
                if (snake.length() > 0) {
                    int endY = snake.endY;
                    int startY = snake.startY;
                    int yDiff = endY - startY;
                    int endX = snake.endX;
                    int startX = snake.startX;
                    int xDiff = endX - startX;
                    // A snake with equal x and y extents is a pure diagonal. Otherwise it contains
                    // one non-diagonal move. A forward snake has that move at its start, so the
                    // start is advanced by one in y (insertion) or in x (deletion). A reversed
                    // snake has the move at its end, so its start point already begins the
                    // diagonal.
                    diagonals.add(yDiff != xDiff
                            ? snake.reversed ? new DiffOp(startX, startY, snake.length())
                            : yDiff > xDiff ? new DiffOp(startX, ++startY, snake.length()) : new DiffOp(++startX, startY, snake.length())
                            : new DiffOp(startX, startY, xDiff));
                }
                DiffRange next;
                if (pool.isEmpty()) {
                    next = new DiffRange();
                } else {
                    next = (DiffRange) pool.remove(pool.size() - 1);
                }
                // Splits the range around the snake. The part before it, up to the snake's start,
                // goes on the stack first.
                next.startA = range.startA;
                next.startB = range.startB;
                next.endA = snake.startX;
                next.endB = snake.startY;
                stack.add(next);
                range.endA = range.endA;
                range.endB = range.endB;
                // The current range object is reused for the part after the snake's end and pushed
                // last, so it is processed next.
                range.startA = snake.endX;
                range.startB = snake.endY;
                stack.add(range);
            } else {
                pool.add(range);
            }
        }
        // Ranges are handled out of order, so the diagonals are sorted with the shared comparator
        // before the result is built.
        Collections.sort(diagonals, jsonCodec);
        return new DiffResult(callback, diagonals, forward, backward);
    }

    /**
     * Cancels the scope's Job with the given cause. A scope without a Job fails through
     * StateChecks.fail; scopes made by createScope always carry one.
     */
    public static final void cancelScope(CoroutineScope scope, CancellationException cause) {
        Job job = (Job) scope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            job.cancel(cause);
            return;
        }
        StateChecks.fail(scope, "Scope cannot be cancelled because it does not have a job: ");
    }

    public static void checkState(boolean value) {
        if (value) {
            return;
        }
        throw new IllegalStateException();
    }

    /**
     * Same bounds as checkElementIndex. When the index is non-negative but size is negative, it
     * only logs and returns normally instead of throwing.
     */
    public static void checkIndexLogged(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                Logger2.error(MessageFormats.concatInt(size, "negative size: "));
                return;
            }
            message = LazyFactory.format("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = LazyFactory.format("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    public static void checkNotNull(Object obj, String message) {
        if (obj != null) {
            return;
        }
        ErrorReporter.throwNullPointer(message);
    }

    /**
     * Allows index == size, unlike checkElementIndex. With size 3, index 3 passes and index 4
     * raises IllegalArgumentException with "index (4) must not be greater than size (3)".
     */
    public static void checkIndex(int index, int size) {
        if (index >= 0 && index <= size) {
            return;
        }
        ErrorReporter.throwIllegalArgument(badElementIndex(index, size, "index"));
    }

    /**
     * Same checks and message order as checkPositionIndexes, but the messages come from
     * badElementIndex, so a negative size is logged rather than thrown.
     */
    public static void checkRangeBounds(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? LazyFactory.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                    Integer.valueOf(start)) : badElementIndex(end, size, "end index") : badElementIndex(start, size, "start index"));
        }
    }

    /**
     * Despite the name, a false value only logs the message as a warning; it never throws.
     */
    public static void checkArgument(String message, boolean value) {
        if (value) {
            return;
        }
        Logger2.warn(message);
    }

    /**
     * Works out how a shared flow should buffer, given n replay slots. By default it tops capacity
     * up to the channel default: n of 2 leaves default minus 2 for the buffer, and n at or above
     * the default leaves 0. When the flow is a ChannelFlow whose operators can be dropped, its
     * upstream, overflow policy and context are reused.
     */
    public static final SharingConfig withChannelBuffer(Flow flow, int n) {
        int defaultBuffer = ChannelConstants.DEFAULT_BUFFER;
        int bufferSize = (n >= defaultBuffer ? n : defaultBuffer) - n;
        boolean isBufferedFlow = flow instanceof kotlinx.coroutines.flow.internal.ChannelFlow;
        kotlinx.coroutines.channels.BufferOverflow suspend = kotlinx.coroutines.channels.BufferOverflow.SUSPEND;
        if (isBufferedFlow) {
            kotlinx.coroutines.flow.internal.ChannelFlow bufferedFlow = (kotlinx.coroutines.flow.internal.ChannelFlow) flow;
            kotlinx.coroutines.channels.BufferOverflow overflow = bufferedFlow.onBufferOverflow;
            Flow upstream = bufferedFlow.dropChannelOperators();
            if (upstream != null) {
                int capacity = bufferedFlow.capacity;
                // Any capacity other than -3, -2 and 0 is an explicit buffer size requested
                // upstream and is kept as is.
                if (capacity != -3 && capacity != -2 && capacity != 0) {
                    bufferSize = capacity;
                } else if (overflow == suspend) {
                    if (capacity == 0) {
                        bufferSize = 0;
                    }
                } else if (n == 0) {
                    bufferSize = 1;
                } else {
                    bufferSize = 0;
                }
                CoroutineContext context = bufferedFlow.context;
                return new SharingConfig(bufferSize, overflow, context, upstream);
            }
        }
        // A flow that cannot be fused is shared unchanged, suspending on overflow and adding
        // nothing to the context.
        kotlin.coroutines.EmptyCoroutineContext emptyContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        return new SharingConfig(bufferSize, suspend, emptyContext, flow);
    }

    /**
     * Copies until read returns -1 and counts the bytes in a long, so totals beyond the int range
     * are still reported correctly. The streams are neither flushed nor closed here.
     */
    public static final long copyStream(InputStream input, OutputStream out, int bufferSize) throws IOException {
        byte[] buffer = new byte[bufferSize];
        int bytes = input.read(buffer);
        long bytesCopied = 0L;
        for (; bytes >= 0; bytes = input.read(buffer)) {
            out.write(buffer, 0, bytes);
            bytesCopied += (long) bytes;
        }
        return bytesCopied;
    }

    /**
     * Behaves like coroutineScope: a ScopeCoroutine on the caller's context runs the block
     * undispatched in the current thread. The call returns either the block's result or the
     * suspension marker.
     */
    public static final Object runSuspending(BinaryOperation block, Continuation completion) {
        kotlinx.coroutines.internal.ScopeCoroutine scope = new kotlinx.coroutines.internal.ScopeCoroutine(completion.getContext(), completion);
        return kotlinx.coroutines.intrinsics.UndispatchedKt.startUndispatchedOrReturn(scope, scope, block);
    }

    /**
     * Builds a typed stored value from its string form, using the kind index from
     * MethodKindMapper. Parse failures are wrapped in StoredValueDeclarationException. URL values
     * are validated with java.net.URL but stored as the original string.
     */
    public static AdSizeFactory createStoredValue(int t, String keyName, String value) {
        int typeIndex = MethodKindMapper.getTypeIndex(t);
        AdSizeFactory result;
        switch (typeIndex) {
            case 0:
                result = new StringStoredValue(keyName, value);
                break;
            case 1: {
                long integer;
                try {
                    integer = Long.parseLong(value);
                } catch (NumberFormatException e) {
                    throw new StoredValueDeclarationException(null, e, 1);
                }
                result = new IntegerStoredValue(keyName, integer);
                break;
            }
            case 2: {
                // Strict true or false is tried first, then 0 or 1. "1" gives true; "2" fails with
                // "Unable to convert 2 to boolean"; "yes" fails the integer parse and is wrapped.
                Boolean parsed = StringParsing.toBooleanStrictOrNull(value);
                if (parsed == null) {
                    int number;
                    try {
                        number = Integer.parseInt(value);
                    } catch (NumberFormatException e) {
                        throw new StoredValueDeclarationException(null, e, 1);
                    }
                    if (number != 0) {
                        if (number != 1) {
                            parsed = null;
                        } else {
                            parsed = Boolean.TRUE;
                        }
                    } else {
                        parsed = Boolean.FALSE;
                    }
                    if (parsed == null) {
                        String message = MessageFormats.concat3("Unable to convert ", value, " to boolean");
                        throw new StoredValueDeclarationException(message, null, 2);
                    }
                }
                boolean booleanValue = parsed;
                result = new BooleanStoredValue(keyName, booleanValue);
                break;
            }
            case 3: {
                double doubleVal;
                try {
                    doubleVal = Double.parseDouble(value);
                } catch (NumberFormatException e) {
                    throw new StoredValueDeclarationException(null, e, 1);
                }
                result = new NumberStoredValue(keyName, doubleVal);
                break;
            }
            case 4: {
                int color = AppHelpers.parseColor(value);
                result = new ColorStoredValue(keyName, color);
                break;
            }
            case 5:
                try {
                    try {
                        new URL(value);
                    } catch (MalformedURLException e) {
                        throw new IllegalArgumentException("Invalid url ".concat(value));
                    }
                } catch (IllegalArgumentException e) {
                    throw new StoredValueDeclarationException(null, e, 1);
                }
                result = new UrlStoredValue(keyName, value);
                break;
            // Unsupported kinds land here. The message's type name comes from the raw t, not the
            // index, so t 7 reads type = 'ARRAY'.
            default:
                String typeName;
                switch (t) {
                    case 1:
                        typeName = "STRING";
                        break;
                    case 2:
                        typeName = "INTEGER";
                        break;
                    case 3:
                        typeName = "BOOLEAN";
                        break;
                    case 4:
                        typeName = "NUMBER";
                        break;
                    case 5:
                        typeName = "COLOR";
                        break;
                    case 6:
                        typeName = "URL";
                        break;
                    case 7:
                        typeName = "ARRAY";
                        break;
                    case 8:
                        typeName = "DICT";
                        break;
                    default:
                        typeName = "null";
                        break;
                }
                String msg = "Cannot create stored value of type = '" + typeName + "'.";
                throw new StoredValueDeclarationException(msg, null, 2);
        }
        return result;
    }

    /**
     * Decodes pairs of hex digits, accepting both upper and lower case. "0aFF" gives {10, -1},
     * because 15*16+15 = 255 wraps to -1 as a byte. Odd length or a non-hex digit logs an error
     * and returns null.
     */
    public static byte[] hexToBytes(String hex) {
        if (hex.length() % 2 == 0) {
            int length = hex.length() / 2;
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int charIndex = index * 2;
                int firstDigit = Character.digit(hex.charAt(charIndex), 16);
                int secondDigit = Character.digit(hex.charAt(charIndex + 1), 16);
                if (firstDigit == -1 || secondDigit == -1) {
                    Logger2.error("input is not hexadecimal");
                    return null;
                }
                bytes[index] = (byte) (firstDigit * 16 + secondDigit);
            }
            return bytes;
        }
        Logger2.error("Expected a string of even length");
        return null;
    }

    /**
     * Saves one stored value as a JSON record named "stored_value_" plus the value's name, with
     * expiration_time, type and value fields. It then reports any storage errors to the div's
     * error collector. It returns true only when the write produced no errors, and rethrows
     * checked exceptions unchecked.
     */
    public static boolean storeValueInDivData(AdSizeFactory storedValue, long lifeSpanSeconds, AttachableView divView) {
        try {
            DivStoredValuesComponent storedValues = divView.getDiv2Component$div_release().getStoredValues();
            DivDataBinder divActionBinder = divView.getViewComponent$div_release().getErrorCollectors();
            ChangeKey tag = divView.getDivTag();
            ValueErrorLogger logger = divActionBinder.createCollector(divView.getDivData(), tag);
            String name = "stored_value_" + storedValue.getName();
            boolean isString = storedValue instanceof StringStoredValue;
            // String, integer, boolean, array, dict and number values are stored as they are. Only
            // URL and color values take the toString branch below.
            boolean isPlainValue = ((((isString ? true : storedValue instanceof IntegerStoredValue) ? true
                    : storedValue instanceof BooleanStoredValue) ? true : storedValue instanceof ArrayStoredValue) ? true
                    : storedValue instanceof DictStoredValue) ? true : storedValue instanceof NumberStoredValue;
            int index = 0;
            Object value;
            if (isPlainValue) {
                value = storedValue.getValue();
            } else {
                if (storedValue instanceof UrlStoredValue ? false : !(storedValue instanceof ColorStoredValue)) {
                    Unreachable.fail();
                    return false;
                }
                value = storedValue.getValue().toString();
            }
            JSONObject jsonObject = new JSONObject();
            // The expiry is an absolute time in epoch milliseconds. A life span of 60 seconds
            // stores the current time plus 60000.
            jsonObject.put("expiration_time", lifeSpanSeconds * 1000L + System.currentTimeMillis());
            int typeIndex;
            if (isString) {
                typeIndex = 1;
            } else if (storedValue instanceof IntegerStoredValue) {
                typeIndex = 2;
            } else if (storedValue instanceof BooleanStoredValue) {
                typeIndex = 3;
            } else if (storedValue instanceof NumberStoredValue) {
                typeIndex = 4;
            } else if (storedValue instanceof ColorStoredValue) {
                typeIndex = 5;
            } else if (storedValue instanceof UrlStoredValue) {
                typeIndex = 6;
            } else if (storedValue instanceof ArrayStoredValue) {
                typeIndex = 7;
            } else {
                if (!(storedValue instanceof DictStoredValue)) {
                    Unreachable.fail();
                    return false;
                }
                typeIndex = 8;
            }
            String type;
            // The lowercase type names written here are what the record's type field holds.
            switch (typeIndex) {
                case 1:
                    type = "string";
                    break;
                case 2:
                    type = "integer";
                    break;
                case 3:
                    type = "boolean";
                    break;
                case 4:
                    type = "number";
                    break;
                case 5:
                    type = "color";
                    break;
                case 6:
                    type = "url";
                    break;
                case 7:
                    type = "array";
                    break;
                case 8:
                    type = "dict";
                    break;
                default:
                    throw null;
            }
            jsonObject.put("type", type);
            jsonObject.put("value", value);
            List records = CollectionHelpers.listOf(new CardEntry(name, jsonObject));
            StorageExceptionMapper mapper = (StorageExceptionMapper) storedValues.storageLazy.getValue();
            // The in-memory cache is updated before the database write, so the cache holds the
            // record even if the insert then reports errors.
            for (DataRecord entry : (List<DataRecord>) records) {
                mapper.rawJsonCache.put(entry.getId(), entry);
            }
            MultiTypeDelegate provider = (MultiTypeDelegate) mapper.storage.provider;
            // The insert statements are collected into a list first and then applied together
            // through the ValueHolder reached via the provider that createDivStorage set up.
            InsertStatementsAction insertAction = new InsertStatementsAction(provider, records, (byte) 14);
            ArrayList statements = new ArrayList<>();
            insertAction.invoke(statements);
            ValueHolder target = (ValueHolder) provider.target;
            StorageStatement[] statementArray = (StorageStatement[]) statements.toArray(new StorageStatement[0]);
            ArrayList items = target.applyDiff(1, Arrays.copyOf(statementArray, statementArray.length)).items;
            ArrayList errors = new ArrayList<>();
            errors.addAll(StorageExceptionMapper.wrapStorageExceptions(items));
            int size = errors.size();
            // Each storage error is reported separately to the collector created for the current
            // div data and tag.
            while (index < size) {
                Object error = errors.get(index);
                index++;
                logger.report((RawJsonRepositoryException) error);
            }
            return errors.isEmpty();
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Looks up a child view by id. If it is missing, Unreachable.failWithMessage is called with
     * the id's resource name, which makes the error name the view instead of giving a bare number.
     */
    public static View findViewOrThrow(int id, View view) {
        View found = view.findViewById(id);
        if (found != null) {
            return found;
        }
        Unreachable.failWithMessage(view.getResources().getResourceName(id), "View with id [", "] doesn't exist");
        return null;
    }

    /**
     * Paired with onPullDistance. Below API 31 there is no distance to query, so 0 is returned.
     */
    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return edgeEffect.getDistance();
        }
        return 0.0F;
    }

    /**
     * Returns the descriptor's element index for name. If the direct lookup gives -3 and the
     * session's storedValue setting is on, it falls back to a name-to-index map built by the
     * supplier. That map is cached per descriptor under stringCodec, so it is built once and
     * reused on later calls. A name missing from both returns -3.
     */
    public static final int getIntegerValue(SerialDescriptor descriptor, BaseSession session, String name) {
        assertNoErrors(session, descriptor);
        int index = descriptor.getElementIndex(name);
        if (index != -3 || !session.settings.storedValue) {
            return index;
        }
        StoredValueCache cache = session.cacheHolder;
        DispatchingLambda2 supplier = new DispatchingLambda2(descriptor, session, (byte) 11);
        ConcurrentHashMap entries = cache.cache;
        Map descriptorCache = (Map) entries.get(descriptor);
        StringCodec key = DivAdUtils.stringCodec;
        Object names = null;
        Object cached;
        if (descriptorCache != null) {
            cached = descriptorCache.get(key);
        } else {
            cached = null;
        }
        if (cached != null) {
            names = cached;
        }
        if (names == null) {
            names = supplier.invoke();
            Object perDescriptor = entries.get(descriptor);
            if (perDescriptor == null) {
                // Each descriptor gets its own small concurrent map, because it only ever holds
                // the single stringCodec entry.
                perDescriptor = new ConcurrentHashMap<>(2);
                entries.put(descriptor, perDescriptor);
            }
            ((Map) perDescriptor).put(key, names);
        }
        Integer value = (Integer) ((Map) names).get(name);
        if (value != null) {
            return value;
        }
        return -3;
    }

    /**
     * A scope without a Job counts as active, so this only returns false once a Job is present and
     * has finished or been cancelled.
     */
    public static final boolean isScopeActive(CoroutineScope scope) {
        Job job = (Job) scope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            return job.isActive();
        }
        return true;
    }

    /**
     * Creates a full-width, wrap-height container for a native ad. LIST_ROW ads get no margins.
     * Other types get 8dp top and bottom, for example 16px at density 2.0, and a horizontal margin
     * that works out to 0. Visibility tracking keeps the container gone until an ad view is added.
     */
    public static final FrameLayout createNativeAdContainer(Context context, AdConfigType configType) {
        FrameLayout adContainer = new FrameLayout(context);
        String nativeAdType = configType.remoteConfig.fetchAdConfigFromRemote(configType.name()).getNativeAdType();
        NativeAdFactory adFactory = TypeConverterHub.fromString(nativeAdType);
        NativeAdFactory listRow = NativeAdFactory.LIST_ROW;
        int verticalMargin = 0;
        int isListRow;
        if (adFactory == listRow) {
            isListRow = 1;
        } else {
            isListRow = 0;
        }
        int horizontalMargin;
        if (isListRow != 0) {
            horizontalMargin = 0;
        } else {
            horizontalMargin = (int) (0.0F * adContainer.getResources().getDisplayMetrics().density);
        }
        if (isListRow == 0) {
            verticalMargin = (int) (8.0F * adContainer.getResources().getDisplayMetrics().density);
        }
        ViewGroup.MarginLayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        layoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
        adContainer.setLayoutParams(layoutParams);
        updateVisibilityOnChange(adContainer);
        return adContainer;
    }

    public static final void showCameraAd(OpsManagerActivity activity, FrameLayout bottomContainer, FrameLayout topContainer) {
        AdConfigType adType = AdConfigType.NATIVE_CAMERA;
        FrameLayout whichContainer;
        // Remote config decides the slot, and only the container chosen is given visibility
        // tracking before the ad loads into it.
        if (isTopPlacement(adType)) {
            whichContainer = topContainer;
        } else {
            whichContainer = bottomContainer;
        }
        updateVisibilityOnChange(whichContainer);
        AdManager.loadNativeOrBanner(AdManager.INSTANCE, activity, adType, whichContainer, null, null, null, null, 248);
    }

    public static final void showHomeNativeAd(MainActivity activity, FrameLayout bottomContainer) {
        AdConfigType adType = AdConfigType.NATIVE_HOME;
        // Unlike the other native loads, the home slot gets click and close handlers bound to the
        // activity.
        AdManager.loadNativeOrBanner(AdManager.INSTANCE, activity, adType, bottomContainer, new MainClickHandler(activity, (byte) 0),
                new MainCloseHandler(activity, (byte) 0), null, new MainClickHandler(activity, (byte) 1), 96);
    }

    public static final void showReaderNativeAd(OpsManagerActivity activity, FrameLayout bottomContainer, FrameLayout topContainer) {
        AdConfigType adType = AdConfigType.NATIVE_READER;
        AdManager manager = AdManager.INSTANCE;
        FrameLayout whichContainer;
        // A null top container forces the bottom slot whatever the placement says. Only the top
        // container is given visibility tracking here.
        if (topContainer != null && isTopPlacement(adType)) {
            updateVisibilityOnChange(topContainer);
            whichContainer = topContainer;
        } else {
            whichContainer = bottomContainer;
        }
        AdManager.loadNativeOrBanner(manager, activity, adType, whichContainer, null, null, null, null, 248);
    }

    /**
     * Only the descriptor is checked. It must declare at least one element, with
     * SerialKindHelper.INSTANCE supplying the failure.
     */
    public static final void assertNoErrors(BaseSession session, SerialDescriptor descriptor) {
        ArgChecks.checkArgument(descriptor.getElementsCount() != 0, SerialKindHelper.INSTANCE);
    }

    /**
     * Generic erasure lets a checked Throwable escape without being declared. The RuntimeException
     * return type lets callers write throw rethrowUnchecked(e), since this method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
