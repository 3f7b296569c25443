/*
 * Holds four untyped slots (primary, secondary, tertiary, quaternary) whose contents depend on the
 * constructor used, and exposes several unrelated groups of methods that each cast the slots to
 * the types they expect. The groups cover a script runtime with nested variable scopes, a view
 * factory pool, action mode callback wrapping, a fragment registry, cipher parameter building,
 * location callback registration, an interstitial ad load listener, camera frame corner detection,
 * a session message queue and a consent server response parser. A method only works on an instance
 * built with the matching layout; calling it on another layout fails at the first cast with
 * ClassCastException. The remaining pieces are static helpers for reading lines, picking messages
 * and rethrowing exceptions.
 */
package unnamed;

import androidx.collection.ArrayMap;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.functions.Function1;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.core.internal.view.SupportMenuItem;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.consent_sdk.zzg;
import com.hm.admanagerx.AdConfig;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;

import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.channels.ClosedSendChannelException;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

/**
 * Each implemented interface callback reads the slots in the layout of the constructor that built
 * the object, so an instance serves only the interfaces whose layout it was built with.
 */
public final class AppComponentHolder implements ViewPool, ResultListener3, LabelRenderer, ActionModeCallback, InstanceProvider, InterstitialAdLoadListener, ValueSupplier {
    /**
     * Lazily set by getInstance and reused by every later call, which ignores its arguments.
     */
    public static AppComponentHolder instance;
    /**
     * Meaning depends on layout: the parent scope in a script scope, the CommandEvaluator in the
     * script runtime, the added-fragment list in the fragment registry, the key size in the cipher
     * builder, the ClientHandle for location calls and the cached YUV Mat for frame detection.
     */
    public Object primary;
    /**
     * Meaning depends on layout: the evaluator in a script scope, the working child scope in the
     * runtime, the active-fragment map, the IV size, the color Mat cache or the dependency map
     * used by visitDependency.
     */
    public Object secondary;
    /**
     * Meaning depends on layout: a scope's variable map, the root scope of the runtime, the
     * message queue or channel, the rotated Mat cache, the tag size or the action mode wrapper
     * list.
     */
    public Object tertiary;
    /**
     * Meaning depends on layout: a scope's map of names that may not be changed, the module
     * registry, the request counter, the cached bitmap, the cipher variant or the factory and menu
     * wrapper maps.
     */
    public Object quaternary;

    /**
     * Chooses a slot layout by code; the codes listed get their own layout and any other value
     * falls through to the default layout used by visitDependency.
     */
    public AppComponentHolder(byte b) {
        switch (b) {
            case 9:
                // Layout used by copyFrom, which reads and writes the value held in primary.
                this.primary = new LzmaProperties();
                return;
            case 10:
                // Fragment registry layout: an added list, a map from id to active record and a
                // third map left for callers.
                this.primary = new ArrayList();
                this.secondary = new HashMap();
                this.tertiary = new HashMap();
                return;
            case 12:
                // Stores the begin and end markers of PEM certificate blocks, in both the plain
                // and the X509 spelling.
                this.primary = "-----BEGIN CERTIFICATE-----";
                this.secondary = "-----BEGIN X509 CERTIFICATE-----";
                this.tertiary = "-----END CERTIFICATE-----";
                this.quaternary = "-----END X509 CERTIFICATE-----";
                return;
            case 19:
                // Four keyed containers, two of them ArrayMaps created with zero initial capacity.
                this.primary = new ArrayMap(0);
                this.secondary = new SparseArray();
                this.tertiary = new androidx.collection.LongSparseArray();
                this.quaternary = new ArrayMap(0);
                return;
            // Builds a complete script runtime: a CommandEvaluator with all command groups, a root
            // scope, a working child scope and a module registry.
            case 25:
                CommandEvaluator evaluator = new CommandEvaluator((byte) 19);
                // The handler map and default group are set before any register call, since each
                // group is registered into them.
                evaluator.commandHandlers = new HashMap();
                evaluator.defaultGroup = new CommandGroup((byte) 6);
                CommandGroup bitwiseGroup = new CommandGroup((byte) 0);
                ArrayList bitwiseCommands = bitwiseGroup.commands;
                bitwiseCommands.add(ScriptCommand.BITWISE_AND);
                bitwiseCommands.add(ScriptCommand.BITWISE_LEFT_SHIFT);
                bitwiseCommands.add(ScriptCommand.BITWISE_NOT);
                bitwiseCommands.add(ScriptCommand.BITWISE_OR);
                bitwiseCommands.add(ScriptCommand.BITWISE_RIGHT_SHIFT);
                bitwiseCommands.add(ScriptCommand.BITWISE_UNSIGNED_RIGHT_SHIFT);
                bitwiseCommands.add(ScriptCommand.BITWISE_XOR);
                evaluator.register(bitwiseGroup);
                CommandGroup comparisonGroup = new CommandGroup((byte) 1);
                ArrayList comparisonCommands = comparisonGroup.commands;
                comparisonCommands.add(ScriptCommand.EQUALS);
                comparisonCommands.add(ScriptCommand.GREATER_THAN);
                comparisonCommands.add(ScriptCommand.GREATER_THAN_EQUALS);
                comparisonCommands.add(ScriptCommand.IDENTITY_EQUALS);
                comparisonCommands.add(ScriptCommand.IDENTITY_NOT_EQUALS);
                comparisonCommands.add(ScriptCommand.LESS_THAN);
                comparisonCommands.add(ScriptCommand.LESS_THAN_EQUALS);
                comparisonCommands.add(ScriptCommand.NOT_EQUALS);
                evaluator.register(comparisonGroup);
                CommandGroup controlGroup = new CommandGroup((byte) 2);
                ArrayList controlCommands = controlGroup.commands;
                controlCommands.add(ScriptCommand.APPLY);
                controlCommands.add(ScriptCommand.BLOCK);
                controlCommands.add(ScriptCommand.BREAK);
                controlCommands.add(ScriptCommand.CASE);
                controlCommands.add(ScriptCommand.DEFAULT);
                controlCommands.add(ScriptCommand.CONTINUE);
                controlCommands.add(ScriptCommand.DEFINE_FUNCTION);
                controlCommands.add(ScriptCommand.FN);
                controlCommands.add(ScriptCommand.IF);
                controlCommands.add(ScriptCommand.QUOTE);
                controlCommands.add(ScriptCommand.RETURN);
                controlCommands.add(ScriptCommand.SWITCH);
                controlCommands.add(ScriptCommand.TERNARY);
                evaluator.register(controlGroup);
                CommandGroup logicalGroup = new CommandGroup((byte) 3);
                ArrayList logicalCommands = logicalGroup.commands;
                logicalCommands.add(ScriptCommand.AND);
                logicalCommands.add(ScriptCommand.NOT);
                logicalCommands.add(ScriptCommand.OR);
                evaluator.register(logicalGroup);
                CommandGroup loopGroup = new CommandGroup((byte) 4);
                ArrayList loopCommands = loopGroup.commands;
                loopCommands.add(ScriptCommand.FOR_IN);
                loopCommands.add(ScriptCommand.FOR_IN_CONST);
                loopCommands.add(ScriptCommand.FOR_IN_LET);
                loopCommands.add(ScriptCommand.FOR_LET);
                loopCommands.add(ScriptCommand.FOR_OF);
                loopCommands.add(ScriptCommand.FOR_OF_CONST);
                loopCommands.add(ScriptCommand.FOR_OF_LET);
                loopCommands.add(ScriptCommand.WHILE);
                evaluator.register(loopGroup);
                CommandGroup mathGroup = new CommandGroup((byte) 5);
                ArrayList mathCommands = mathGroup.commands;
                mathCommands.add(ScriptCommand.ADD);
                mathCommands.add(ScriptCommand.DIVIDE);
                mathCommands.add(ScriptCommand.MODULUS);
                mathCommands.add(ScriptCommand.MULTIPLY);
                mathCommands.add(ScriptCommand.NEGATE);
                mathCommands.add(ScriptCommand.POST_DECREMENT);
                mathCommands.add(ScriptCommand.POST_INCREMENT);
                mathCommands.add(ScriptCommand.PRE_DECREMENT);
                mathCommands.add(ScriptCommand.PRE_INCREMENT);
                mathCommands.add(ScriptCommand.SUBTRACT);
                evaluator.register(mathGroup);
                CommandGroup valueGroup = new CommandGroup((byte) 7);
                ArrayList valueCommands = valueGroup.commands;
                valueCommands.add(ScriptCommand.ASSIGN);
                valueCommands.add(ScriptCommand.CONST);
                valueCommands.add(ScriptCommand.CREATE_ARRAY);
                valueCommands.add(ScriptCommand.CREATE_OBJECT);
                valueCommands.add(ScriptCommand.EXPRESSION_LIST);
                valueCommands.add(ScriptCommand.GET);
                valueCommands.add(ScriptCommand.GET_INDEX);
                valueCommands.add(ScriptCommand.GET_PROPERTY);
                valueCommands.add(ScriptCommand.NULL);
                valueCommands.add(ScriptCommand.SET_PROPERTY);
                valueCommands.add(ScriptCommand.TYPEOF);
                valueCommands.add(ScriptCommand.UNDEFINED);
                valueCommands.add(ScriptCommand.VAR);
                evaluator.register(valueGroup);
                this.primary = evaluator;
                // The root scope has a null parent, so every name lookup chain ends here.
                AppComponentHolder rootScope = new AppComponentHolder(null, evaluator);
                this.tertiary = rootScope;
                // Scripts run in this child, so variables they define shadow the built-ins in the
                // root, which lookups still reach through the parent link.
                this.secondary = rootScope.createChildScope();
                ModuleRegistry moduleRegistry = new ModuleRegistry();
                // The map assigned here is the registry's own map, handed to RequireFunction
                // through the registry, so later puts into it are seen by require.
                HashMap modules = moduleRegistry.modules = new HashMap();
                this.quaternary = moduleRegistry;
                rootScope.assignVariable("require", new RequireFunction(moduleRegistry));
                modules.put("internal.platform", new PlatformCallable((byte) 4));
                // The counter starts at 0.0 in the root scope, so any child scope can read it
                // through the parent chain.
                rootScope.assignVariable("runtime.counter", new NumberValue(0.0));
                return;
            default:
                // Default layout: a pool of capacity 10, a map from node to dependency list read
                // by visitDependency, a list and a set.
                this.primary = new ObjectPool(10);
                this.secondary = new androidx.collection.SimpleArrayMap(0);
                this.tertiary = new ArrayList();
                this.quaternary = new HashSet();
                return;
        }
    }

