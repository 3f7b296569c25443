package arr.pdfreader.documentreader

import android.app.Application
import android.os.Build
import android.webkit.WebView
import arr.pdfreader.documentreader.util.EventsTree
import java.util.LinkedHashSet
import java.util.concurrent.Executor
import org.koin.core.error.KoinAppAlreadyStartedException
import pdf.pdfreader.pdfviewer.alldocumentreader.R
import unnamed.ActivityAnimator
import unnamed.ActivityLauncher
import unnamed.ActivityTracker
import unnamed.AdCallbacks
import unnamed.AdManager
import unnamed.Analytics
import unnamed.AppCallbacks
import unnamed.AppHelpers
import unnamed.AppPreferences
import unnamed.ConfigJobs
import unnamed.ConfigPair
import unnamed.ConfigTasks
import unnamed.CoroutineDispatchers
import unnamed.CoroutineLauncher
import unnamed.Failures
import unnamed.ForegroundLifecycleOwner
import unnamed.KoinAppBuilder
import unnamed.KoinHolder
import unnamed.KoinScopes
import unnamed.LaunchTaskCoroutine
import unnamed.LifecycleObserver2
import unnamed.LifecycleObserverAdapter
import unnamed.LogForest
import unnamed.MapBuilders
import unnamed.NightModeSettings
import unnamed.RemoteConfig
import unnamed.RemoteConfigHandler
import unnamed.RemoteConfigSettings
import unnamed.ResourcePreloader
import unnamed.ResultProvider2
import unnamed.ServiceDefinitionRouter
import unnamed.ServicesInitializer
import unnamed.StoragePermissionObserver
import unnamed.TaskRunner
import unnamed.WelcomeAdManager

class MyApplication : Application() {

    companion object {
        /**
         * Process-wide mutable flags with no synchronization.
         */
        var isSplashShown: Boolean = false
        var isAdShowing: Boolean = false
        var isColdStart: Boolean = true
    }

