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

    /** Transition.captureValues(sceneRoot, start): records the start or end values of the scene. */
    public static void captureValues(androidx.transition.Transition transition, android.view.ViewGroup sceneRoot, boolean start) {
        call(androidx.transition.Transition.class, "captureValues", transition,
                new Class<?>[] {android.view.ViewGroup.class, boolean.class}, sceneRoot, start);
    }

    /** Transition.clearValues(start): drops the recorded start or end values. */
    public static void clearValues(androidx.transition.Transition transition, boolean start) {
        call(androidx.transition.Transition.class, "clearValues", transition, new Class<?>[] {boolean.class}, start);
    }

    /** Transition.playTransition(sceneRoot): creates and runs the animators for the recorded values. */
    public static void playTransition(androidx.transition.Transition transition, android.view.ViewGroup sceneRoot) {
        call(androidx.transition.Transition.class, "playTransition", transition, new Class<?>[] {android.view.ViewGroup.class}, sceneRoot);
    }

    /** Transition.forceToEnd(sceneRoot): ends the running animators at their end values. */
    public static void forceToEnd(androidx.transition.Transition transition, android.view.ViewGroup sceneRoot) {
        call(androidx.transition.Transition.class, "forceToEnd", transition, new Class<?>[] {android.view.ViewGroup.class}, sceneRoot);
    }

    /**
     * GeneratedMessageLite.getDefaultInstance(cls).buildMessageInfo() of Tink's shaded protobuf
     * (both package-private): the schema info of the message class.
     */
    public static Object tinkMessageInfo(Class<? extends com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite> cls) {
        Class<?> lite = com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.class;
        Object instance = call(lite, "getDefaultInstance", null, new Class<?>[] {Class.class}, cls);
        return call(lite, "buildMessageInfo", instance, new Class<?>[0]);
    }

    /** DataStore's protobuf InvalidProtocolBufferException.truncatedMessage() (package-private). */
    public static androidx.datastore.preferences.protobuf.InvalidProtocolBufferException truncatedMessage() {
        return (androidx.datastore.preferences.protobuf.InvalidProtocolBufferException) call(
                androidx.datastore.preferences.protobuf.InvalidProtocolBufferException.class, "truncatedMessage", null, new Class<?>[0]);
    }

    /** ChipTextInputComboView.chip (private; the class itself is package-private in Material). */
    public static android.widget.TextView comboChip(android.view.View combo) {
        return (android.widget.TextView) field(materialClass("timepicker.ChipTextInputComboView"), "chip", combo);
    }

    /** ChipTextInputComboView.formatText(text): the text in the view's two-digit format. */
    public static String comboFormat(android.view.View combo, CharSequence text) {
        return (String) call(materialClass("timepicker.ChipTextInputComboView"), "formatText", combo,
                new Class<?>[] {CharSequence.class}, text);
    }

    /** ClockFaceView.clockHandView (private): the hand drawn over the clock face. */
    public static android.view.View clockHandView(android.view.View face) {
        return (android.view.View) field(materialClass("timepicker.ClockFaceView"), "clockHandView", face);
    }

    /** ClockFaceView.clockHandPadding (private): the gap kept between the hand's end and the edge. */
    public static int clockHandPadding(android.view.View face) {
        return (Integer) field(materialClass("timepicker.ClockFaceView"), "clockHandPadding", face);
    }

    /** ClockFaceView.textViewPool (private): the number labels by index. */
    public static android.util.SparseArray<?> clockLabels(android.view.View face) {
        return (android.util.SparseArray<?>) field(materialClass("timepicker.ClockFaceView"), "textViewPool", face);
    }

    /** ClockFaceView.textViewRect (private): scratch rect for a label's hit bounds. */
    public static android.graphics.Rect clockLabelRect(android.view.View face) {
        return (android.graphics.Rect) field(materialClass("timepicker.ClockFaceView"), "textViewRect", face);
    }

    /** Month.firstOfMonth (private): the month's first day as a UTC calendar. */
    public static java.util.Calendar firstOfMonth(Object month) {
        return (java.util.Calendar) field(materialClass("datepicker.Month"), "firstOfMonth", month);
    }

    /** DateValidatorPointForward.point (private): the first selectable day, in UTC millis. */
    public static long pointForward(Object validator) {
        return (Long) field(com.google.android.material.datepicker.DateValidatorPointForward.class, "point", validator);
    }

    /** StaggeredGridLayoutManager.mPrimaryOrientation (package-private): the main-axis helper. */
    public static androidx.recyclerview.widget.OrientationHelper primaryOrientation(androidx.recyclerview.widget.StaggeredGridLayoutManager manager) {
        return (androidx.recyclerview.widget.OrientationHelper) field(androidx.recyclerview.widget.StaggeredGridLayoutManager.class, "mPrimaryOrientation", manager);
    }

    /**
     * CarouselLayoutManager's private parent edges (edge = "getParentTop", "getParentBottom",
     * "getParentLeft" or "getParentRight"), read through its orientation helper.
     */
    public static int carouselEdge(com.google.android.material.carousel.CarouselLayoutManager manager, String edge) {
        return (Integer) call(com.google.android.material.carousel.CarouselLayoutManager.class, edge, manager, new Class<?>[0]);
    }

    /** ExpandableBehavior.currentState (private): its last expanded/collapsed state. */
    public static int expandableState(com.google.android.material.transformation.ExpandableBehavior behavior) {
        return (Integer) field(com.google.android.material.transformation.ExpandableBehavior.class, "currentState", behavior);
    }

    /** ExpandableBehavior.onExpandedStateChange (protected): runs the behavior's expand or collapse. */
    public static boolean onExpandedStateChange(com.google.android.material.transformation.ExpandableBehavior behavior,
            android.view.View dependency, android.view.View child, boolean expanded, boolean animated) {
        return (Boolean) call(com.google.android.material.transformation.ExpandableBehavior.class, "onExpandedStateChange", behavior,
                new Class<?>[] {android.view.View.class, android.view.View.class, boolean.class, boolean.class}, dependency, child, expanded, animated);
    }

    /** BottomSheetBehavior.materialShapeDrawable (private): the sheet's background, or null. */
    public static com.google.android.material.shape.MaterialShapeDrawable bottomSheetShape(BottomSheetBehavior<?> behavior) {
        return (com.google.android.material.shape.MaterialShapeDrawable) field(BottomSheetBehavior.class, "materialShapeDrawable", behavior);
    }

    /** TextInputLayout.collapsingTextHelper (package-private): draws the floating hint. */
    public static com.google.android.material.internal.CollapsingTextHelper collapsingTextHelper(com.google.android.material.textfield.TextInputLayout layout) {
        return (com.google.android.material.internal.CollapsingTextHelper) field(com.google.android.material.textfield.TextInputLayout.class, "collapsingTextHelper", layout);
    }

    /** AccessibilityDelegateCompat.mOriginalDelegate (private): the platform delegate it wraps. */
    public static android.view.View.AccessibilityDelegate originalDelegate(androidx.core.view.AccessibilityDelegateCompat delegate) {
        return (android.view.View.AccessibilityDelegate) field(androidx.core.view.AccessibilityDelegateCompat.class, "mOriginalDelegate", delegate);
    }

    /** NestedScrollView.getScrollRange() (package-private): how far its child can scroll. */
    public static int scrollRange(androidx.core.widget.NestedScrollView view) {
        return (Integer) call(androidx.core.widget.NestedScrollView.class, "getScrollRange", view, new Class<?>[0]);
    }

    /** NestedScrollView's smooth scroll by (dx, dy), optionally as a nested scroll (package-private smoothScrollTo). */
    public static void smoothScrollBy(androidx.core.widget.NestedScrollView view, int dx, int dy, boolean nested) {
        call(androidx.core.widget.NestedScrollView.class, "smoothScrollTo", view, new Class<?>[] {int.class, int.class, boolean.class},
                view.getScrollX() + dx, view.getScrollY() + dy, nested);
    }

    /** The first year a MaterialCalendar offers (its constraints' start month's year; all package-private). */
    public static int calendarStartYear(com.google.android.material.datepicker.MaterialCalendar<?> calendar) {
        Object constraints = call(com.google.android.material.datepicker.MaterialCalendar.class, "getCalendarConstraints", calendar, new Class<?>[0]);
        Object start = call(com.google.android.material.datepicker.CalendarConstraints.class, "getStart", constraints, new Class<?>[0]);
        return (Integer) field(materialClass("datepicker.Month"), "year", start);
    }

    /** How many years a MaterialCalendar's constraints span (CalendarConstraints.getYearSpan()). */
    public static int calendarYearSpan(com.google.android.material.datepicker.MaterialCalendar<?> calendar) {
        Object constraints = call(com.google.android.material.datepicker.MaterialCalendar.class, "getCalendarConstraints", calendar, new Class<?>[0]);
        return (Integer) call(com.google.android.material.datepicker.CalendarConstraints.class, "getYearSpan", constraints, new Class<?>[0]);
    }

    /** The date picker's "today" (UtcDates.getTodayCalendar(), package-private): today at UTC midnight. */
    public static java.util.Calendar todayCalendar() {
        return (java.util.Calendar) call(materialClass("datepicker.UtcDates"), "getTodayCalendar", null, new Class<?>[0]);
    }

    /** MaterialCalendar.getCalendarStyle() (package-private): the calendar's CalendarStyle. */
    public static Object calendarStyle(com.google.android.material.datepicker.MaterialCalendar<?> calendar) {
        return call(com.google.android.material.datepicker.MaterialCalendar.class, "getCalendarStyle", calendar, new Class<?>[0]);
    }

    /** One of a CalendarStyle's item styles by field name (year, todayYear, selectedYear...). */
    public static Object calendarItemStyle(Object calendarStyle, String name) {
        return field(materialClass("datepicker.CalendarStyle"), name, calendarStyle);
    }

    /** CalendarItemStyle.styleItem(view) (package-private): gives the view the item style's colours, stroke and shape. */
    public static void styleCalendarItem(Object itemStyle, android.widget.TextView view) {
        call(materialClass("datepicker.CalendarItemStyle"), "styleItem", itemStyle, new Class<?>[] {android.widget.TextView.class}, view);
    }

    /** ActionMenuItemView.mPopupCallback (package-private): how the item reaches its sub-menu popup. */
    public static androidx.appcompat.view.menu.ActionMenuItemView.PopupCallback popupCallback(androidx.appcompat.view.menu.ActionMenuItemView view) {
        return (androidx.appcompat.view.menu.ActionMenuItemView.PopupCallback) field(androidx.appcompat.view.menu.ActionMenuItemView.class, "mPopupCallback", view);
    }

    /** ActionMenuItemView.mItemInvoker (package-private): runs the item when it is clicked. */
    public static androidx.appcompat.view.menu.MenuBuilder.ItemInvoker itemInvoker(androidx.appcompat.view.menu.ActionMenuItemView view) {
        return (androidx.appcompat.view.menu.MenuBuilder.ItemInvoker) field(androidx.appcompat.view.menu.ActionMenuItemView.class, "mItemInvoker", view);
    }

    /** A private boolean setting of BottomSheetBehavior (paddingBottomSystemWindowInsets, marginTopSystemWindowInsets...). */
    public static boolean sheetFlag(BottomSheetBehavior<?> behavior, String name) {
        return (Boolean) field(BottomSheetBehavior.class, name, behavior);
    }

    /** Sets a private int inset of BottomSheetBehavior (insetTop, insetBottom, gestureInsetBottom); returns it. */
    public static int sheetSet(BottomSheetBehavior<?> behavior, String name, int value) {
        try {
            Field f = BottomSheetBehavior.class.getDeclaredField(name);
            f.setAccessible(true);
            f.setInt(behavior, value);
            return value;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(BottomSheetBehavior.class.getName() + "." + name, e);
        }
    }

    /** BottomSheetBehavior.updatePeekHeight(animate) (private): recomputes the collapsed offset. */
    public static void updatePeekHeight(BottomSheetBehavior<?> behavior, boolean animate) {
        call(BottomSheetBehavior.class, "updatePeekHeight", behavior, new Class<?>[] {boolean.class}, animate);
    }

    /** ActivityResultRegistry.mLaunchedKeys (package-private): keys launched and awaiting a result. */
    @SuppressWarnings("unchecked")
    public static java.util.ArrayList<String> launchedKeys(androidx.activity.result.ActivityResultRegistry registry) {
        return (java.util.ArrayList<String>) field(androidx.activity.result.ActivityResultRegistry.class, "mLaunchedKeys", registry);
    }

    /** ActivityResultRegistry.mKeyToRc (package-private): the request code registered for each key. */
    public static java.util.Map<?, ?> keyToRequestCode(androidx.activity.result.ActivityResultRegistry registry) {
        return (java.util.Map<?, ?>) field(androidx.activity.result.ActivityResultRegistry.class, "mKeyToRc", registry);
    }

    /** ActivityResultRegistry.unregister(key) (package-private): drops the key's registration. */
    public static void unregisterKey(androidx.activity.result.ActivityResultRegistry registry, String key) {
        call(androidx.activity.result.ActivityResultRegistry.class, "unregister", registry, new Class<?>[] {String.class}, key);
    }

    private static Class<?> materialClass(String name) {
        try {
            return Class.forName("com.google.android.material." + name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(name, e);
        }
    }

    /** ConstraintSet.lookupID (private static): a reference attribute's id, else its integer. */
    public static int constraintLookupId(android.content.res.TypedArray a, int index, int def) {
        return (Integer) call(androidx.constraintlayout.widget.ConstraintSet.class, "lookupID", null,
                new Class<?>[] {android.content.res.TypedArray.class, int.class, int.class}, a, index, def);
    }

    /** AppCompatDelegateImpl.dispatchKeyEvent (package-private): the delegate's panel and action-mode keys first. */
    public static boolean delegateDispatchKeyEvent(androidx.appcompat.app.AppCompatDelegate delegate, android.view.KeyEvent event) {
        return (Boolean) call(delegateImpl(), "dispatchKeyEvent", delegate, new Class<?>[] {android.view.KeyEvent.class}, event);
    }

    /** AppCompatDelegateImpl.closePanel(int) (package-private): closes that panel's state, with its callback. */
    public static void closePanel(androidx.appcompat.app.AppCompatDelegate delegate, int featureId) {
        call(delegateImpl(), "closePanel", delegate, new Class<?>[] {int.class}, featureId);
    }

    /** AppCompatDelegateImpl itself is package-private, so it is named by its class name. */
    private static Class<?> delegateImpl() {
        try {
            return Class.forName("androidx.appcompat.app.AppCompatDelegateImpl");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** LottieAnimationView.DEFAULT_FAILURE_LISTENER (private static). */
    public static com.airbnb.lottie.LottieListener<Throwable> lottieDefaultFailureListener() {
        return (com.airbnb.lottie.LottieListener<Throwable>) field(com.airbnb.lottie.LottieAnimationView.class, "DEFAULT_FAILURE_LISTENER", null);
    }

    /** LottieAnimationView.cacheComposition (private): whether loads go through the composition cache. */
    public static boolean lottieCacheComposition(com.airbnb.lottie.LottieAnimationView view) {
        return (Boolean) field(com.airbnb.lottie.LottieAnimationView.class, "cacheComposition", view);
    }

    /** LottieCompositionFactory.rawResCacheKey (private static): the cache key of a raw resource. */
    public static String lottieRawResCacheKey(android.content.Context context, int resId) {
        return (String) call(com.airbnb.lottie.LottieCompositionFactory.class, "rawResCacheKey", null,
                new Class<?>[] {android.content.Context.class, int.class}, context, resId);
    }

    /** ActionBarOverlayLayout.haltActionBarHideOffsetAnimations() (package-private): stops the action bar's running slide. */
    public static void haltHideOffsetAnimations(androidx.appcompat.widget.ActionBarOverlayLayout layout) {
        call(androidx.appcompat.widget.ActionBarOverlayLayout.class, "haltActionBarHideOffsetAnimations", layout, new Class<?>[0]);
    }

    /** ActionBarOverlayLayout.mActionBarTop (package-private): the action bar container it slides. */
    public static android.view.View actionBarTop(androidx.appcompat.widget.ActionBarOverlayLayout layout) {
        return (android.view.View) field(androidx.appcompat.widget.ActionBarOverlayLayout.class, "mActionBarTop", layout);
    }

    /** ActionBarOverlayLayout.mTopAnimatorListener (package-private): clears the running animator when a slide ends. */
    public static android.animation.Animator.AnimatorListener topAnimatorListener(androidx.appcompat.widget.ActionBarOverlayLayout layout) {
        return (android.animation.Animator.AnimatorListener) field(androidx.appcompat.widget.ActionBarOverlayLayout.class, "mTopAnimatorListener", layout);
    }

    /** Sets ActionBarOverlayLayout.mCurrentActionBarTopAnimator (package-private), the slide now running. */
    public static void setTopAnimator(androidx.appcompat.widget.ActionBarOverlayLayout layout, android.view.ViewPropertyAnimator animator) {
        setField(androidx.appcompat.widget.ActionBarOverlayLayout.class, "mCurrentActionBarTopAnimator", layout, animator);
    }

    /** Transition.cancel() (protected): cancels the transition's running animators. */
    public static void cancelTransition(androidx.transition.Transition transition) {
        call(androidx.transition.Transition.class, "cancel", transition, new Class<?>[0]);
    }

    /** WebViewCompat.sProviderAdapterCache (private): the WebView provider adapters it has made. */
    public static java.util.WeakHashMap<?, ?> webViewProviderCache() {
        return (java.util.WeakHashMap<?, ?>) field(androidx.webkit.WebViewCompat.class, "sProviderAdapterCache", null);
    }

    /** WebViewCompat.getLoadedWebViewPackageInfo() (private): the WebView package loaded in this process, before API 26. */
    public static android.content.pm.PackageInfo loadedWebViewPackageInfo()
            throws ClassNotFoundException, NoSuchMethodException, java.lang.reflect.InvocationTargetException, IllegalAccessException {
        Method m = androidx.webkit.WebViewCompat.class.getDeclaredMethod("getLoadedWebViewPackageInfo");
        m.setAccessible(true);
        return (android.content.pm.PackageInfo) m.invoke(null);
    }

    /** BottomSheetDialog.cancelable (package-private): the dialog may be dismissed by the user. */
    public static boolean sheetDialogCancelable(com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        return (Boolean) field(com.google.android.material.bottomsheet.BottomSheetDialog.class, "cancelable", dialog);
    }

    /** MaterialButtonToggleGroup.DEF_STYLE_RES (private static): the group's default style. */
    public static int toggleGroupDefStyle() {
        return (Integer) field(com.google.android.material.button.MaterialButtonToggleGroup.class, "DEF_STYLE_RES", null);
    }

    /** MaterialButtonToggleGroup.isChildVisible(index) (private): the child at index is not GONE. */
    public static boolean toggleChildVisible(com.google.android.material.button.MaterialButtonToggleGroup group, int index) {
        return (Boolean) call(com.google.android.material.button.MaterialButtonToggleGroup.class, "isChildVisible", group, new Class<?>[] {int.class}, index);
    }

    /** MaterialCalendar.dayFrame (private): the day grid's frame, visible in day selection. */
    public static android.view.View calendarDayFrame(com.google.android.material.datepicker.MaterialCalendar<?> calendar) {
        return (android.view.View) field(com.google.android.material.datepicker.MaterialCalendar.class, "dayFrame", calendar);
    }

    /** NavigationMenuItemView.checkable (package-private): the item shows a checked state. */
    public static boolean navItemCheckable(com.google.android.material.internal.NavigationMenuItemView view) {
        return (Boolean) field(com.google.android.material.internal.NavigationMenuItemView.class, "checkable", view);
    }

    /** WindowInsetsCompat.mImpl.setOverriddenInsets(insets) (private impl): the per-type insets the compat insets report. */
    public static void setOverriddenInsets(androidx.core.view.WindowInsetsCompat compat, androidx.core.graphics.Insets[] insets) {
        Object impl = field(androidx.core.view.WindowInsetsCompat.class, "mImpl", compat);
        try {
            Method m = impl.getClass().getMethod("setOverriddenInsets", androidx.core.graphics.Insets[].class);
            m.setAccessible(true);
            m.invoke(impl, (Object) insets);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("WindowInsetsCompat.Impl.setOverriddenInsets", e);
        }
    }

    /** BottomSheetDialog.canceledOnTouchOutsideSet (private): the touch-outside setting was read or set. */
    public static boolean sheetCloseOnTouchOutsideSet(com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        return (Boolean) field(com.google.android.material.bottomsheet.BottomSheetDialog.class, "canceledOnTouchOutsideSet", dialog);
    }

    public static void setSheetCloseOnTouchOutsideSet(com.google.android.material.bottomsheet.BottomSheetDialog dialog, boolean set) {
        setField(com.google.android.material.bottomsheet.BottomSheetDialog.class, "canceledOnTouchOutsideSet", dialog, set);
    }

    /** BottomSheetDialog.canceledOnTouchOutside (private): a touch outside the sheet cancels the dialog. */
    public static boolean sheetCloseOnTouchOutside(com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        return (Boolean) field(com.google.android.material.bottomsheet.BottomSheetDialog.class, "canceledOnTouchOutside", dialog);
    }

    public static void setSheetCloseOnTouchOutside(com.google.android.material.bottomsheet.BottomSheetDialog dialog, boolean close) {
        setField(com.google.android.material.bottomsheet.BottomSheetDialog.class, "canceledOnTouchOutside", dialog, close);
    }

    /** MaterialCalendar.calendarSelector (private enum DAY, YEAR) as 1 (day) or 2 (year). */
    public static int calendarSelectorKind(com.google.android.material.datepicker.MaterialCalendar<?> calendar) {
        return ((Enum<?>) field(com.google.android.material.datepicker.MaterialCalendar.class, "calendarSelector", calendar)).ordinal() + 1;
    }

    /** MaterialCalendar.setSelector (package-private) with 1 (day) or 2 (year). */
    public static void setCalendarSelector(com.google.android.material.datepicker.MaterialCalendar<?> calendar, int kind) {
        Class<?> selector = materialClass("datepicker.MaterialCalendar$CalendarSelector");
        call(com.google.android.material.datepicker.MaterialCalendar.class, "setSelector", calendar, new Class<?>[] {selector},
                selector.getEnumConstants()[kind - 1]);
    }

    /** NavigationBarMenuView.menu (private): the menu its items show. */
    public static androidx.appcompat.view.menu.MenuBuilder navMenu(com.google.android.material.navigation.NavigationBarMenuView view) {
        return (androidx.appcompat.view.menu.MenuBuilder) field(com.google.android.material.navigation.NavigationBarMenuView.class, "menu", view);
    }

    /** NavigationBarMenuView.presenter (private): the presenter item actions go through. */
    public static com.google.android.material.navigation.NavigationBarPresenter navPresenter(com.google.android.material.navigation.NavigationBarMenuView view) {
        return (com.google.android.material.navigation.NavigationBarPresenter) field(com.google.android.material.navigation.NavigationBarMenuView.class, "presenter", view);
    }

    /** Toolbar.mExpandedMenuPresenter (private), or null before a menu is set. */
    public static Object expandedMenuPresenter(androidx.appcompat.widget.Toolbar toolbar) {
        return field(androidx.appcompat.widget.Toolbar.class, "mExpandedMenuPresenter", toolbar);
    }

    /** The expanded menu presenter's mCurrentExpandedItem: the item whose action view is expanded, or null. */
    public static androidx.appcompat.view.menu.MenuItemImpl expandedItem(Object presenter) {
        try {
            Field f = presenter.getClass().getDeclaredField("mCurrentExpandedItem");
            f.setAccessible(true);
            return (androidx.appcompat.view.menu.MenuItemImpl) f.get(presenter);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Toolbar.ExpandedActionViewMenuPresenter.mCurrentExpandedItem", e);
        }
    }

    /** AppCompatSpinner.getInternalPopup().isShowing() (package-private popup): the spinner's popup is showing. */
    public static boolean spinnerPopupShowing(androidx.appcompat.widget.AppCompatSpinner spinner) {
        Object popup = call(androidx.appcompat.widget.AppCompatSpinner.class, "getInternalPopup", spinner, new Class<?>[0]);
        return (Boolean) call(spinnerPopupClass(), "isShowing", popup, new Class<?>[0]);
    }

    /** AppCompatSpinner.mPopup.show(textDirection, textAlignment) (package-private popup). */
    public static void showSpinnerPopup(androidx.appcompat.widget.AppCompatSpinner spinner, int textDirection, int textAlignment) {
        Object popup = field(androidx.appcompat.widget.AppCompatSpinner.class, "mPopup", spinner);
        call(spinnerPopupClass(), "show", popup, new Class<?>[] {int.class, int.class}, textDirection, textAlignment);
    }

    private static Class<?> spinnerPopupClass() {
        try {
            return Class.forName("androidx.appcompat.widget.AppCompatSpinner$SpinnerPopup");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("AppCompatSpinner.SpinnerPopup", e);
        }
    }

    /** A spinner dropdown's mVisibleRect (AppCompatSpinner.DropdownPopup, private): the anchor's visible part. */
    public static android.graphics.Rect dropdownVisibleRect(androidx.appcompat.widget.ListPopupWindow dropdown) {
        return (android.graphics.Rect) field(dropdown.getClass(), "mVisibleRect", dropdown);
    }

    /** A spinner dropdown's computeContentWidth() (package-private): sizes the popup to its content and anchor. */
    public static void computeContentWidth(androidx.appcompat.widget.ListPopupWindow dropdown) {
        call(dropdown.getClass(), "computeContentWidth", dropdown, new Class<?>[0]);
    }

    /** mShownAnchorView of a cascading or standard menu popup (package-private): the view it is shown at. */
    public static android.view.View menuPopupAnchor(androidx.appcompat.view.menu.ShowableListMenu popup) {
        return (android.view.View) field(popup.getClass(), "mShownAnchorView", popup);
    }

    /** CascadingMenuPopup.mShowingMenus (package-private): the open menu windows, as CascadingMenuInfo. */
    public static java.util.ArrayList<?> cascadingShowingMenus(androidx.appcompat.view.menu.ShowableListMenu popup) {
        return (java.util.ArrayList<?>) field(popup.getClass(), "mShowingMenus", popup);
    }

    /** CascadingMenuInfo.window (a package-private class's field): the menu's popup window. */
    public static androidx.appcompat.widget.MenuPopupWindow cascadingMenuWindow(Object menuInfo) {
        return (androidx.appcompat.widget.MenuPopupWindow) field(menuInfo.getClass(), "window", menuInfo);
    }

    /** StandardMenuPopup.mPopup (package-private): its popup window. */
    public static androidx.appcompat.widget.MenuPopupWindow standardMenuWindow(androidx.appcompat.view.menu.ShowableListMenu popup) {
        return (androidx.appcompat.widget.MenuPopupWindow) field(popup.getClass(), "mPopup", popup);
    }

    /** AppCompatHintHelper.onCreateInputConnection (package-private): passes the hint of a TextInputLayout parent to the editor. */
    public static android.view.inputmethod.InputConnection hintInputConnection(android.view.inputmethod.InputConnection connection,
            android.view.inputmethod.EditorInfo outAttrs, android.view.View view) {
        try {
            Method m = Class.forName("androidx.appcompat.widget.AppCompatHintHelper").getDeclaredMethod("onCreateInputConnection",
                    android.view.inputmethod.InputConnection.class, android.view.inputmethod.EditorInfo.class, android.view.View.class);
            m.setAccessible(true);
            return (android.view.inputmethod.InputConnection) m.invoke(null, connection, outAttrs, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("AppCompatHintHelper.onCreateInputConnection", e);
        }
    }

    private static void setField(Class<?> owner, String name, Object target, Object value) {
        try {
            Field f = owner.getDeclaredField(name);
            f.setAccessible(true);
            f.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getName() + "." + name, e);
        }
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