    /** Reads the next non-empty line; returns null at the end of the stream. */
    public static String readLine(InputStream inputStream) {
        // CR (13) and LF (10) both end a line once characters have been read; while the buffer is
        // still empty they are skipped, so blank lines and CRLF pairs never produce empty strings.
        // For the bytes "\r\nab\r\n" a first call skips the leading pair and returns "ab" at the
        // next CR, and the following call skips the leftover LF. Reaching end of stream returns
        // null even if characters were buffered, so a final line without a line break is not
        // returned.
        try {
            StringBuffer stringBuffer = new StringBuffer();
            int read;
            while (true) {
                read = inputStream.read();
                if (read != 13 && read != 10 && read >= 0) {
                    if (read != 13) {
                        stringBuffer.append((char) read);
                    }
                } else if (read < 0 || stringBuffer.length() != 0) {
                    break;
                }
            }
            if (read < 0) {
                return null;
            }
            return stringBuffer.toString();
        } catch (Throwable th) {
            // Read errors such as IOException pass to the caller unchecked, since the method
            // declares no exceptions.
            throw sneakyThrow(th);
        }
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; the trackers get the
     * application context rather than the caller's context.
     */
    public static synchronized AppComponentHolder getInstance(Context context, TaskExecutor taskExecutor) {
        AppComponentHolder appComponentHolder = instance;
        if (appComponentHolder == null) {
            appComponentHolder = new AppComponentHolder();
            Context applicationContext = context.getApplicationContext();
            appComponentHolder.primary = new ChargingTracker(applicationContext, taskExecutor);
            appComponentHolder.secondary = new BatteryTracker(applicationContext, taskExecutor);
            appComponentHolder.tertiary = new NetworkTracker(applicationContext, taskExecutor);
            appComponentHolder.quaternary = new StorageTracker(applicationContext, taskExecutor);
            instance = appComponentHolder;
        }
        return appComponentHolder;
    }

    /**
     * Keeps the messages whose what matches, then returns the one with the greatest getWhen. With
     * matching whens 5, 9, 9 the first 9 wins, because a later message replaces the current one
     * only when strictly later. It returns null when nothing matches or the list is empty.
     */
    public static Message findLatestMessage(int what, ArrayList messages) {
        Object latest;
        ArrayList matching = new ArrayList();
        int size = messages.size();
        int index = 0;
        while (index < size) {
            Object candidate = messages.get(index);
            index++;
            Message message = (Message) candidate;
            if (message.what == what) {
                matching.add(message);
            }
        }
        Iterator it = matching.iterator();
        if (it.hasNext()) {
            latest = it.next();
            if (it.hasNext()) {
                long when = ((Message) latest).getWhen();
                do {
                    Object next = it.next();
                    long nextWhen = ((Message) next).getWhen();
                    if (when < nextWhen) {
                        latest = next;
                        when = nextWhen;
                    }
                } while (it.hasNext());
            }
        } else {
            latest = null;
        }
        return (Message) latest;
    }

    public void submitRequest(PendingRequest request) {
        try {
            // The offer result decides the outcome: a closed channel rethrows its cause, or
            // ClosedSendChannelException when it was closed without one, and a failed offer
            // reports a check failure and returns without counting the request.
            Object result = ((MessageChannel) this.tertiary).offer(request);
            if (result instanceof ChannelClosed) {
                Throwable cause = ((ChannelClosed) result).cause;
                if (cause == null) {
                    throw new ClosedSendChannelException("Channel was closed normally");
                }
                throw cause;
            }
            if (result instanceof ChannelFailed) {
                Logger2.reportCheckFailure("Check failed.");
                return;
            }
            // Only the first pending request starts the dispatch coroutine.
            if (((AtomicInteger) this.quaternary).getAndIncrement() == 0) {
                // The counter is only incremented here; a dispatch starts only when the value
                // before this call was zero.
                CoroutineScope handlerProvider = (CoroutineScope) this.primary;
                CoroutineLauncher2.launch(handlerProvider, null, new RequestDispatchTask(this, null, (byte) 1), 3);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public void enqueueMessage(Message message) {
        LinkedBlockingDeque linkedBlockingDeque = (LinkedBlockingDeque) this.tertiary;
        // offer returns false instead of blocking when the deque has no room, so a full queue
        // drops the message and only logs it.
        if (linkedBlockingDeque.offer(message)) {
            Log.d("SessionLifecycleClient", "Queued message " + message.what + ". Queue size " + linkedBlockingDeque.size());
            return;
        }
        Log.d("SessionLifecycleClient", "Failed to enqueue message " + message.what + ". Dropping.");
    }

    /**
     * Converts one camera frame to a color bitmap scaled and rotated upright, then looks for four
     * document corners in it. Mats and the bitmap are cached in the slots and reused while their
     * sizes match, so the returned bitmap is the cached instance that the next call overwrites or
     * recycles. Returns null without touching the caches when the engine is not ready; the two
     * durations in the result cover preparation and detection.
     */
    public ScanFrameResult detectDocumentCorners(int width, int height, int rotation, byte[] frameData) {
        if (!Identity.engine.isReady()) {
            return null;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The input buffer has height plus height/2 rows of width single bytes; for 1280x720 that
        // is 1080 rows of 1280 bytes.
        int yuvRows = (height / 2) + height;
        Object cachedYuv = this.primary;
        Mat yuvMat = (Mat) cachedYuv;
        // Reuses the cached buffer only when both rows and columns match; otherwise a new Mat is
        // made and the old one released, so the native memory does not pile up.
        if (yuvMat == null || ((yuvMat.rows() != yuvRows || yuvMat.cols() != width) ? null : yuvMat) == null) {
            yuvMat = new Mat(yuvRows, width, CvType.CV_8UC1);
            Mat oldYuvMat = (Mat) this.primary;
            if (oldYuvMat != null) {
                oldYuvMat.release();
            }
            this.primary = yuvMat;
        }
        Mat colorMat = (Mat) this.secondary;
        if (colorMat == null) {
            colorMat = new Mat();
            this.secondary = colorMat;
        }
        yuvMat.put(0, 0, frameData);
        Imgproc.cvtColor(yuvMat, colorMat, 96);
        int max = Math.max(width, height);
        // Caps the longer side at 960: a 1920x1080 frame gets factor 0.5 and becomes 960x540,
        // while a 640x480 frame is left as is.
        if (max > 960) {
            double d = 960.0d / max;
            Imgproc.resize(colorMat, colorMat, new Size(width * d, height * d), 0.0d, 0.0d, 3);
        }
        // floorMod keeps negative angles in range, so -90 becomes 270; angles 90, 180 and 270 map
        // to codes 0, 1 and 2, and any other angle leaves -1 and skips rotation.
        int floorMod = Math.floorMod(rotation, 360);
        int rotateCode = -1;
        if (floorMod != 90) {
            if (floorMod != 180) {
                if (floorMod == 270) {
                    rotateCode = 2;
                }
            } else {
                rotateCode = 1;
            }
        } else {
            rotateCode = 0;
        }
        if (rotateCode >= 0) {
            Mat rotatedMat = (Mat) this.tertiary;
            if (rotatedMat == null) {
                rotatedMat = new Mat();
                this.tertiary = rotatedMat;
            }
            Core.rotate(colorMat, rotatedMat, rotateCode);
            colorMat = rotatedMat;
        }
        Object cachedBitmap = this.quaternary;
        Bitmap bitmap = (Bitmap) cachedBitmap;
        // A recycled or wrongly sized cached bitmap is replaced, and the old one is recycled only
        // after the new one exists.
        if (bitmap == null || ((bitmap.isRecycled() || bitmap.getWidth() != colorMat.cols() || bitmap.getHeight() != colorMat.rows()) ? null : bitmap) == null) {
            bitmap = Bitmap.createBitmap(colorMat.cols(), colorMat.rows(), Bitmap.Config.ARGB_8888);
            Bitmap oldBitmap = (Bitmap) this.quaternary;
            if (oldBitmap != null) {
                oldBitmap.recycle();
            }
            this.quaternary = bitmap;
            bitmap.getClass();
        }
        Utils.matToBitmap(colorMat, bitmap);
        long elapsedRealtime2 = SystemClock.elapsedRealtime();
        DocumentScanner2 documentScanner = DocumentScanEngine.engine;
        float[] corners = null;
        if (DocumentScanEngine.ready) {
            try {
                List points = DocumentScanEngine.detectCorners(bitmap).corners;
                // Corners are used only when there are exactly four, they are not simply the
                // bitmap's own corners, and they form a valid quadrilateral; otherwise corners
                // stays null.
                if (points.size() == 4 && !GeometryAdapter.isFullBitmapCorners(bitmap, points) && GeometryAdapter.isValidQuad(points)) {
                    int bitmapWidth = bitmap.getWidth();
                    // Width and height are clamped to at least 1 so the division below cannot
                    // divide by zero; a point (480, 270) in a 960x540 bitmap becomes (0.5, 0.5).
                    if (bitmapWidth < 1) {
                        bitmapWidth = 1;
                    }
                    int bitmapHeight = bitmap.getHeight();
                    if (bitmapHeight < 1) {
                        bitmapHeight = 1;
                    }
                    // Corner coordinates normalized to the bitmap size, as x/y pairs.
                    float[] normalized = new float[8];
                    for (int i = 0; i < 4; i++) {
                        int offset = i * 2;
                        normalized[offset] = ((PointF) points.get(i)).x / bitmapWidth;
                        normalized[offset + 1] = ((PointF) points.get(i)).y / bitmapHeight;
                    }
                    corners = normalized;
                }
            } catch (Exception e) {
                // Detection failure leaves the corners unset.
            }
        }
        long elapsedRealtime3 = SystemClock.elapsedRealtime();
        return new ScanFrameResult(bitmap, corners, elapsedRealtime2 - elapsedRealtime, elapsedRealtime3 - elapsedRealtime2);
    }

    /**
     * Drains every queued message into a list, appends a new message with the given what, and
     * hands the whole batch to one coroutine on the context held in primary. The queued messages
     * keep their order and the new one is always sent last.
     */
    public void flushAndSendMessage(int what) {
        ArrayList messages = new ArrayList();
        ((LinkedBlockingDeque) this.tertiary).drainTo(messages);
        Message obtain = Message.obtain(null, what, 0, 0);
        obtain.getClass();
        messages.add(obtain);
        CoroutineLauncher2.launch(CoroutineScopeKt.CoroutineScope((CoroutineContext) this.primary), null, new SuspendTaskJob(this, messages, null, (byte) 19), 3);
    }

    /**
     * Stores the IV size in secondary for buildConfig; only 12 or 16 bytes are accepted and
     * anything else throws without changing the slot.
     */
    public void setIvSize(int ivSize) throws GeneralSecurityException {
        if (ivSize == 12 || ivSize == 16) {
            this.secondary = Integer.valueOf(ivSize);
            return;
        }
        throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", new Object[]{Integer.valueOf(ivSize)}));
    }

    /**
     * Stores the key size in primary for buildConfig; only 16, 24 or 32 bytes are accepted.
     */
    public void setKeySize(int keySize) throws InvalidAlgorithmParameterException {
        if (keySize == 16 || keySize == 24 || keySize == 32) {
            this.primary = Integer.valueOf(keySize);
            return;
        }
        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", new Object[]{Integer.valueOf(keySize)}));
    }

    /**
     * Sets the tag size read by buildConfig to 16.
     */
    public void resetTagSize() {
        this.tertiary = 16;
    }

    /**
     * Clears all four page actions on the pager, then adds back only those that can move. No
     * action is added when the adapter is missing, has no items or user input is disabled.
     */
    public void updatePageAccessibility() {
        AccessibilityViewCommand previousPageCommand = (AccessibilityViewCommand) this.secondary;
        AccessibilityViewCommand nextPageCommand = (AccessibilityViewCommand) this.primary;
        ViewPager2 viewPager2 = (ViewPager2) this.quaternary;
        int previousAction = android.R.id.accessibilityActionPageLeft;
        TagStore.removeAction(android.R.id.accessibilityActionPageLeft, viewPager2);
        TagStore.notifyStateChanged(0, viewPager2);
        TagStore.removeAction(android.R.id.accessibilityActionPageRight, viewPager2);
        TagStore.notifyStateChanged(0, viewPager2);
        TagStore.removeAction(android.R.id.accessibilityActionPageUp, viewPager2);
        TagStore.notifyStateChanged(0, viewPager2);
        TagStore.removeAction(android.R.id.accessibilityActionPageDown, viewPager2);
        TagStore.notifyStateChanged(0, viewPager2);
        if (viewPager2.getAdapter() != null) {
            int itemCount = viewPager2.getAdapter().getItemCount();
            if (itemCount != 0 && viewPager2.isUserInputEnabled()) {
                // Orientation 0 is horizontal; in right-to-left layout the left and right actions
                // swap, so "next" becomes page left.
                if (viewPager2.getOrientation() == 0) {
                    boolean rtl = viewPager2.getLayoutDirection() == 1;
                    int nextAction = rtl ? android.R.id.accessibilityActionPageLeft
                            : android.R.id.accessibilityActionPageRight;
                    if (rtl) {
                        previousAction = android.R.id.accessibilityActionPageRight;
                    }
                    // On a 3-item pager at item 0 only the next action is added; at item 2 only
                    // the previous one; at item 1 both.
                    if (viewPager2.getCurrentItem() < itemCount - 1) {
                        TagStore.replaceAction(viewPager2, new AccessibilityActionRef(nextAction), nextPageCommand);
                    }
                    if (viewPager2.getCurrentItem() > 0) {
                        TagStore.replaceAction(viewPager2, new AccessibilityActionRef(previousAction), previousPageCommand);
                        return;
                    }
                    return;
                }
                if (viewPager2.getCurrentItem() < itemCount - 1) {
                    TagStore.replaceAction(viewPager2, new AccessibilityActionRef(android.R.id.accessibilityActionPageDown), nextPageCommand);
                }
                if (viewPager2.getCurrentItem() > 0) {
                    TagStore.replaceAction(viewPager2, new AccessibilityActionRef(android.R.id.accessibilityActionPageUp), previousPageCommand);
                }
            }
        }
    }

    @Override
    public AppComponentHolder get2() {
        // Each call asks the four sources for fresh values and returns a new holder in the layout
        // applyServerResponse reads: executor, storage provider, ad config manager and token
        // holder.
        ExecutorHolder executorHolder = (ExecutorHolder) ((ValueSource) this.primary).provide();
        DpInstanceProvider dpInstanceProvider = ((DpInstanceFactory) this.secondary).provide();
        AdConfigManagerHolder adConfigManagerHolder = (AdConfigManagerHolder) ((ValueSource) this.tertiary).provide();
        ConsentTokenHolder consentTokenHolder = (ConsentTokenHolder) ((ValueSource) this.quaternary).provide();
        return new AppComponentHolder(executorHolder, dpInstanceProvider, adConfigManagerHolder, consentTokenHolder);
    }

    /**
     * Converts each item to a value and evaluates deferred calls and values in the given scope
     * with the evaluator in primary; other values pass through unevaluated. The permission check
     * on the root scope runs once per item. Returns the last value, or EMPTY when no items are
     * given.
     */
    public EvalContext runScript(AppComponentHolder scope, EvalContextItem... evalContextItems) {
        EvalContext value = EvalContext.EMPTY;
        for (EvalContextItem item : evalContextItems) {
            value = ScriptValues.toValue(item);
            PermissionChecker.verify((AppComponentHolder) this.tertiary);
            if ((value instanceof DeferredCall) || (value instanceof DeferredValue)) {
                value = ((CommandEvaluator) this.primary).evaluate(scope, value);
            }
        }
        return value;
    }

    public EvalContext lookupVariable(String name) {
        AppComponentHolder scope = this;
        // Walks from this scope up through each parent; the first scope holding the name wins, so
        // inner definitions shadow outer ones.
        while (!((HashMap) scope.tertiary).containsKey(name)) {
            scope = (AppComponentHolder) scope.primary;
            if (scope == null) {
                // An undefined name is reported and yields null rather than throwing.
                Logger2.reportError(ConcatUtils.concat(name, " is not defined"));
                return null;
            }
        }
        return (EvalContext) ((HashMap) scope.tertiary).get(name);
    }

    public EvalContext executeBlock(EvalScope block) {
        EvalContext value = EvalContext.EMPTY;
        // Statements run in index order; a ControlSignal such as a break, continue or return stops
        // the block and is returned so the caller can act on it. Otherwise the last statement's
        // value is returned, or EMPTY for an empty block.
        Iterator iterator = block.indexIterator();
        while (iterator.hasNext()) {
            int intValue = ((Integer) iterator.next()).intValue();
            value = ((CommandEvaluator) this.secondary).evaluate(this, block.at(intValue));
            if (value instanceof ControlSignal) {
                break;
            }
        }
        return value;
    }

    public EvalContext evaluateValue(EvalContext value) {
        return ((CommandEvaluator) this.secondary).evaluate(this, value);
    }

    /**
     * Defines only in this scope without walking parents, so it can shadow an outer name. Names
     * found in the quaternary map are left untouched, and a null value removes the name instead of
     * storing null.
     */
    public void defineVariable(String record, EvalContext value) {
        if (((HashMap) this.quaternary).containsKey(record)) {
            return;
        }
        if (value == null) {
            ((HashMap) this.tertiary).remove(record);
        } else {
            ((HashMap) this.tertiary).put(record, value);
        }
    }

    public AppComponentHolder createChildScope() {
        // The child shares this scope's evaluator and starts with empty variable and
        // protected-name maps.
        return new AppComponentHolder(this, (CommandEvaluator) this.secondary);
    }

    /**
     * Parses a consent server response in the layout built by get2. The misconfiguration flag is
     * committed first, so it is saved even when parsing later throws; the token and stored info
     * are written only after both statuses are validated.
     */
    public ConsentResult applyServerResponse(ConsentResponse result) {
        try {
            AdConfigManagerHolder adConfigManager = (AdConfigManagerHolder) this.tertiary;
            ConsentTokenHolder tokenHolder = (ConsentTokenHolder) this.quaternary;
            int responseStatus = result.status;
            adConfigManager.prefs.edit().putBoolean("is_pub_misconfigured", responseStatus == 8).commit();
            if (responseStatus == 0) {
                throw null;
            }
            int consentStatus;
            // Status 2, 3 or 4 gives consent status 3, 5 gives 2 and 6 gives 1; 7 and 8 throw with
            // the server detail and codes 1 and 3, and any other value throws a generic
            // invalid-response error.
            switch (responseStatus - 1) {
                case 1:
                case 2:
                case 3:
                    consentStatus = 3;
                    break;
                case 4:
                    consentStatus = 2;
                    break;
                case 5:
                    consentStatus = 1;
                    break;
                case 6:
                    throw new zzg(1, "Invalid response from server: ".concat(String.valueOf(result.errorDetail)));
                case 7:
                    throw new zzg(3, "Publisher misconfiguration: ".concat(String.valueOf(result.errorDetail)));
                default:
                    throw new zzg(1, "Invalid response from server.");
            }
            int formStatus = result.formStatus;
            if (formStatus == 0) {
                throw null;
            }
            int formAvailability = 3;
            // Form status 2 gives availability 3 and 3 gives 2; any other value is rejected. For
            // example, response status 5 with form status 2 yields consent status 2 and
            // availability 3.
            switch (formStatus - 1) {
                case 1:
                    break;
                case 2:
                    formAvailability = 2;
                    break;
                default:
                    throw new zzg(1, "Invalid response from server.");
            }
            // A form is built only when the server sent form data; otherwise the result carries a
            // null form.
            ConsentForm form = result.formData == null ? null : new ConsentForm(result.formType, result.formData);
            String token = result.token;
            tokenHolder.token.set(token);
            adConfigManager.prefs.edit().putStringSet("stored_info", new HashSet(result.storedInfo)).commit();
            for (ConsentStorageAction action : (List<ConsentStorageAction>) result.actions) {
                int kind = action.kind;
                if (kind == 0) {
                    throw null;
                }
                String operation = null;
                // Action kind 1 does nothing, 2 schedules a write and 3 a clear; other kinds
                // throw.
                switch (kind - 1) {
                    case 0:
                        break;
                    case 1:
                        operation = "write";
                        break;
                    case 2:
                        operation = "clear";
                        break;
                    default:
                        throw new RuntimeException(null, null);
                }
                if (operation != null) {
                    String key = action.key;
                    ExecutorHolder executorHolder = (ExecutorHolder) this.primary;
                    StorageTarget[] storageTargets = {(DpInstanceProvider) this.secondary};
                    executorHolder.getClass();
                    // Each storage action runs on the executor, so the method returns before the
                    // write or clear completes.
                    executorHolder.executor.execute(new PostRunnable(operation, key, storageTargets, (byte) 28));
                }
            }
            ConsentResult consentResult = new ConsentResult(0);
            consentResult.status = consentStatus;
            consentResult.formStatus = formAvailability;
            consentResult.form = form;
            return consentResult;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Same parent walk as lookupVariable, but reports nothing and returns false when no scope
     * holds the name.
     */
    public boolean isDefined(String str) {
        AppComponentHolder scope = this;
        while (!((HashMap) scope.tertiary).containsKey(str)) {
            scope = (AppComponentHolder) scope.primary;
            if (scope == null) {
                return false;
            }
        }
        return true;
    }

    /** Assigns in the nearest enclosing scope that defines the name, or in this one. */
    public void assignVariable(String name, EvalContext value) {
        AppComponentHolder scope = this;
        // Moves up only while the parent chain still defines the name. If the root defines x,
        // assigning x in a child updates the root; assigning an undefined y creates it in the
        // child.
        while (!((HashMap) scope.tertiary).containsKey(name)) {
            AppComponentHolder parent = (AppComponentHolder) scope.primary;
            if (parent == null || !parent.isDefined(name)) {
                break;
            }
            scope = parent;
        }
        // The protected-name check uses the target scope's map, not the scope the call started in.
        if (((HashMap) scope.quaternary).containsKey(name)) {
            return;
        }
        if (value == null) {
            ((HashMap) scope.tertiary).remove(name);
        } else {
            ((HashMap) scope.tertiary).put(name, value);
        }
    }

    /**
     * Registers location updates for a listener over a binder transaction after checking the
     * client is connected. A listener with a null key sends nothing.
     */
    public void requestLocationUpdates(LocationRequestData request, ListenerRegistration registration, FusedCallbackBinder callback) {
        ((LocationClient) ((ClientHandle) this.primary).client).checkConnected();
        ListenerKey key = (ListenerKey) registration.key;
        IBinder callbackStub;
        if (key == null) {
            callbackStub = null;
        } else {
            // The map is locked so concurrent calls for the same key share one callback stub;
            // re-registering a listener reuses its existing stub instead of creating a second
            // binder.
            synchronized (((HashMap) this.quaternary)) {
                IBinder existing = (LocationCallbackStub) ((HashMap) this.quaternary).get(key);
                callbackStub = existing == null ? new LocationCallbackStub(registration) : existing;
                ((HashMap) this.quaternary).put(key, callbackStub);
            }
        }
        if (callbackStub == null) {
            return;
        }
        LocationServiceProxy service = ((ClientHandle) this.primary).service();
        int stubVersion = LocationCallbackStub.version;
        // A binder living in this process is used directly through its local interface; otherwise
        // it is wrapped in a proxy.
        IInterface queryLocalInterface = callbackStub.queryLocalInterface("com.google.android.gms.location.ILocationCallback");
        IInterface locationCallback = queryLocalInterface instanceof LocationCallbackInterface ? (LocationCallbackInterface) queryLocalInterface
                : new LocationCallbackProxy(callbackStub, "com.google.android.gms.location.ILocationCallback", (byte) 2);
        IInterface queryLocalInterface2 = callback.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
        IInterface fusedCallback = queryLocalInterface2 instanceof FusedCallbackInterface ? (FusedCallbackInterface) queryLocalInterface2 : new FusedCallbackProxy(callback);
        service.getClass();
        Parcel parcel = Parcel.obtain();
        // Field 1 holds 1 here and the request and both callbacks are written; clearCallbacks
        // writes 2 in field 1 and only the location callback.
        parcel.writeInterfaceToken(service.descriptor);
        int parcelFlag = ParcelFlags.value;
        parcel.writeInt(1);
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(1);
        SafeParcelWriter.writeParcelable(parcel, 2, request, 0);
        SafeParcelWriter.writeIBinder(parcel, 5, locationCallback.asBinder());
        SafeParcelWriter.writeIBinder(parcel, 6, fusedCallback.asBinder());
        SafeParcelWriter.finishObjectHeader(parcel, header);
        service.transact(parcel, 59);
    }

    public void clearCallbacks() {
        synchronized (((HashMap) this.secondary)) {
            for (Object listener : ((HashMap) this.secondary).values()) {
                if (listener != null) {
                    throw new ClassCastException();
                }
            }
            ((HashMap) this.secondary).clear();
        }
        // Sends one removal transaction per stored stub while holding the map lock, then empties
        // the map so a later registration creates fresh stubs.
        synchronized (((HashMap) this.quaternary)) {
            Iterator it = ((HashMap) this.quaternary).values().iterator();
            while (it.hasNext()) {
                IBinder callbackStub = (LocationCallbackStub) it.next();
                if (callbackStub != null) {
                    LocationServiceProxy service = ((ClientHandle) this.primary).service();
                    int stubVersion = LocationCallbackStub.version;
                    IInterface queryLocalInterface = callbackStub.queryLocalInterface("com.google.android.gms.location.ILocationCallback");
                    IInterface locationCallback = queryLocalInterface instanceof LocationCallbackInterface ? (LocationCallbackInterface) queryLocalInterface
                            : new LocationCallbackProxy(callbackStub, "com.google.android.gms.location.ILocationCallback", (byte) 2);
                    service.getClass();
                    Parcel obtain = Parcel.obtain();
                    obtain.writeInterfaceToken(service.descriptor);
                    int parcelFlag = ParcelFlags.value;
                    obtain.writeInt(1);
                    int header = SafeParcelWriter.beginObjectHeader(obtain, 20293);
                    SafeParcelWriter.writeHeader(obtain, 1, 4);
                    obtain.writeInt(2);
                    SafeParcelWriter.writeIBinder(obtain, 5, locationCallback.asBinder());
                    SafeParcelWriter.finishObjectHeader(obtain, header);
                    service.transact(obtain, 59);
                }
            }
            ((HashMap) this.quaternary).clear();
        }
        synchronized (((HashMap) this.tertiary)) {
            for (Object listener : ((HashMap) this.tertiary).values()) {
                if (listener != null) {
                    throw new ClassCastException();
                }
            }
            ((HashMap) this.tertiary).clear();
        }
    }

    @Override
    public void drawLabel(Canvas canvas, float centerX, float centerY, ActivityAnimator shapeSize, int fillColor, float strokeWidth, int strokeColor) {
        Paint strokePaint = (Paint) this.tertiary;
        shapeSize.getClass();
        RoundedRectShape shape = (RoundedRectShape) shapeSize;
        float radius = shape.radius;
        Paint fillPaint = (Paint) this.secondary;
        fillPaint.setColor(fillColor);
        RectF rectF = (RectF) this.quaternary;
        rectF.left = (float) Math.ceil(centerX - (shape.width / 2.0f));
        rectF.top = (float) Math.ceil(centerY - (shape.height / 2.0f));
        rectF.right = (float) Math.ceil((shape.width / 2.0f) + centerX);
        rectF.bottom = (float) Math.ceil((shape.height / 2.0f) + centerY);
        if (strokeWidth > 0.0f) {
            // Inset by half the stroke so the border stays inside the shape.
            rectF.left += strokeWidth / 2.0f;
            rectF.top += strokeWidth / 2.0f;
            rectF.right -= strokeWidth / 2.0f;
            rectF.bottom -= strokeWidth / 2.0f;
        }
        canvas.drawRoundRect(rectF, radius, radius, fillPaint);
        // The border is drawn only when both its color and width are nonzero; a zero color skips
        // it even with a positive width.
        if (strokeColor != 0 && strokeWidth != 0.0f) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawRoundRect(rectF, radius, radius, strokePaint);
        }
    }

    @Override
    public void onResult(Object res) {
        String str = (String) res;
        ErrorCollector errorCollector = (ErrorCollector) this.tertiary;
        ArrayList errors = errorCollector.errors;
        BindingScope resolver = (BindingScope) this.quaternary;
        Iterator matches = SequencesKt.filter(CollectionsKt.asSequence((Iterable) ((SelectData) this.primary).options), new OptionMatcher(resolver, str, (byte) 9)).iterator();
        TextView selectView = (SelectView) this.secondary;
        CharSequence charSequence;
        if (!matches.hasNext()) {
            errors.add(new Throwable(MessageFormats.concat("No option found with value = \"", str, '\"')));
            errorCollector.notifyErrors();
            charSequence = "";
        } else {
            SelectOption option = (SelectOption) matches.next();
            if (matches.hasNext()) {
                errors.add(new Throwable(MessageFormats.join("Multiple options found with value = \"", str, "\", selecting first one")));
                errorCollector.notifyErrors();
            }
            Animatable2 text = option.text;
            charSequence = (CharSequence) (text == null ? option.value : text).evaluate(resolver);
        }
        selectView.setText(charSequence);
    }

    @Override
    public boolean onActionItemClicked2(ActionModeCallbackHolder actionMode, MenuItem menuItem) {
        // A new menu item wrapper is made on every click, unlike menus, which are cached.
        return ((ActionMode.Callback) this.primary).onActionItemClicked(getWrapper(actionMode), new MenuItemWrapperICS((Context) this.secondary, (SupportMenuItem) menuItem));
    }

    @Override
    public void onDestroyActionMode2(ActionModeCallbackHolder actionMode) {
        ((ActionMode.Callback) this.primary).onDestroyActionMode(getWrapper(actionMode));
    }

    @Override
    public void drawBackground(Canvas canvas, RectF rect) {
        Paint strokePaint = (Paint) this.tertiary;
        RoundedStyle style = ((IndicatorStyleHolder) this.primary).style;
        RoundedStyle roundedStyle = (RoundedStyle) style;
        float strokeWidth = roundedStyle.strokeWidth;
        RoundedRectShape shape = roundedStyle.shape;
        Paint fillPaint = (Paint) this.secondary;
        fillPaint.setColor(style.getColor());
        float radius = shape.radius;
        canvas.drawRoundRect(rect, radius, radius, fillPaint);
        int strokeColor = roundedStyle.strokeColor;
        if (strokeColor != 0 && strokeWidth != 0.0f) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawRoundRect(rect, radius, radius, strokePaint);
        }
    }

    @Override
    public boolean onCreateActionMode(ActionModeCallbackHolder actionMode, MenuBuilder menuBuilder) {
        ActionMode.Callback callback = (ActionMode.Callback) this.primary;
        ActionModeAdapter wrapper = getWrapper(actionMode);
        androidx.collection.SimpleArrayMap menus = (androidx.collection.SimpleArrayMap) this.quaternary;
        // Menu wrappers are cached per menu, so create and prepare hand the callback the same
        // wrapper object.
        Menu menu = (Menu) menus.get(menuBuilder);
        if (menu == null) {
            menu = new MenuWrapperICS((Context) this.secondary, menuBuilder);
            menus.put(menuBuilder, menu);
        }
        return callback.onCreateActionMode(wrapper, menu);
    }

    @Override
    public Object get() {
        // Each call builds a new provider from the current values of the four sources.
        Executor executor = (Executor) ((InstanceProvider) this.primary).get();
        TimeSource timeSource = (TimeSource) ((InstanceProvider) this.secondary).get();
        EventRepository eventRepository = (EventRepository) ((InstanceProvider) this.tertiary).get();
        TimeSource timeSource2 = (TimeSource) ((InstanceProvider) this.quaternary).get();
        return new DpInstanceProvider(executor, timeSource, eventRepository, timeSource2, (byte) 21);
    }

    @Override
    public View obtainView(String str) {
        ViewPoolChannel channel;
        str.getClass();
        // The lookup runs under the map lock, but obtain runs after the lock is released, so
        // producing a view does not block other registry calls. A null id throws before the lock
        // is taken.
        synchronized (((ArrayMap) this.quaternary)) {
            channel = (ViewPoolChannel) ((ArrayMap) this.quaternary).get(str);
            if (channel == null) {
                throw new NoSuchElementException("Factory is not registered");
            }
        }
        return channel.obtain();
    }

    @Override
    public void setFactoryPriority(int priority, String str) {
        // Changes the priority of an existing channel in place; an unknown id throws.
        synchronized (((ArrayMap) this.quaternary)) {
            ViewPoolChannel channel = (ViewPoolChannel) ((ArrayMap) this.quaternary).get(str);
            if (channel == null) {
                throw new NoSuchElementException("Factory is not registered");
            }
            channel.priority = priority;
        }
    }

    @Override
    public void registerFactory(String id, ViewFactory factory, int priority) {
        synchronized (((ArrayMap) this.quaternary)) {
            // A duplicate id is ignored, so the first registered factory and priority stay in
            // effect.
            if (((ArrayMap) this.quaternary).containsKey(id)) {
                return;
            }
            ((ArrayMap) this.quaternary).put(id, new ViewPoolChannel(id, (PoolProfiler) this.primary, (ProfilingSession) this.secondary, factory, (ViewPreCreator) this.tertiary, priority));
        }
    }

    public void addFragment(PanelController fragment) {
        // The duplicate check runs before the lock is taken; a fragment already present is
        // reported through the failure helper instead of being added twice.
        if (!((ArrayList) this.primary).contains(fragment)) {
            synchronized (((ArrayList) this.primary)) {
                ((ArrayList) this.primary).add(fragment);
            }
            fragment.added = true;
            return;
        }
        FragmentErrors.fail(fragment, "Fragment already added: ");
    }

    public CipherParameters buildConfig() {
        // Checks key size, IV size, variant and tag size in that order and reports only the first
        // missing one, returning null; all four must be set, for example with setKeySize,
        // setIvSize and resetTagSize.
        Integer num = (Integer) this.primary;
        if (num != null) {
            if (((Integer) this.secondary) != null) {
                if (((CipherVariant) this.quaternary) != null) {
                    if (((Integer) this.tertiary) != null) {
                        return new CipherParameters(num, (Integer) this.secondary, (Integer) this.tertiary, (CipherVariant) this.quaternary);
                    }
                    ArrayErrorLogger.missingValue("Tag size is not set");
                    return null;
                }
                ArrayErrorLogger.missingValue("Variant is not set");
                return null;
            }
            ArrayErrorLogger.missingValue("IV size is not set");
            return null;
        }
        ArrayErrorLogger.missingValue("Key size is not set");
        return null;
    }

    /**
     * Copies other into this. The primary value is copied into this object's existing primary,
     * while the other three slots get new containers, or null when other's slot is null.
     */
    public void copyFrom(AppComponentHolder other) {
        ((LzmaProperties) this.primary).value = ((LzmaProperties) other.primary).value;
        if (((FillStyle) other.secondary) != null) {
            FillStyle holder = new FillStyle((byte) 5, false);
            ValueHolder first = new ValueHolder();
            holder.first = first;
            ValueHolder second = new ValueHolder();
            holder.second = second;
            this.secondary = holder;
            FillStyle source = (FillStyle) other.secondary;
            first.value = ((ValueHolder) source.first).value;
            second.value = ((ValueHolder) source.second).value;
        } else {
            this.secondary = null;
        }
        if (((ListHolder) other.tertiary) != null) {
            ListHolder listHolder = new ListHolder();
            ArrayList numbers = new ArrayList();
            listHolder.numbers = numbers;
            ArrayList holders = new ArrayList();
            listHolder.holders = holders;
            this.tertiary = listHolder;
            ListHolder source = (ListHolder) other.tertiary;
            source.getClass();
            // The numbers and holders lists are copied element by element into new objects, so
            // later changes to other's lists or holders do not affect this copy.
            numbers.clear();
            ArrayList sourceNumbers = (ArrayList) source.numbers;
            int size = sourceNumbers.size();
            int i = 0;
            while (i < size) {
                Object number = sourceNumbers.get(i);
                i++;
                numbers.add(new Integer(((Integer) number).intValue()));
            }
            holders.clear();
            ArrayList sourceHolders = (ArrayList) source.holders;
            int size2 = sourceHolders.size();
            int j = 0;
            while (j < size2) {
                Object item = sourceHolders.get(j);
                j++;
                ValueHolder original = (ValueHolder) item;
                ValueHolder copy = new ValueHolder();
                copy.value = original.value;
                holders.add(copy);
            }
        } else {
            this.tertiary = null;
        }
        if (((FillStyle) other.quaternary) != null) {
            // Only the presence of other's quaternary holder is checked; this object gets a newly
            // built holder rather than a copy of its contents.
            FillStyle context = new FillStyle((byte) 29, false);
            context.holder = new EnumHolder((byte) 8);
            this.quaternary = context;
            FillStyle source = (FillStyle) other.quaternary;
            source.getClass();
            ((EnumHolder) source.holder).getClass();
            return;
        }
        this.quaternary = null;
    }

    /** Depth-first topological sort step; dependencies are added before the node. */
    public void visitDependency(Object node, ArrayList sortedList, HashSet visiting) {
        // Nodes already in the sorted list are skipped, so shared dependencies appear once: if A
        // depends on B and C, and B on C, the result is C, B, A.
        if (sortedList.contains(node)) {
            return;
        }
        // A node met again while still on the current path closes a cycle such as A to B to A; the
        // cycle is reported and the node is not added a second time.
        if (visiting.contains(node)) {
            ArrayErrorLogger.reportError("This graph contains cyclic dependencies");
        } else {
            visiting.add(node);
            // Dependencies come from the map in secondary; a node with no entry counts as having
            // none.
            ArrayList dependencies = (ArrayList) ((androidx.collection.SimpleArrayMap) this.secondary).get(node);
            if (dependencies != null) {
                int size = dependencies.size();
                for (int i = 0; i < size; i++) {
                    visitDependency(dependencies.get(i), sortedList, visiting);
                }
            }
            visiting.remove(node);
            sortedList.add(node);
        }
    }

    @Override
    public boolean onPrepareActionMode(ActionModeCallbackHolder actionMode, Menu menu) {
        ActionMode.Callback callback = (ActionMode.Callback) this.primary;
        ActionModeAdapter wrapper = getWrapper(actionMode);
        androidx.collection.SimpleArrayMap menus = (androidx.collection.SimpleArrayMap) this.quaternary;
        // The same per-menu cache as onCreateActionMode, keyed by the menu it receives.
        Menu menu2 = (Menu) menus.get(menu);
        if (menu2 == null) {
            menu2 = new MenuWrapperICS((Context) this.secondary, (MenuBuilder) menu);
            menus.put(menu, menu2);
        }
        return callback.onPrepareActionMode(wrapper, menu2);
    }

    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {
        adRequestError.getClass();
        InterstitialAdHolder interstitialAdHolder = (InterstitialAdHolder) this.primary;
        Application application = interstitialAdHolder.application;
        AdConfigType adConfigType = (AdConfigType) this.secondary;
        String str = adConfigType.name();
        AdConfig adConfig = adConfigType.config;
        MethodKindMapper.logEvent(str, "_", adConfig.getAdType(), "_failed", application);
        adConfigType.name();
        adConfig.getAdType();
        String errorText = adRequestError.toString();
        errorText.getClass();
        Log.e("InterAdLoaderX", errorText);
        interstitialAdHolder.ad = null;
        AdCallback failureCallback = (AdCallback) this.tertiary;
        if (failureCallback != null) {
            failureCallback.complete(adRequestError.getDescription());
        }
        interstitialAdHolder.onLoadFailed();
        interstitialAdHolder.loading = false;
        interstitialAdHolder.analytics().trackAdLoadFailed();
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        interstitialAd.getClass();
        InterstitialAdHolder interstitialAdHolder = (InterstitialAdHolder) this.primary;
        Application application = interstitialAdHolder.application;
        AdConfigType adConfigType = (AdConfigType) this.secondary;
        String str = adConfigType.name();
        AdConfig adConfig = adConfigType.config;
        MethodKindMapper.logEvent(str, "_", adConfig.getAdType(), "_loaded", application);
        MethodKindMapper.logMessage(adConfigType.name(), "_", adConfig.getAdType(), " Ad loaded", "InterAdLoaderX");
        interstitialAdHolder.ad = interstitialAd;
        interstitialAd.setAdEventListener(new AdEventForwarder(interstitialAdHolder, adConfigType, (byte) 18));
        AdCallback loadedCallback = (AdCallback) this.quaternary;
        if (loadedCallback != null) {
            loadedCallback.complete(interstitialAd);
        }
        interstitialAdHolder.loading = false;
        interstitialAdHolder.analytics().trackAdLoaded();
    }

    @Override
    public void onError(Function1 valueUpdater) {
        ((SelectView) this.secondary).setValueUpdater(valueUpdater);
    }

    /**
     * Returns null both for unknown ids and for ids whose record was removed, since removal keeps
     * the key with a null value.
     */
    public PanelController findActiveFragment(String str) {
        HolderRecord record = (HolderRecord) ((HashMap) this.secondary).get(str);
        if (record != null) {
            return record.fragment;
        }
        return null;
    }

    public PanelController findFragmentRecursive(String id) {
        // Checks each active fragment, and for a non-matching one searches its child manager's
        // store recursively; the first match is returned. Map order decides which branch is
        // searched first.
        for (HolderRecord record : (Collection<HolderRecord>) ((HashMap) this.secondary).values()) {
            if (record != null) {
                PanelController found = record.fragment;
                if (!id.equals(found.id)) {
                    found = found.childManager.store.findFragmentRecursive(id);
                }
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public ActionModeAdapter getWrapper(ActionModeCallbackHolder actionMode) {
        // Linear search by identity of the action mode; an unseen mode gets a new adapter
        // appended, and entries are not removed here.
        ArrayList wrappers = (ArrayList) this.tertiary;
        int size = wrappers.size();
        for (int i = 0; i < size; i++) {
            ActionModeAdapter wrapper = (ActionModeAdapter) wrappers.get(i);
            if (wrapper != null && wrapper.delegate == actionMode) {
                return wrapper;
            }
        }
        ActionModeAdapter wrapper2 = new ActionModeAdapter((Context) this.secondary, actionMode);
        wrappers.add(wrapper2);
        return wrapper2;
    }

    public ArrayList getActiveFragments() {
        // Returns the active records, skipping the null entries left by removal.
        ArrayList arrayList = new ArrayList();
        for (HolderRecord record : (Collection<HolderRecord>) ((HashMap) this.secondary).values()) {
            if (record != null) {
                arrayList.add(record);
            }
        }
        return arrayList;
    }

    public ArrayList getFragmentsOrNull() {
        // Unlike getActiveFragments, removed ids appear as null entries, so the list size matches
        // the number of keys.
        ArrayList arrayList = new ArrayList();
        for (HolderRecord record : (Collection<HolderRecord>) ((HashMap) this.secondary).values()) {
            if (record != null) {
                arrayList.add(record.fragment);
            } else {
                arrayList.add(null);
            }
        }
        return arrayList;
    }

    public List getAddedFragments() {
        // An empty list returns the shared immutable empty list; otherwise a copy is taken under
        // the lock, so callers cannot change the registry through it.
        if (((ArrayList) this.primary).isEmpty()) {
            return Collections.EMPTY_LIST;
        }
        synchronized (((ArrayList) this.primary)) {
            List list = new ArrayList((Collection) this.primary);
            return list;
        }
    }

    public void addActiveFragment(HolderRecord record) {
        PanelController panelController = record.fragment;
        String str = panelController.id;
        // An id that already has a non-null record is ignored; an id whose record was removed can
        // be added again.
        if (((HashMap) this.secondary).get(str) != null) {
            return;
        }
        ((HashMap) this.secondary).put(panelController.id, record);
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Added fragment to active set " + panelController);
        }
    }

    public void removeActiveFragment(HolderRecord record) {
        PanelController panelController = record.fragment;
        // Retained fragments are also dropped from the retained store before the entry is cleared.
        if (panelController.retained) {
            ((RetainedStateStore) this.quaternary).removeRetained(panelController);
        }
        // Stores null rather than removing the key; the log line appears only if a record was
        // actually there.
        if ((HolderRecord) ((HashMap) this.secondary).put(panelController.id, null) != null && FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Removed fragment from active set " + panelController);
        }
    }

    public AppComponentHolder(EventDispatcher preferencesManager, TaggedTask quotaManager, RequiredComponent event, Evaluator quotaChecker) {
        // Fails with NullPointerException before any slot is set when event is null.
        event.getClass();
        this.primary = preferencesManager;
        this.secondary = quotaManager;
        this.tertiary = event;
        this.quaternary = quotaChecker;
    }

    /**
     * Script scope layout: a fresh variable map and protected-name map, the parent scope in
     * primary and the evaluator in secondary.
     */
    public AppComponentHolder(AppComponentHolder parent, CommandEvaluator value) {
        this.tertiary = new HashMap();
        this.quaternary = new HashMap();
        this.primary = parent;
        this.secondary = value;
    }

    /**
     * Stores the four values as given; the meaning of each slot depends on which methods will be
     * called.
     */
    public AppComponentHolder(Object x, Object x2, Object x3, Object x4) {
        this.primary = x;
        this.secondary = x2;
        this.tertiary = x3;
        this.quaternary = x4;
    }

    /**
     * Leaves all slots null; getInstance fills them after construction.
     */
    public AppComponentHolder() {
    }

    /** Rethrows checked exceptions without declaring them. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(th) so the compiler
        // treats the branch as ending.
        throw (T) thrown;
    }
}
