/*
 * Holds the app's ad gating and display helpers in one object. Premium state is read from two
 * stored flags and held in a shared observable, and ads are skipped when the user is premium,
 * offline or the ad is disabled. It also shows skeleton placeholders and a timed loading dialog
 * before ads, keeps impression counters in preferences, and tears down loaded native and banner
 * ads once premium is granted. refreshPremiumState must run on the main thread and reposts itself
 * there when called from elsewhere, and the liveAdLoaders registry fills only until AdManager
 * reports it is initialized.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.firebase.analytics.FirebaseAnalytics
import com.hm.admanagerx.AdConfig
import com.yandex.mobile.ads.banner.BannerAdSize
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import pdf.pdfreader.pdfviewer.alldocumentreader.R

object AdHelper {

    /**
     * Shared premium flag observed across the app; its value stays AdCallback.NOT_SET until
     * getPremiumStatus or refreshPremiumState completes it with a Boolean.
     */
    @JvmField
    val premiumStatus = AdCallback()
    /**
     * Built on first use without synchronization; refreshPremiumState uses it to move work onto
     * the main looper.
     */
    val mainHandler by lazy(LazyThreadSafetyMode.NONE) {
        Handler(Looper.getMainLooper())
    }

    /**
     * Callbacks of loaders waiting for ad setup, keyed by AdConfigType name, so each type holds at
     * most one callback and a later put replaces it.
     */
    @JvmField
    val liveAdLoaders = ConcurrentHashMap<String, AdCallback>()

    /**
     * Suffix appended to the package name to form the preferences file name used by every direct
     * getSharedPreferences call here.
     */
    private const val PREF_NAME = "_preferences"
    private const val PREMIUM_KEY = "is_premium"
    private const val RUSSIAN_KEY = "is_russian"
    private const val REMOVE_ADS_KEY = "remove_Ads"

    @JvmStatic
    fun shouldSkipAd(application: Application, config: AdConfig): Boolean {
        return isPremium(application) || !isNetworkConnected(application) || !config.isAdShow ||
                !hasAdId(application, config)
    }

    @JvmStatic
    fun isDebuggable(context: Context) =
        (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

        return (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    @JvmStatic
    fun readPremiumPref(context: Context): Boolean {
        return context.getSharedPreferences(
            context.packageName + PREF_NAME,
            Context.MODE_PRIVATE
        ).getBoolean(PREMIUM_KEY, false)
    }

    @JvmStatic
    fun checkPremium(context: Context): Boolean {
        return isPremium(context)
    }

    @JvmStatic
    fun isRussianLocale(instance: Context): Boolean {
        val sharedPreferences = instance.getSharedPreferences(
            instance.packageName + PREF_NAME,
            Context.MODE_PRIVATE
        )
        return sharedPreferences.getBoolean(RUSSIAN_KEY, false)
    }

    @JvmStatic
    fun logError(msg: String) {
        Log.e("-->", msg)
    }

    @JvmStatic
    fun hasAdId(context: Context, cfg: AdConfig): Boolean {
        return !resolveString(context, cfg.adId).isBlank()
    }

    @JvmStatic
    fun showNativeSkeleton(context: ContextWrapper, container: FrameLayout?, @LayoutRes layoutRes: Int) {
        container ?: return
        container.removeAllViews()
        val context = container.context
        val backgroundColor = context.getColor(R.color.native_ad_skeleton)
        val inflatedView = LayoutInflater.from(context).inflate(layoutRes, null, false)

        if (inflatedView != null) {
            inflatedView.skeletonLayout(backgroundColor)

            // Wrap the placeholder in a grey shimmer with a white highlight
            val shimmerLayout = SkeletonShimmerLayout(context)
            shimmerLayout.addView(inflatedView)
            val builder: ShimmerSettingsBuilder = ColorShimmerSettingsBuilder()
            val settings = builder.settings as ShimmerSettings
            settings.useAlpha = false
            // Keeps the alpha byte of the builder's base color and replaces its RGB with 0x888888,
            // so a base of 0x4CFFFFFF becomes 0x4C888888; -1 on the next line is opaque white.
            settings.baseColor = (settings.baseColor and 0xffffff.inv()) or 0x888888
            settings.highlightColor = -1
            shimmerLayout.setShimmer(builder.build())
            val painter = shimmerLayout.shimmerPainter
            val animator = painter.animator
            // The painter's animator is cancelled if it has already started, and the layout is
            // flagged stopped before it is attached to the container.
            if (animator != null && animator.isStarted) {
                animator.cancel()
            }
            if (!shimmerLayout.shimmerStopped) {
                shimmerLayout.shimmerStopped = true
            }
            container.addView(shimmerLayout)
        }
    }

    /**
     * Turns an inflated ad layout into a flat placeholder. Leaf views get the skeleton color,
     * images lose their drawable, and text turns transparent so it keeps its size but is not
     * visible. Among view groups only MediaView and ConstraintLayout are painted, and a root that
     * is not a ViewGroup is left unchanged.
     */
    private fun View.skeletonLayout(backgroundColor: Int) = apply {
        val views: Iterator<View> =
            if (this !is ViewGroup) emptyList<View>().iterator() else ViewGroupIterator(this)
        views.forEach { view ->
            if (view !is ViewGroup) {
                view.setBackgroundColor(backgroundColor)
                if (view is ImageView) {
                    view.setImageDrawable(null)
                } else if (view is TextView) {
                    view.setTextColor(Color.TRANSPARENT)
                }
            } else if (view is MediaView) {
                view.setBackgroundColor(backgroundColor)
            } else if (view is ConstraintLayout) {
                view.setBackgroundColor(backgroundColor)
            }
        }
    }

    @JvmStatic
    fun showLoadingDialog(
        cfg: AdConfig,
        isActivityInForeground: Boolean,
        activity: Activity,
        @LayoutRes loadingLayoutId: Int,
        isActivityInCreationState: Boolean,
        onComplete: () -> Unit,
        onDialogVisibilityChanged: ((Boolean) -> Unit)
    ): Dialog? {
        if (cfg.isShowLoadingBeforeAd && isActivityInForeground) {
            if (!activity.isFinishing && !activity.isDestroyed) {
                // Ref holders let the listeners and observer built below share the dialog and
                // animator created later in this method.
                val dialogRef = Ref.ObjectRef<Dialog?>()
                Dialog(activity, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen).apply {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    if (getWindow() != null) {
                        getWindow()?.setBackgroundDrawableResource(android.R.color.transparent)
                    }
                    setCancelable(false)
                    setContentView(loadingLayoutId)
                    setOnShowListener(DialogShowListener(onDialogVisibilityChanged))
                    setOnDismissListener(DialogDismissListener(onDialogVisibilityChanged))
                    show()
                    dialogRef.element = this@apply
                }

                val animatorRef = Ref.ObjectRef<LoadingAnimatorHolder?>()
                activity.setAdLoadingState(true)
                val beforeAdObserver = BeforeAdLifecycleObserver(
                    animatorRef,
                    activity,
                    dialogRef
                )

                val lifecycle = (activity as? LifecycleOwner)?.lifecycle
                lifecycle?.removeObserver(beforeAdObserver)
                // The loading dialog stays up for at least 500 ms
                val minHideLoading = if (cfg.beforeAdLoadingTimeInMs >= 500L) {
                    cfg.beforeAdLoadingTimeInMs
                } else {
                    500L
                }

                if (minHideLoading != cfg.beforeAdLoadingTimeInMs) {
                    Log.e(
                        "AdConfig",
                        "beforeAdLoadingTimeInMs=${cfg.beforeAdLoadingTimeInMs} is too short to render, using ${minHideLoading}ms"
                    )
                }

                val shouldCleanup = Ref.BooleanRef()
                val cleanupTask = LoadingTimeoutTask(
                    isActivityInCreationState,
                    shouldCleanup,
                    dialogRef,
                    onComplete,
                    activity,
                    lifecycle,
                    beforeAdObserver,
                    cfg
                )

                val animatorHolder = LoadingAnimatorHolder()
                animatorHolder.task = cleanupTask
                // The animator's value only counts time; its duration equals the minimum display
                // time, and LoadingAnimatorEndListener gets the cleanup task through
                // animatorHolder.
                ValueAnimator.ofInt(0, minHideLoading.toInt()).apply {
                    duration = minHideLoading
                    addUpdateListener(LoadingUpdateListener())
                    addListener(LoadingAnimatorEndListener(animatorHolder))
                    animatorHolder.animator = this
                    start()
                }
                animatorRef.element = animatorHolder
                // The cleanup flag is set and the observer added only after the animator exists,
                // so the observer's animatorRef is already filled when it starts receiving
                // lifecycle events.
                shouldCleanup.element = true
                lifecycle?.addObserver(beforeAdObserver)

                return dialogRef.element
            }
        }

        onComplete.invoke()
        return null
    }

    @JvmStatic
    fun getRewardedImpressionCount(context: Context): Long {
        val sharedPref = context.getSharedPreferences(
            context.packageName + PREF_NAME,
            Context.MODE_PRIVATE
        )
        val count = sharedPref.getLong("counter_rewarded_ad_IPU", 0L)
        Log.d("jkhfs897fjksfs54545", "geting value of getRewardedIPUCount -> $count")
        return count
    }

    @JvmStatic
    fun setRewardedAdFailed(
        context: Application,
        value: Boolean
    ) {
        Log.d(
            "jkhfs897fjksfs46544565764",
            "putting value of setRemoveAdsOnly -> $value"
        )
        val sharedPref: SharedPreferences = context.getSharedPreferences(
            context.packageName + "_preferences",
            Context.MODE_PRIVATE
        )
        sharedPref.edit().putBoolean("rewarded_AD_fail_Case", value).apply()
    }

    @JvmStatic
    fun getInterAdImpressionCount(context: ContextWrapper): Long {
        val sharedPref = context.getSharedPreferences(
            context.packageName + PREF_NAME,
            Context.MODE_PRIVATE
        )
        val count = sharedPref.getLong("counter_inter_ad_IPU", 0L)
        Log.d("jkhfs897fjksfs465464", "geting value of CounterInterADIPU -> $count")
        return count
    }

    @JvmStatic
    fun setInterAdImpressionCount(context: ContextWrapper, value: Long) {
        Log.d(
            "jkhfs897fjksfs465464",
            "putting value of CounterInterADIPU -> $value"
        )
        val sharedPref = context.getSharedPreferences(
            context.packageName + PREF_NAME,
            Context.MODE_PRIVATE
        )
        sharedPref.edit().putLong("counter_inter_ad_IPU", value).apply()
    }

    @JvmStatic
    fun setPremium(context: Context, value: Boolean) {
        val sharedPref = context.getSharedPreferences(
            context.packageName + PREF_NAME,
            Context.MODE_PRIVATE
        )
        sharedPref.edit().putBoolean(PREMIUM_KEY, value).apply()
        refreshPremiumState(context)
    }

    @JvmStatic
    fun setRemoveAds(context: Context) {
        Log.d(
            "jkhfs897fjksfs46544565764",
            "putting value of setRemoveAdsOnly -> true"
        )
        val sharedPref = context.getSharedPreferences(
            context.packageName + PREF_NAME,
            Context.MODE_PRIVATE
        )
        sharedPref.edit().putBoolean(REMOVE_ADS_KEY, true).apply()
        refreshPremiumState(context)
    }

    @JvmStatic
    fun refreshPremiumState(context: Context) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { refreshPremiumState(context.applicationContext) }
            return
        }

        val premium = isPremium(context)
        val current = premiumStatus.value
        // NOT_SET is mapped to null so the first real value, true or false, always differs and
        // gets published.
        if ((if (current === AdCallback.NOT_SET) null else current) == premium) return
        premiumStatus.complete(premium)

        if (premium) {
            // Tear down every loaded ad once the user no longer sees ads
            val instance = AdManager.INSTANCE
            // Each NativeAdLoader's view is detached from its parent, its reference is cleared,
            // and its holder and loader are released; banner holders are released on the next
            // line.
            instance.nativeAds.values.forEach {
                if (it is NativeAdLoader) {
                    (it.contextRef?.get() as View?)?.apply {
                        (parent as? ViewGroup)?.removeView(this)
                    }
                    it.contextRef = null
                    it.adHolder?.release()
                    it.destroy()
                }
            }
            instance.bannerAds.values.forEach { (it as? AdConfigHolder)?.release() }
        }
    }

    @JvmStatic
    fun isPremium(context: Context): Boolean {
        return ResultUtils.getPreferenceStore(context).sharedPreferences
            .getBoolean(PREMIUM_KEY, false)
                || ResultUtils.getPreferenceStore(
            context
        ).sharedPreferences.getBoolean(REMOVE_ADS_KEY, false)
    }

    @JvmStatic
    fun getPremiumStatus(context: Context): AdCallback {
        val current = premiumStatus.value
        if ((if (current === AdCallback.NOT_SET) null else current) == null) {
            premiumStatus.complete(isPremium(context))
        }
        return premiumStatus
    }

    @JvmStatic
    fun getAdaptiveBannerSize(parent: ViewGroup): BannerAdSize {
        val context = parent.context
        val displayMetrics = Resources.getSystem().displayMetrics
        var adWidthPx = parent.width.toFloat()
        if (adWidthPx == 0.0f) {
            adWidthPx = displayMetrics.widthPixels.toFloat()
        }

        return BannerAdSize.inlineSize(
            context,
            (adWidthPx / displayMetrics.density).toInt(),
            60
        )
    }

    @JvmStatic
    fun createPremiumLiveData(lifecycleOwner: LifecycleOwner, onPremiumChanged: Function1<*, *>): AdCallback {
        val liveData = AdCallback()
        liveData.observe(lifecycleOwner, ObserverAdapter(AdAction(onPremiumChanged)))
        return liveData
    }

    @JvmStatic
    fun hasLiveAdChild(container: FrameLayout?): Boolean {
        container ?: return false
        if (container.childCount <= 0) return false
        val firstChild = container.getChildAt(0) ?: return false

        val isAd = firstChild is NativeAdFrame || firstChild is AdViewWrapper
        if (isAd && isDebuggable((firstChild as FrameLayout).context)) {
            Log.d(
                "NativeAdLoaderX",
                "isShowingLiveAd: container already holds ${firstChild.javaClass.simpleName} -> skipping removeAllViews()"
            )
        }

        return isAd
    }

    @JvmStatic
    suspend fun clearIdleLoaders() {
        val instance = AdHelper
        val iterator = instance.liveAdLoaders.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.value.hasActiveObservers()) {
                entry.value.complete(Unit)
                delay(2500L)
            }
        }

        instance.liveAdLoaders.clear()
    }

    @JvmStatic
    fun putLoader(
        adUnitType: AdConfigType,
        adCallback: AdCallback
    ) {
        val instance = AdManager.INSTANCE
        if (AdManager.initialized) {
            adCallback.complete(Unit)
            return
        }
        liveAdLoaders[adUnitType.name] = adCallback
    }

    @JvmStatic
    fun resolveString(context: Context, value: Any): String {
        return when {
            value is Int -> context.getString(value)
            value is String -> value
            else -> ""
        }
    }

    @JvmStatic
    fun bindLifecycleView(view: FrameLayout?, lifecycleOwner: LifecycleOwner) {
        val ref = Ref.ObjectRef<LifecycleCleanupObserver>()
        ref.element =
            LifecycleCleanupObserver(view, ref, lifecycleOwner)

        lifecycleOwner.lifecycle.removeObserver(ref.element)
        lifecycleOwner.lifecycle.addObserver(ref.element)
    }

    @JvmStatic
    fun logFirebaseEvent(context: Context, event: String) {
        val bundle = Bundle()
        FirebaseAnalytics.getInstance(context).logEvent(event, bundle)
    }
}
