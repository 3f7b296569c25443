package unnamed;

import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import org.koin.core.scope.Scope;

/**
 * Helpers of the app's screens merged under one name: view models built by Koin, coroutine
 * start-up, a click listener that ignores double taps, and small WebView/Gson helpers.
 */
public final class CoroutineLauncher {
    /** Taps closer together than this count as one. */
    private static final long SINGLE_CLICK_INTERVAL_MS = 600L;

    private CoroutineLauncher() {
    }

    // --- view models: kept in the owner's store, created by the Koin scope on first use ---

    public static ViewModel resolveViewModel(KClass<? extends ViewModel> kClass, ViewModelStore store, CreationExtras extras, String key, Scope scope, Function0 parameters) {
        Class<? extends ViewModel> modelClass = JvmClassMappingKt.getJavaClass(kClass);
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> requested, CreationExtras creationExtras) {
                return (T) scope.get(kClass, null, parameters);
            }
        };
        ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
        return key != null ? provider.get(key, modelClass) : provider.get(modelClass);
    }

    public static ViewModel M(KClass<? extends ViewModel> kClass, ViewModelStore store, CreationExtras extras, String key, Scope scope, Function0 parameters) {
        return resolveViewModel(kClass, store, extras, key, scope, parameters);
    }

    // --- coroutines ---

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return CoroutineLauncher2.launch(scope, context, block, mask);
    }

    /** Runs the suspending block to its end on this thread. */
    /** Runs the block for at most timeMillis; a timeout gives null instead of an exception. */
    public static Object runWithTimeout(long timeMillis, Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(timeMillis, block, continuation);
    }

    /** kotlinx withContext, for Kotlin state machines that pass their own continuation. */
    public static Object withContext(CoroutineContext context, Function2 block, kotlin.coroutines.Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** Flow.collect, for Kotlin state machines that pass their own continuation. */
    public static Object collect(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    /** Flow.collect with an action lambda, for Kotlin state machines that pass their own continuation. */
    public static Object collect(kotlinx.coroutines.flow.Flow flow, Function2 action, kotlin.coroutines.Continuation continuation) {
        return flow.collect((kotlinx.coroutines.flow.FlowCollector) (value, c) -> action.invoke(value, c), continuation);
    }

    /** Runs the block each time the owner reaches STARTED (repeatOnLifecycle), as above. */
    public static Object runInLifecycle(androidx.lifecycle.LifecycleOwner owner, Function2 block, kotlin.coroutines.Continuation continuation) {
        return androidx.lifecycle.RepeatOnLifecycleKt.repeatOnLifecycle(owner, androidx.lifecycle.Lifecycle.State.STARTED, block, continuation);
    }

    /** The flow's first value that the predicate accepts (Flow.first), as above. */
    public static Object first(kotlinx.coroutines.flow.Flow flow, Function2 predicate, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.flow.FlowKt.first(flow, predicate, continuation);
    }

    /** kotlinx delay, as above. */
    public static Object delay(long timeMillis, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(timeMillis, continuation);
    }

    public static Object runBlocking(Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    // --- views ---

    public static void setOnSingleClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (now - lastClick < SINGLE_CLICK_INTERVAL_MS) {
                    return;
                }
                lastClick = now;
                listener.onClick(v);
            }
        });
    }

    /** Scrolls the page by dy pixels, stopping any fling first. */
    public static void scrollWebView(int dy, WebView webView) {
        webView.flingScroll(0, 0);
        webView.scrollBy(0, dy);
    }

    // --- Gson ---

    public static Class<?> rawType(Type type) {
        return TypeToken.get(type).getRawType();
    }
}
