/*
 * Runs process startup in a fixed order. It starts the Koin container, which must exist before
 * AppSettings is looked up, then attaches process-lifecycle observers, applies the saved theme and
 * a per-process WebView directory, seeds remote config defaults and registers an update handler.
 * After that it wires the ad and welcome-ad managers and starts a background thread. Three
 * coroutines share one background dispatcher and run alongside the rest of onCreate. The companion
 * holds mutable flags shared by the whole process.
 */
package arr.pdfreader.documentreader

import android.app.Application
import android.os.Build
import android.webkit.WebView
import arr.pdfreader.documentreader.util.EventsTree
import java.util.LinkedHashSet
import java.util.concurrent.Executor
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.gms.tasks.Tasks
import org.koin.core.context.GlobalContext
import timber.log.Timber
import pdf.pdfreader.pdfviewer.alldocumentreader.R
import unnamed.ActivityAnimator
import kotlinx.coroutines.CoroutineScope
import unnamed.ActivityTracker
import unnamed.ServiceDefinitionRouter
import unnamed.AdManager
import unnamed.Analytics
import unnamed.AppStartupCallback
import unnamed.AdHelper
import unnamed.AppSettings
import unnamed.ConfigJobs
import unnamed.ConfigTasks
import unnamed.CoroutineDispatchers
import unnamed.CoroutineLauncher
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import unnamed.BackgroundTask
import unnamed.WelcomeAdLifecycleObserver
import unnamed.LifecycleObserverAdapter
import unnamed.RemoteConfig
import unnamed.RemoteConfigHandler
import unnamed.RemoteConfigSettings
import unnamed.ResourcePreloader
import unnamed.AppStartCoroutine
import unnamed.SwitchTask
import unnamed.ServicesInitializer
import unnamed.StoragePermissionObserver
import unnamed.WelcomeAdManager

class MyApplication : Application() {

    /**
     * Plain static fields with no volatile or locking; each takes its initializer value again only
     * when a new process starts.
     */
    companion object {
        var isSplashShown: Boolean = false
        var isAdShowing: Boolean = false
        var isColdStart: Boolean = true

        /** Whether this process runs the first launch after install; set by the splash's check. */
        @JvmField var firstLaunch: Boolean = false
        /** The splash fetches the file list once per process. */
        @JvmField var fetchFilesPending: Boolean = true
        /** The home paywall was opened from the onboarding flow. */
        @JvmField var fromOnboarding: Boolean = false
        @JvmField var isRemoteConfigEnabled: Boolean = true
        /** Cleared when the user leaves the app from its exit paths. */
        @JvmField var isRunning: Boolean = true
        /** A home native ad is to be shown when the main screen next can. */
        @JvmField var nativeAdPending: Boolean = false
        /** Read by merged code only to make sure this class is initialised. */
        @JvmField var initialized: Boolean = true
        @JvmField var appFlag: Boolean = true
    }

