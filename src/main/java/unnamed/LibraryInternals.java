package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationBarView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The package-private and private members of Material and RecyclerView that the app's copies of
 * their internals (MultiTypeDelegate's roles) read, where the libraries offer no public getter.
 * Read by reflection on the libraries' own member names; a failure surfaces as an
 * IllegalStateException rather than a wrong value.
 */
public final class LibraryInternals {
    private LibraryInternals() {
    }

    /** SwipeDismissBehavior.swipeDirection (SWIPE_DIRECTION_*), as the byte the copy compares. */
    public static byte swipeDirection(SwipeDismissBehavior<?> behavior) {
        return (byte) ((Integer) field(SwipeDismissBehavior.class, "swipeDirection", behavior)).intValue();
    }

    /** The listener set with NavigationBarView.setOnItemSelectedListener, or null. */
    public static NavigationBarView.OnItemSelectedListener selectedListener(NavigationBarView view) {
        return (NavigationBarView.OnItemSelectedListener) field(NavigationBarView.class, "selectedListener", view);
    }

    /** ViewHolder.isRemoved(): the holder's item was removed from the adapter. */
    public static boolean isRemoved(RecyclerView.ViewHolder holder) {
        return (Boolean) call(RecyclerView.ViewHolder.class, "isRemoved", holder, new Class<?>[0]);
    }

    /** recyclerView.mRecycler.unscrapView(holder). */
    public static void unscrapView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        Object recycler = field(RecyclerView.class, "mRecycler", recyclerView);
        call(RecyclerView.Recycler.class, "unscrapView", recycler, new Class<?>[] {RecyclerView.ViewHolder.class}, holder);
    }

    /** RecyclerView.addAnimatingView(holder): keeps the holder's view attached while it animates. */
    public static void addAnimatingView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        call(RecyclerView.class, "addAnimatingView", recyclerView, new Class<?>[] {RecyclerView.ViewHolder.class}, holder);
    }

    /** BottomSheetBehavior.viewDragHelper (package-private), or null before the first layout. */
    public static ViewDragHelper viewDragHelper(BottomSheetBehavior<?> behavior) {
        return (ViewDragHelper) field(BottomSheetBehavior.class, "viewDragHelper", behavior);
    }

    /** BottomSheetBehavior.setStateInternal(state) (package-private): records state, no settling. */
    public static void setStateInternal(BottomSheetBehavior<?> behavior, int state) {
        call(BottomSheetBehavior.class, "setStateInternal", behavior, new Class<?>[] {int.class}, state);
    }

    /** MaterialShapeDrawable.updateZ(): recomputes the shadow offset from the total elevation. */
    public static void updateZ(com.google.android.material.shape.MaterialShapeDrawable drawable) {
        call(com.google.android.material.shape.MaterialShapeDrawable.class, "updateZ", drawable, new Class<?>[0]);
    }

    /** TypefaceCompat.ResourcesCallbackAdapter.mFontCallback: the font callback it reports to, or null. */
    public static androidx.core.content.res.ResourcesCompat.FontCallback fontCallback(androidx.core.graphics.TypefaceCompat.ResourcesCallbackAdapter adapter) {
        return (androidx.core.content.res.ResourcesCompat.FontCallback) field(androidx.core.graphics.TypefaceCompat.ResourcesCallbackAdapter.class, "mFontCallback", adapter);
    }

    /**
     * ComponentActivity.addObserverForBackInvoker(dispatcher) of newer androidx.activity (1.8.2
     * has none): once the activity is created, on API 33+, the dispatcher also handles the
     * system's back-invoked callbacks.
     */
    public static void addObserverForBackInvoker(ComponentActivity activity, OnBackPressedDispatcher dispatcher) {
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
                dispatcher.setOnBackInvokedDispatcher(activity.getOnBackInvokedDispatcher());
            }
        });
    }

    /** CarouselLayoutManager.refreshKeylineState(): recomputes the keylines after the carousel's size changed. */
    public static void refreshKeylineState(com.google.android.material.carousel.CarouselLayoutManager manager) {
        call(com.google.android.material.carousel.CarouselLayoutManager.class, "refreshKeylineState", manager, new Class<?>[0]);
    }

    /** CardView.mShadowBounds (package-private): the shadow's insets the card pads itself by. */
    public static android.graphics.Rect cardShadowBounds(androidx.cardview.widget.CardView card) {
        return (android.graphics.Rect) field(androidx.cardview.widget.CardView.class, "mShadowBounds", card);
    }

    /** CardView.mContentPadding (package-private): the padding set with setContentPadding. */
    public static android.graphics.Rect cardContentPadding(androidx.cardview.widget.CardView card) {
        return (android.graphics.Rect) field(androidx.cardview.widget.CardView.class, "mContentPadding", card);
    }

    /** CardView's bridge to super.setPadding (its own setPadding ignores callers): access$001. */
    public static void cardSuperSetPadding(androidx.cardview.widget.CardView card, int left, int top, int right, int bottom) {
        call(androidx.cardview.widget.CardView.class, "access$001", null,
                new Class<?>[] {androidx.cardview.widget.CardView.class, int.class, int.class, int.class, int.class},
                card, left, top, right, bottom);
    }

    /** Toolbar.mTitleTextView (title) or mSubtitleTextView, or null before that text is first set. */
    public static android.widget.TextView toolbarTextView(androidx.appcompat.widget.Toolbar toolbar, boolean title) {
        return (android.widget.TextView) field(androidx.appcompat.widget.Toolbar.class, title ? "mTitleTextView" : "mSubtitleTextView", toolbar);
    }

    /** MutablePreferences.frozen: set once the preferences were handed back to DataStore. */
    public static boolean isFrozen(androidx.datastore.preferences.core.MutablePreferences preferences) {
        Object frozen = field(androidx.datastore.preferences.core.MutablePreferences.class, "frozen", preferences);
        return (Boolean) call(frozen.getClass(), "get", frozen, new Class<?>[0]);
    }

    /** TypefaceCompat.sTypefaceCompatImpl: the platform-specific typeface builder the class chose. */
    public static Object typefaceCompatImpl() {
        return field(androidx.core.graphics.TypefaceCompat.class, "sTypefaceCompatImpl", null);
    }

    /** HandlerContext.handler: the Handler a coroutines main dispatcher posts to. */
    public static android.os.Handler handler(kotlinx.coroutines.android.HandlerContext context) {
        return (android.os.Handler) field(kotlinx.coroutines.android.HandlerContext.class, "handler", context);
    }

    private static Object field(Class<?> owner, String name, Object target) {
        try {
            Field f = owner.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getName() + "." + name, e);
        }
    }

    private static Object call(Class<?> owner, String name, Object target, Class<?>[] types, Object... args) {
        try {
            Method m = owner.getDeclaredMethod(name, types);
            m.setAccessible(true);
            return m.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getName() + "." + name, e);
        }
    }
}