    override fun onCreate() {
        super.onCreate()
        ResourcePreloader.store(this, R.raw.splash_app_icon, ResourcePreloader.read(this, R.raw.splash_app_icon))

        // Starts the dependency container; only one may run at a time.
        val koinDeclaration = AppCallbacks(this, 1)
        // The check and the assignment share one lock, so a second start in this process throws
        // instead of replacing the container.
        synchronized(KoinHolder.lock) {
            val koinApp = KoinAppBuilder()
            if (KoinHolder.koin != null) {
                throw KoinAppAlreadyStartedException("A Koin Application has already been started")
            }
            // The container is published before the declaration runs and before start.
            KoinHolder.koin = koinApp.koin
            koinDeclaration.invoke(koinApp)
            koinApp.start()
        }

        val owner: ForegroundLifecycleOwner = ForegroundLifecycleOwner.instance
        owner.lifecycle.addObserver(LifecycleObserverAdapter(this))
        val dispatcher = CoroutineDispatchers.background
        CoroutineLauncher.launch(
            ActivityLauncher.createScope(dispatcher),
            null,
            ResultProvider2(this, null),
            3
        )

        // Registers the event logging tree.
        val forest = LogForest.root
        val tree = EventsTree()
        // Returning here skips all remaining setup in onCreate.
        if (tree === forest) {
            Failures.raise("Cannot plant Timber into itself.")
            return
        }
        val trees = LogForest.trees
        synchronized(trees) {
            trees.add(tree)
            // The array snapshot is rebuilt under the same lock as the set, so readers can iterate
            // it without locking.
            LogForest.treeArray = trees.toTypedArray()
        }

        val preferences: AppPreferences = KoinScopes.koinOf(this).get(AppPreferences::class, null, null)
        // -100 is the fallback when no theme has been stored.
        NightModeSettings.applyNightMode(preferences.store.prefs.getInt("key_theme", -100))
        // From API 28, WebView data directories cannot be shared between processes, so each
        // secondary process gets its own suffix.
        if (Build.VERSION.SDK_INT >= 28) {
            val processName: String = Application.getProcessName()
            if (!this.packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
        ServicesInitializer.initialize(this)

        val configCallbacks = AppCallbacks(this, 0)
        val remoteConfig = RemoteConfig.getInstance()
        val settingsBuilder = RemoteConfigSettings()
        // An interval of 1 makes fetched values almost never count as fresh.
        settingsBuilder.setFetchInterval(1L)
        val settings = RemoteConfigSettings(settingsBuilder)
        val executor: Executor = remoteConfig.executor
        TaskRunner.call(ConfigTasks(remoteConfig, settings, 2), executor)
        // These defaults apply until fetched values are activated. Some values are JSON text
        // stored as strings.
        remoteConfig.setDefaults(
            MapBuilders.of(
                ConfigPair("is_russian", "{\"region_info\":{\"region\": \"en\"}}"),
                ConfigPair("splash_onboarding_paywall_screen_display", true),
                ConfigPair("splash_onboarding_paywall_screen_x_button_delay_sec", 2),
                ConfigPair("splash_onboarding_paywall_screen_highlighted_plan", "monthly"),
                ConfigPair("ppt_file_view_count_display_paywall", 2),
                ConfigPair(
                    "splash_home_paywall_screen_display",
                    "{\n \"isShow\": true,\n   \"controlMode\": 3,\n   \"stepCounter\": 3\n }"
                ),
                ConfigPair("splash_home_paywall_screen_x_button_delay_sec", 2),
                ConfigPair("splash_home_paywall_screen_highlighted_plan", "annual"),
                ConfigPair(
                    "intent_splash_home_paywall_screen_display",
                    "{\n \"isShow\": true,\n   \"controlMode\": 3,\n   \"stepCounter\": 2\n }"
                )
            )
        )
        CoroutineLauncher.launch(
            ActivityLauncher.createScope(dispatcher),
            null,
            ConfigJobs(remoteConfig, configCallbacks, null, 1),
            3
        )

        val listenerConfig = RemoteConfig.getInstance()
        val configHandler = RemoteConfigHandler(listenerConfig, 0)
        val registry = listenerConfig.updateListeners
        // The listener is added and the change is signalled under one lock, so notification never
        // races the insert.
        synchronized(registry) {
            (registry.listeners as LinkedHashSet<Any?>).add(configHandler)
            registry.notifyChanged()
        }

        val adSettings = AdManager.settings
        val adsFlag = AppHelpers.readAdsFlag(this)
        adSettings.application = this
        // Reset before the asynchronous ad setup below is launched.
        AdManager.isInitialized = false
        CoroutineLauncher.launch(
            ActivityLauncher.createScope(dispatcher),
            null,
            ResultProvider2(adsFlag, this, null),
            3
        )
        adSettings.primaryCallback = AdCallbacks(5)
        adSettings.secondaryCallback = AdCallbacks(18)

        val router = ServiceDefinitionRouter(this, 11)
        // app must be assigned before the two calls below, which read it.
        WelcomeAdManager.app = this
        WelcomeAdManager.router = router
        ActivityAnimator.enable(this, false)
        ActivityAnimator.configure(WelcomeAdManager.app, false)
        WelcomeAdManager.app.registerActivityLifecycleCallbacks(ActivityTracker(1))

        val lifecycle = owner.lifecycle
        val storageObserver = StoragePermissionObserver()
        storageObserver.active = true
        lifecycle.addObserver(storageObserver)
        Analytics.application = this
        owner.lifecycle.addObserver(LifecycleObserver2())

        val thread = Thread(LaunchTaskCoroutine(3))
        // Priority 1 is the lowest thread priority. As a daemon, this thread does not keep the
        // process alive.
        thread.priority = 1
        thread.setDaemon(true)
        thread.start()
    }
}