    override fun onCreate() {
        super.onCreate()
        // Reads the splash icon resource and hands the result to ResourcePreloader.store under the
        // same id, before any other startup step.
        ResourcePreloader.store(this, R.raw.splash_app_icon, ResourcePreloader.read(this, R.raw.splash_app_icon))

        // Starts the dependency container; only one may run at a time.
        val koinDeclaration = AppStartupCallback(this, 1)
        // The check and the assignment share one lock, so a second start in this process throws
        // (KoinAppAlreadyStartedException) instead of replacing the container. The container is
        // published before the declaration runs and before its eager instances are created.
        GlobalContext.startKoin { koinDeclaration.invoke(this) }

        val owner: LifecycleOwner = ProcessLifecycleOwner.get()
        owner.lifecycle.addObserver(LifecycleObserverAdapter(this))
        // Each launch below gets a fresh CoroutineScope with no parent job, so none of them is
        // tied to a lifecycle.
        val dispatcher = CoroutineDispatchers.background
        CoroutineLauncher.launch(
            CoroutineScope(dispatcher),
            null,
            AppStartCoroutine(this, null),
            3
        )

        // Registers the event logging tree (planting a tree into itself throws).
        Timber.plant(EventsTree())

        // GlobalContext.get() throws IllegalStateException unless Koin was started above.
        val preferences: AppSettings = GlobalContext.get().get(AppSettings::class, null, null)
        // A missing key yields -100, which is MODE_NIGHT_UNSPECIFIED, so a fresh install keeps the
        // default; a saved 2 (MODE_NIGHT_YES) forces dark.
        AppCompatDelegate.setDefaultNightMode(preferences.store.sharedPreferences.getInt("key_theme", -100))
        // From API 28 two processes may not share a WebView data directory, so secondary processes
        // get their own suffix, which must be set before that process creates any WebView.
        if (Build.VERSION.SDK_INT >= 28) {
            val processName: String = Application.getProcessName()
            if (!this.packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
        ServicesInitializer.initialize(this)

        val configCallbacks = AppStartupCallback(this, 0)
        val remoteConfig = RemoteConfig.getInstance()
        val settingsBuilder = RemoteConfigSettings()
        settingsBuilder.setFetchInterval(1L)
        val settings = RemoteConfigSettings(settingsBuilder)
        val executor: Executor = remoteConfig.executor
        // Tasks.call only schedules the settings update on the config's executor and does not
        // wait, so the defaults below may be applied first.
        Tasks.call(executor, ConfigTasks(remoteConfig, settings, 2))
        // The two paywall display defaults are JSON strings that differ only in stepCounter: 3 for
        // the splash-home key and 2 for the intent key.
        remoteConfig.setDefaults(
            mapOf(
                Pair("is_russian", "{\"region_info\":{\"region\": \"en\"}}"),
                Pair("splash_onboarding_paywall_screen_display", true),
                Pair("splash_onboarding_paywall_screen_x_button_delay_sec", 2),
                Pair("splash_onboarding_paywall_screen_highlighted_plan", "monthly"),
                Pair("ppt_file_view_count_display_paywall", 2),
                Pair(
                    "splash_home_paywall_screen_display",
                    "{\n \"isShow\": true,\n   \"controlMode\": 3,\n   \"stepCounter\": 3\n }"
                ),
                Pair("splash_home_paywall_screen_x_button_delay_sec", 2),
                Pair("splash_home_paywall_screen_highlighted_plan", "annual"),
                Pair(
                    "intent_splash_home_paywall_screen_display",
                    "{\n \"isShow\": true,\n   \"controlMode\": 3,\n   \"stepCounter\": 2\n }"
                )
            )
        )
        CoroutineLauncher.launch(
            CoroutineScope(dispatcher),
            null,
            ConfigJobs(remoteConfig, configCallbacks, null, 1),
            3
        )

        val listenerConfig = RemoteConfig.getInstance()
        val configHandler = RemoteConfigHandler(listenerConfig, 0)
        val registry = listenerConfig.updateListeners
        // The add and notifyChanged run under the registry's own lock, so code that also locks it
        // sees both steps together; the LinkedHashSet keeps insertion order and ignores a
        // duplicate add.
        synchronized(registry) {
            (registry.listeners as LinkedHashSet<Any?>).add(configHandler)
            registry.notifyChanged()
        }

        val adSettings = AdManager.INSTANCE
        val adsFlag = AdHelper.isRussianLocale(this)
        adSettings.application = this
        AdManager.initialized = false
        CoroutineLauncher.launch(
            CoroutineScope(dispatcher),
            null,
            AppStartCoroutine(adsFlag, this, null),
            3
        )
        adSettings.primaryTask = ServiceDefinitionRouter(5)
        adSettings.secondaryTask = ServiceDefinitionRouter(18)

        val router = SwitchTask(this, 11)
        // Must come before the next three lines, which read WelcomeAdManager.app back.
        WelcomeAdManager.app = this
        WelcomeAdManager.switchTask = router
        ActivityAnimator.enable(this, false)
        ActivityAnimator.configure(WelcomeAdManager.app, false)
        WelcomeAdManager.app.registerActivityLifecycleCallbacks(ActivityTracker(1))

        val lifecycle = owner.lifecycle
        val storageObserver = StoragePermissionObserver()
        // Set before addObserver, because LifecycleRegistry delivers catch-up events to a new
        // observer synchronously inside that call.
        storageObserver.firstStart = true
        lifecycle.addObserver(storageObserver)
        Analytics.init(this)
        owner.lifecycle.addObserver(WelcomeAdLifecycleObserver())

        // Priority 1 is Thread.MIN_PRIORITY; daemon status must be set before start, and it lets
        // the process exit without waiting for this thread.
        val thread = Thread(BackgroundTask(3))
        thread.priority = 1
        thread.setDaemon(true)
        thread.start()
    }
}
