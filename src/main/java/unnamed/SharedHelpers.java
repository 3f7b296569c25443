/*
 * Gathers unrelated static helpers with a small abstract base for typeface creation and lock-based
 * field updates. The statics build kotlinx channels from capacity and overflow settings, evaluate
 * arithmetic on Long, Double and String operands with overflow and division-by-zero checks, trace
 * the building of a native ad signal, show a confirmation bottom sheet, match fonts by weight and
 * slant, parse protocol names and perform a coroutine yield. Subclasses supply the two abstract
 * typeface factories, while the base copies font resources through a temp file and offers
 * compare-and-set on FieldHolder fields under its monitor. getDynamiteClassLoader lazily fills two
 * static caches, the dynamite thread and its class loader, under the class lock.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

import dramerex.bm2;
import dramerex.cq0;
import dramerex.jr0;
import dramerex.k43;
import dramerex.ro1;
import dramerex.uq0;
import dramerex.vo1;
import dramerex.vp0;
import dramerex.x43;
import dramerex.yr0;
import dramerex.z43;

import kotlinx.coroutines.TimeoutCancellationException;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.selects.OnTimeoutKt;
import kotlinx.coroutines.selects.SelectBuilder;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ConflatedBufferedChannel;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.YieldContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class SharedHelpers {
    public static final JsonNullable.PassThrough cachedCodec;

    /**
     * A shared zero-length serializer array, so callers that need none can use this one instance
     * instead of allocating.
     */
    public static final KSerializer[] emptyWorkers;

    static {
        cachedCodec = JsonNullable.IDENTITY;
        emptyWorkers = new KSerializer[0];
        defaultSentinel = new ObjectProvider((byte) 13);
        defaultTimer = new vm8((byte) 1);
    }

    public static final ObjectProvider defaultSentinel;

    public static final vm8 defaultTimer;

    public SharedHelpers() {
        new ConcurrentHashMap<>();
    }

    public SharedHelpers(int i) {}

    /**
     * Builds a channel the way the Channel factory does, with bits of defaultsMask replacing
     * arguments the caller left out: bit 0 forces capacity 0 and bit 1 forces SUSPEND. For example
     * createChannel(5, 2, null) gives a BufferedChannel of capacity 5.
     */
    public static BufferedChannel createChannel(int capacity, int defaultsMask, BufferOverflow bufferOverflow) {
        if ((defaultsMask & 1) != 0) {
            capacity = 0;
        }
        if ((defaultsMask & 2) != 0) {
            bufferOverflow = BufferOverflow.SUSPEND;
        }
        // Capacity sentinels: -2 uses the default size of the Channel factory, -1 is conflated (see the
        // message below), 0 is rendezvous, and Integer.MAX_VALUE is unbounded.
        if (capacity != -2) {
            if (capacity != -1) {
                if (capacity != 0) {
                    if (capacity != Integer.MAX_VALUE) {
                        // Any capacity other than the four sentinels keeps its size, and only a
                        // drop policy switches to the conflated implementation, e.g. capacity 10
                        // with DROP_LATEST gives ConflatedBufferedChannel(10, DROP_LATEST).
                        if (bufferOverflow == BufferOverflow.SUSPEND) {
                            return new BufferedChannel(capacity, null);
                        }
                        return new ConflatedBufferedChannel(capacity, bufferOverflow, null);
                    }
                    return new BufferedChannel(Integer.MAX_VALUE, null);
                }
                // Rendezvous (0) with a drop policy becomes a one-slot conflated channel using
                // that policy.
                if (bufferOverflow == BufferOverflow.SUSPEND) {
                    return new BufferedChannel(0, null);
                }
                return new ConflatedBufferedChannel(1, bufferOverflow, null);
            }
            // CONFLATED with the default SUSPEND means one slot that keeps the newest element by
            // dropping the oldest.
            if (bufferOverflow == BufferOverflow.SUSPEND) {
                BufferOverflow dropOldest = BufferOverflow.DROP_OLDEST;
                return new ConflatedBufferedChannel(1, dropOldest, null);
            }
            // Any other policy combined with -1 is rejected: the message goes to Logger2.u, and
            // null is returned if that call returns.
            Logger2.u("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            return null;
        }
        if (bufferOverflow == BufferOverflow.SUSPEND) {
            // The default capacity for -2 comes from the Channel factory (a system property).
            capacity = Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core();
            return new BufferedChannel(capacity, null);
        }
        // -2 with a drop policy ignores the default size and uses a single slot with that policy.
        return new ConflatedBufferedChannel(1, bufferOverflow, null);
    }

    public static i57 createEmptyHolder() {
        return new i57(null);
    }

    /**
     * Creates an ro1 from five reads of assetProvider inside a trace; the trace comes from x43.a
     * when x43.b().a is non-null and from bm2.a with the native-ad-signal name otherwise. Every
     * exit passes through StreamCloser.h, with null on success and the failure otherwise.
     */
    public static ro1 buildNativeAdSignal(bm2 factory, z43 requestContext, vo1 assetProvider, FrameLayout frameLayout, Map map, ImageView.ScaleType scaleType) {
        ro1 signal;
        // These getClass calls throw NullPointerException for any null argument except
        // frameLayout, before any trace is opened.
        factory.getClass();
        requestContext.getClass();
        assetProvider.getClass();
        map.getClass();
        scaleType.getClass();
        jr0 cuiName = jr0.CUI_NAME_NATIVE_AD_SIGNAL;
        k43 activeTrace = x43.b().a;
        EmptyList emptyList = EmptyList.INSTANCE;
        k43 trace = activeTrace == null ? bm2.a(factory, cuiName, emptyList, requestContext) : x43.a(cuiName, emptyList, true);
        try {
            signal = new ro1(assetProvider.a(frameLayout, scaleType, map), assetProvider.c(frameLayout), assetProvider.b(frameLayout), assetProvider.a(frameLayout), assetProvider.a());
        } catch (Throwable error) {
            try {
                // trace.b sees every failure, and x78 is rethrown untouched before trace.a records
                // it.
                trace.b(error);
                if (error instanceof x78) {
                    throw error;
                }
                trace.a(error);
                // TimeoutCancellationException extends CancellationException, so it must be tested
                // first or it would be wrapped as vp0 instead of yr0.
                if (error instanceof TimeoutCancellationException) {
                    throw new yr0((TimeoutCancellationException) error);
                }
                if (error instanceof CancellationException) {
                    throw new vp0((CancellationException) error);
                }
                // uq0 passes through unchanged; any other error left is wrapped in cq0.
                if (error instanceof uq0) {
                    throw error;
                }
                throw new cq0(error);
            } catch (Throwable failure) {
                // The inner try/finally rethrows whatever was raised above while still closing the
                // trace with that failure.
                try {
                    throw failure;
                } finally {
                    StreamCloser.h(trace, failure);
                }
            }
        }
        // Reached only when ro1 was built without an exception.
        StreamCloser.h(trace, null);
        return signal;
    }

    /**
     * Rejects zero and negative levels; the message is built from the prefix and the value by
     * MessageFormats.k.
     */
    public static final void requirePositiveParallelism(int parallelism) {
        if (parallelism < 1) {
            Logger2.throwIllegalArgument(MessageFormats.k(parallelism, "Expected positive parallelism level, but got "));
        }
    }

    /**
     * Shows a confirmation bottom sheet whose title, message and action texts come from string
     * resources. Button b gets a listener holding only the dialog, and button c gets one holding
     * the dialog and resultProvider2.
     */
    public static void showBottomSheetDialog(AdContext adContext, int titleRes, int messageRes, int actionRes, ResultProvider2 resultProvider2) {
        adContext.getClass();
        ConfirmSheetBinding binding = ConfirmSheetBinding.a(adContext.getLayoutInflater());
        binding.getClass();
        BottomSheetDialog dialog = new BottomSheetDialog(adContext, R.style.AppBottomSheet);
        dialog.setDismissWithAnimation(true);
        // The sheet opens fully expanded, and setSkipCollapsed makes a downward drag hide it
        // instead of stopping at the collapsed height.
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        dialog.getBehavior().setSkipCollapsed(true);
        LinearLayout linearLayout = binding.a;
        dialog.setContentView(linearLayout);
        linearLayout.getClass();
        DateFormatHolder.setupSheetRoot(linearLayout);
        binding.f.setText(titleRes);
        binding.e.setText(messageRes);
        binding.d.setText(actionRes);
        binding.b.setOnClickListener(new CheckClickListener(dialog, (byte) 16));
        binding.c.setOnClickListener(new ClickHandler2(dialog, resultProvider2, (byte) 22));
        DialogLifecycleObserver lifecycleObserver = new DialogLifecycleObserver(dialog, adContext, (byte) 1);
        // The observer is registered on the activity lifecycle, and the dismiss listener receives
        // that same instance together with the context, so the dismiss path can reach the
        // registered observer.
        adContext.getLifecycle().addObserver(lifecycleObserver);
        dialog.setOnDismissListener(new SheetObserverRemover(adContext, lifecycleObserver));
        // The last step goes through AppUtils.runIfNotDestroyed, with the dialog passed to
        // SheetDismissAction.
        AppUtils.runIfNotDestroyed(adContext, new SheetDismissAction(dialog, (byte) 0));
    }

    /**
     * Evaluates *, / and % when both operands are Long or both are Double. kd7 selects multiply,
     * id7 divide and jd7 remainder, and mixed or other types go to throwIncompatibleOperands.
     */
    public static Number multiplyDivideModulo(ld7 operator, Object left, Object right) {
        Long zero = 0L;
        left.getClass();
        right.getClass();
        boolean leftIsLong = left instanceof Long;
        if (leftIsLong && (right instanceof Long)) {
            if (operator instanceof kd7) {
                long leftValue = ((Number) left).longValue();
                long product = ((Number) right).longValue() * leftValue;
                // If both magnitudes fit in 31 bits, the product fits in 62 bits and cannot
                // overflow, so the check is skipped; for example 3 * 4 never enters. Otherwise the
                // product is divided back: Long.MAX_VALUE * 2 wraps to -2, and -2 / 2 = -1 differs
                // from left, so it is treated as overflow.
                if ((Math.abs(((Number) left).longValue()) | Math.abs(((Number) right).longValue())) >>> 31 != 0) {
                    if (!right.equals(zero)) {
                        long quotient = product / ((Number) right).longValue();
                        if (!leftIsLong || quotient != ((Number) left).longValue()) {
                            ErrorThrower.h(left, " * ", right);
                            return null;
                        }
                    }
                    // The divide-back test misses this pair: Long.MIN_VALUE * -1 wraps to
                    // Long.MIN_VALUE, and Long.MIN_VALUE / -1 also gives Long.MIN_VALUE, which
                    // equals left.
                    if (left.equals(Long.MIN_VALUE) && right.equals(-1L)) {
                        ErrorThrower.h(left, " * ", right);
                        return null;
                    }
                }
                return Long.valueOf(product);
            }
            if (operator instanceof id7) {
                // A zero divisor is reported through throwEvaluationError with the expression
                // text, e.g. "7 / 0".
                if (right.equals(zero)) {
                    DocumentSvgConverter.throwEvaluationError(java.lang.String.valueOf(left) + " / " + right, "Division by zero is not supported.", null);
                    throw null;
                }
                // Long division truncates toward zero, e.g. -7 / 2 gives -3.
                return Long.valueOf(((Number) left).longValue() / ((Number) right).longValue());
            }
            if (operator instanceof jd7) {
                if (right.equals(zero)) {
                    DocumentSvgConverter.throwEvaluationError(java.lang.String.valueOf(left) + " % " + right, "Division by zero is not supported.", null);
                    throw null;
                }
                // The remainder takes the dividend's sign, e.g. -7 % 2 gives -1.
                return Long.valueOf(((Number) left).longValue() % ((Number) right).longValue());
            }
            Unreachable.c();
            return null;
        }
        // A mixed pair such as Long and Double is rejected here, with no promotion to Double.
        if (!(left instanceof Double) || !(right instanceof Double)) {
            DocumentSvgConverter.throwIncompatibleOperands(operator, left, right);
            throw null;
        }
        if (operator instanceof kd7) {
            return Double.valueOf(((Number) right).doubleValue() * ((Number) left).doubleValue());
        }
        if (operator instanceof id7) {
            // Comparing with 0.0 is also true for -0.0, so both zeros are rejected.
            if (((Number) right).doubleValue() == 0.0d) {
                DocumentSvgConverter.throwEvaluationError(java.lang.String.valueOf(left) + " / " + right, "Division by zero is not supported.", null);
                throw null;
            }
            return Double.valueOf(((Number) left).doubleValue() / ((Number) right).doubleValue());
        }
        if (!(operator instanceof jd7)) {
            Unreachable.c();
            return null;
        }
        if (((Number) right).doubleValue() == 0.0d) {
            DocumentSvgConverter.throwEvaluationError(java.lang.String.valueOf(left) + " % " + right, "Division by zero is not supported.", null);
            throw null;
        }
        // Double remainder follows Java's % rule, e.g. 5.5 % 2.0 gives 1.5.
        return Double.valueOf(((Number) left).doubleValue() % ((Number) right).doubleValue());
    }

    /**
     * Evaluates + and -, with rd7 as addition and qd7 as subtraction. Two Strings are concatenated
     * under rd7 only; two Strings under qd7 fall through to the Double test and are rejected as
     * incompatible.
     */
    public static Object addOrSubtract(sd7 operator, Object left, Object right) {
        left.getClass();
        right.getClass();
        if ((left instanceof String) && (right instanceof String)) {
            if (operator instanceof rd7) {
                return java.lang.String.valueOf(left) + right;
            }
        } else if ((left instanceof Long) && (right instanceof Long)) {
            if (operator instanceof rd7) {
                long leftValue = ((Number) left).longValue();
                long sum = ((Number) right).longValue() + leftValue;
                // A sum overflows only when its sign differs from both operands; then both XORs
                // are negative and so is their AND. For example Long.MAX_VALUE + 1 gives
                // Long.MIN_VALUE and is flagged.
                if (((((Number) left).longValue() ^ sum) & (((Number) right).longValue() ^ sum)) >= 0) {
                    return Long.valueOf(sum);
                }
                ErrorThrower.h(left, " + ", right);
                return null;
            }
            if (operator instanceof qd7) {
                long leftValue = ((Number) left).longValue();
                long difference = leftValue - ((Number) right).longValue();
                // A difference overflows only when the operands differ in sign and the result's
                // sign differs from left. For example Long.MIN_VALUE - 1 yields Long.MAX_VALUE,
                // and both XORs are negative.
                if (((((Number) left).longValue() ^ ((Number) right).longValue()) & (((Number) left).longValue() ^ difference)) >= 0) {
                    return Long.valueOf(difference);
                }
                ErrorThrower.h(left, " - ", right);
                return null;
            }
            Unreachable.c();
            return null;
        }
        if ((left instanceof Double) && (right instanceof Double)) {
            if (operator instanceof rd7) {
                return Double.valueOf(((Number) right).doubleValue() + ((Number) left).doubleValue());
            }
            if (operator instanceof qd7) {
                return Double.valueOf(((Number) left).doubleValue() - ((Number) right).doubleValue());
            }
            Unreachable.c();
            return null;
        }
        DocumentSvgConverter.throwIncompatibleOperands(operator, left, right);
        throw null;
    }

    /**
     * Scores each font as twice its weight distance plus 1 for an italic mismatch and keeps the
     * lowest score, so weight outranks slant. For style 3 a 700 upright font scores 1 and a 600
     * italic one scores 200, so the upright bold wins. Ties keep the earlier font, and an empty
     * array returns null.
     */
    public static FontFileInfo pickBestFontMatch(FontFileInfo[] fonts, int style) {
        // Bit 0 of style selects bold (700) over regular (400), and bit 1 selects italic.
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        FontFileInfo best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontFileInfo font : fonts) {
            int score = (Math.abs(font.weight - targetWeight) * 2) + (font.italic == italic ? 0 : 1);
            if (best == null || bestScore > score) {
                best = font;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * Only the exact lowercase identifiers match; anything else, including other casing, goes to
     * IoErrors.raise with the text appended.
     */
    public static HttpProtocol parseProtocol(String protocol) throws java.io.IOException {
        if (protocol.equals("http/1.0")) {
            return HttpProtocol.HTTP_1_0;
        }
        if (protocol.equals("http/1.1")) {
            return HttpProtocol.HTTP_1_1;
        }
        if (protocol.equals("h2_prior_knowledge")) {
            return HttpProtocol.H2_PRIOR_KNOWLEDGE;
        }
        if (protocol.equals("h2")) {
            return HttpProtocol.HTTP_2;
        }
        if (protocol.equals("spdy/3.1")) {
            return HttpProtocol.SPDY_3;
        }
        if (protocol.equals("quic")) {
            return HttpProtocol.QUIC;
        }
        IoErrors.raise("Unexpected protocol: ".concat(protocol));
        return null;
    }

    /**
     * AppCompatResources also inflates vector drawables on older platform versions.
     */
    public static Drawable loadDrawable(Context context, int resId) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId);
    }

    // A select's onTimeout clause: kotlinx registers it on the select instance.
    public static final void launchCoroutine(SelectBuilder selectInstance, long timeMillis, Transform2 transform2) {
        OnTimeoutKt.onTimeout(selectInstance, timeMillis, transform2);
    }

    /**
     * Advances streamDecryptor by reading one long and then five unsigned shorts, in that order.
     */
    public static void writeDefaults(ComponentStore componentStore, StreamDecryptor streamDecryptor) {
        Object source = componentStore.c;
        streamDecryptor.readLong();
        streamDecryptor.readUnsignedShort();
        streamDecryptor.readUnsignedShort();
        streamDecryptor.readUnsignedShort();
        streamDecryptor.readUnsignedShort();
        streamDecryptor.readUnsignedShort();
    }

    /**
     * Renders the picture into a bitmap at its intrinsic width and height and pairs it with the
     * uri, which must be non-null; the 3 is passed to BitmapUriKey unchanged.
     */
    public static BitmapUriKey wrapPictureDrawable(PictureDrawable pictureDrawable, Uri uri) {
        uri.getClass();
        return new BitmapUriKey(androidx.core.graphics.drawable.DrawableKt.toBitmap(pictureDrawable, pictureDrawable.getIntrinsicWidth(), pictureDrawable.getIntrinsicHeight(), null), uri, 3);
    }

    /**
     * MethodKindMapper.y turns dataType into an index; indexes 2 and 7 both name byte, and any
     * other index is reported via ByteCode.r with the text from Arguments.q.
     */
    public static String dataTypeName(int dataType) {
        switch (MethodKindMapper.y(dataType)) {
            case 0:
                return "float";
            case 1:
                return "int";
            case 2:
            case 7:
                return "byte";
            case 3:
                return "long";
            case 4:
                return "string";
            case 5:
                return "bool";
            case 6:
                return "short";
            default:
                ByteCode.r(Arguments.q(dataType), "DataType error: DataType ", " is not supported yet");
                return null;
        }
    }

    /**
     * Converts each listed ResultBase subtype into a matching value that carries the key and value
     * of its nested data; any other subtype goes to Unreachable.c.
     */
    public static final cq7 toConcreteFlow(ResultBase valueKey) {
        valueKey.getClass();
        if (valueKey instanceof ActionTap) {
            TapData value = ((ActionTap) valueKey).data;
            return new vp7(value.key, value.value);
        }
        if (valueKey instanceof ActionSwipe) {
            ResultSource resultSource = ((ActionSwipe) valueKey).source;
            return new zp7(resultSource.key, resultSource.value);
        }
        if (valueKey instanceof ActionLongPress) {
            LongPressData value = ((ActionLongPress) valueKey).data;
            return new DoubleSetting(value.key, value.value);
        }
        if (valueKey instanceof ActionScroll) {
            NameValuePair nameValuePair = ((ActionScroll) valueKey).data;
            return new aq7(nameValuePair.key, nameValuePair.value);
        }
        if (valueKey instanceof ActionDoubleTap) {
            NamedValue namedValue = ((ActionDoubleTap) valueKey).data;
            return new wp7(namedValue.key, namedValue.value);
        }
        if (valueKey instanceof TimedSnapshotHolder) {
            TimedSnapshot value = ((TimedSnapshotHolder) valueKey).snapshot;
            return new UriItem(value.key, value.value);
        }
        if (valueKey instanceof TextSourceWrapper) {
            DictVariable value = ((TextSourceWrapper) valueKey).delegate;
            return new xp7(value.key, value.value);
        }
        if (valueKey instanceof DelegatingItem) {
            ItemDelegate value = ((DelegatingItem) valueKey).delegate;
            return new up7(value.key, value.value);
        }
        Unreachable.c();
        return null;
    }

    /**
     * Performs a yield: cancellation is checked first, then the continuation is dispatched again
     * so that other work on the dispatcher can run before it resumes.
     */
    public static final Object yieldUntilResumed(Continuation continuation) {
        DispatchedContinuation dispatchedContinuation;
        CoroutineContext context = continuation.getContext();
        // ensureActive throws if the context's job is cancelled, so a cancelled coroutine fails
        // here instead of yielding.
        JobKt.ensureActive(context);
        Continuation intercepted = IntrinsicsKt.intercepted(continuation);
        if (intercepted instanceof DispatchedContinuation) {
            dispatchedContinuation = (DispatchedContinuation) intercepted;
        } else {
            dispatchedContinuation = null;
        }
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object result;
        // Without a DispatchedContinuation there is no dispatcher to go through, so the result is
        // Unit and the caller continues without suspending.
        if (dispatchedContinuation == null) {
            result = unit;
        } else {
            CoroutineDispatcher coroutineDispatcher = dispatchedContinuation.dispatcher;
            // If the dispatcher wants to dispatch, the continuation is re-queued with a Unit
            // result. Otherwise a YieldContext is added to the context for this one
            // dispatch.
            if (coroutineDispatcher.isDispatchNeeded(context)) {
                dispatchedContinuation._state = unit;
                // resumeMode 1 is the cancellable mode in kotlinx, and the Unit state is the value
                // the coroutine resumes with after dispatch.
                dispatchedContinuation.resumeMode = 1;
                coroutineDispatcher.dispatch(context, dispatchedContinuation);
            } else {
                // When no dispatch is needed, the YieldContext lets an Unconfined dispatcher
                // report through dispatcherWasUnconfined that it did not really dispatch.
                YieldContext yieldContext = new YieldContext();
                dispatchedContinuation._state = unit;
                dispatchedContinuation.resumeMode = 1;
                coroutineDispatcher.dispatch(context.plus(yieldContext), dispatchedContinuation);
                if (yieldContext.dispatcherWasUnconfined) {
                    // A true result from yieldUndispatched means the continuation was queued, so
                    // the call suspends; false returns Unit and the caller runs on.
                    return DispatchedContinuationKt.yieldUndispatched(dispatchedContinuation) ? coroutineSingletons : unit;
                }
            }
            result = coroutineSingletons;
        }
        // Every path that dispatched returns COROUTINE_SUSPENDED; the rest return Unit.
        if (result == coroutineSingletons) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * The base version always throws, so this path works only through an override.
     */
    public Typeface createFromFontInfos(Context context, List list, int style) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    /**
     * Copies the raw resource into a temp file because Typeface.createFromFile takes a path. The
     * finally block deletes the file in every case, including success after the typeface is
     * created. Null is returned when no temp file is made, the copy fails or a RuntimeException
     * occurs.
     */
    public Typeface createFromResourcesFile(Context context, Resources resources, int resourceId, String path, int style) {
        File createTempFontFile = AndroidUtils.createTempFontFile(context);
        File file = createTempFontFile;
        if (createTempFontFile == null) {
            return null;
        }
        try {
            if (!AndroidUtils.writeRawResourceToFile(createTempFontFile, resources, resourceId)) {
                return null;
            }
            return Typeface.createFromFile(file.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            file.delete();
        }
    }

    /**
     * These two setters are plain field writes with no locking, unlike the cas methods below.
     */
    public void setNextSlot(WaiterNode waiterNode, WaiterNode next) {
        waiterNode.next = next;
    }

    public void setOwnerThread(WaiterNode waiterNode, Thread thread) {
        waiterNode.thread = thread;
    }

    /**
     * Compare-and-set done under the fieldHolder monitor; it compares by reference, not equals,
     * and returns whether the swap happened.
     */
    public boolean casReferenceC(FieldHolder fieldHolder, TaskNode expected, TaskNode update) {
        synchronized (fieldHolder) {
            if (fieldHolder.c != expected) {
                return false;
            }
            fieldHolder.c = update;
            return true;
        }
    }

    /**
     * Same scheme for field b; all three cas methods lock the same fieldHolder, so on one holder
     * they exclude each other.
     */
    public boolean casReferenceB(FieldHolder fieldHolder, Object expected, Object update) {
        synchronized (fieldHolder) {
            if (fieldHolder.b != expected) {
                return false;
            }
            fieldHolder.b = update;
            return true;
        }
    }

    public boolean casReferenceD(FieldHolder fieldHolder, WaiterNode expected, WaiterNode update) {
        synchronized (fieldHolder) {
            if (fieldHolder.d != expected) {
                return false;
            }
            fieldHolder.d = update;
            return true;
        }
    }

    /**
     * Subclasses supply typeface creation from font files and from a font family entry.
     */
    public abstract Typeface createFromFontFiles(Context context, FontFileInfo[] fonts, int style);

    public abstract Typeface createFromResources(Context context, FontFamilyFilesEntry fontFamily, Resources resources, int style);

    /**
     * Both are cached by getDynamiteClassLoader, whose static synchronized modifier holds the
     * class lock.
     */
    public static Thread dynamiteThread;
    public static ClassLoader dynamiteClassLoader;

    // Finds or starts the "GmsDynamite" thread and caches its context class loader.
    public static synchronized ClassLoader getDynamiteClassLoader() {
        ClassLoader classLoader = dynamiteClassLoader;
        // A non-null cached loader returns at once; a null one, even after an earlier lookup,
        // repeats the work below.
        if (classLoader == null) {
            Thread thread = dynamiteThread;
            if (thread == null) {
                // The search starts from the main looper thread's group, so a newly created loader
                // group becomes its child.
                ThreadGroup mainThreadGroup = Looper.getMainLooper().getThread().getThreadGroup();
                if (mainThreadGroup != null) {
                    // Enumeration and creation run under the Void.class lock, which serializes
                    // them with any other code that locks that class object.
                    synchronized (Void.class) {
                        try {
                            int activeGroupCount = mainThreadGroup.activeGroupCount();
                            ThreadGroup[] threadGroupArr = new ThreadGroup[activeGroupCount];
                            mainThreadGroup.enumerate(threadGroupArr);
                            ThreadGroup loaderGroup;
                            int i = 0;
                            while (true) {
                                if (i >= activeGroupCount) {
                                    loaderGroup = null;
                                    break;
                                }
                                loaderGroup = threadGroupArr[i];
                                if ("dynamiteLoader".equals(loaderGroup.getName())) {
                                    break;
                                }
                                i++;
                            }
                            // If no group is named dynamiteLoader, one is created under the main
                            // group.
                            if (loaderGroup == null) {
                                loaderGroup = new ThreadGroup(mainThreadGroup, "dynamiteLoader");
                            }
                            int activeCount = loaderGroup.activeCount();
                            Thread[] threadArr = new Thread[activeCount];
                            loaderGroup.enumerate(threadArr);
                            int threadIndex = 0;
                            while (true) {
                                if (threadIndex >= activeCount) {
                                    thread = null;
                                    break;
                                }
                                thread = threadArr[threadIndex];
                                if ("GmsDynamite".equals(thread.getName())) {
                                    break;
                                }
                                threadIndex++;
                            }
                            // When no GmsDynamite thread exists, a new ep thread is created in
                            // that group with a null context class loader and started.
                            if (thread == null) {
                                thread = new ep(loaderGroup, "GmsDynamite");
                                thread.setContextClassLoader(null);
                                thread.start();
                            }
                        } catch (SecurityException e) {
                            String message = e.getMessage();
                            Log.w("DynamiteLoaderV2CL", new StringBuilder(String.valueOf(message).length() + 39).append("Failed to enumerate thread/threadgroup ").append(message).toString());
                        }
                    }
                }
                // The thread is cached even when null, so a later call repeats the search.
                dynamiteThread = thread;
            }
            if (thread != null) {
                // The loader is read while holding the thread's monitor.
                synchronized (thread) {
                    try {
                        classLoader = dynamiteThread.getContextClassLoader();
                    } catch (SecurityException e) {
                        String message = e.getMessage();
                        Log.w("DynamiteLoaderV2CL", new StringBuilder(String.valueOf(message).length() + 41).append("Failed to get thread context classloader ").append(message).toString());
                    }
                }
            }
            // The loader is stored even when null, in which case the next call reads the cached
            // thread's loader again.
            dynamiteClassLoader = classLoader;
        }
        return classLoader;
    }
}
