/*
 * Starts one of two ad SDKs, and separately runs a document background job. run() takes the Yandex
 * MobileAds path when mode is true. Otherwise it builds request settings and an app config, checks
 * the context, and may launch wp0 on a dedicated single-thread executor. It then fetches or
 * creates the shared x80 held in aq0.b, applies the request settings, and launches p81 on the
 * default dispatcher with a GoogleAdsInitListener. runSuspend() does not depend on run(): it
 * resolves two dependencies from the global Koin container and runs DocumentTaskCoroutine on the
 * IO dispatcher.
 */
package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import dramerex.aq0
import dramerex.o33
import dramerex.p81
import dramerex.v81
import dramerex.vi2
import dramerex.wp0
import dramerex.x80
import dramerex.xp0
import dramerex.yt
import android.app.Application
import android.os.Bundle
import arr.pdfreader.documentreader.MyApplication
import com.yandex.mobile.ads.common.MobileAds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pdf.pdfreader.pdfviewer.alldocumentreader.R
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class AdsInitTask(
    private val mode: Boolean,
    private val application: MyApplication
) {
    /**
     * This constructor sets mode to false, so every caller using it takes the admob_app_id branch
     * of run().
     */
    constructor(application: MyApplication) : this(false, application)

    fun run() {

        if (mode) {
            MobileAds.initialize(application, YandexAdsInitListener(3))
        } else {
            val appId = application.getString(R.string.admob_app_id)
            val testIds = arrayListOf("B3EEABB8EE11C2BE770B684D95219ECB")

            // The same requestParams object goes into config for the factory and is also passed to
            // vi2 after the x80 is obtained.
            val requestParams = PackageFilter(
                FilterConfig.MAX_AD_CONTENT_RATING_UNSPECIFIED,
                testIds,
                FilterPolicy.DEFAULT
            )

            // config pairs the app ID from resources with requestParams and an empty Bundle. Only
            // the factory reads it, so it matters only when the shared x80 is first created.
            val config = NamedBundle(
                appId,
                requestParams,
                Bundle()
            )

            val callback = GoogleAdsInitListener()

            val appContext = application.applicationContext
            // Returning here skips everything below, so no x80 is created or reused and callback
            // is never handed to p81.
            if (appContext !is Application) {
                Logger2.warn(
                    "The provided application context is not an instance of Application. " +
                            "The Google Mobile Ads SDK should not be used from contexts like BroadcastReceivers, only Services and Activities."
                )
                return
            }

            val sdkHolder = aq0.b
            if (!sdkHolder.b()) {
                // One thread and an unbounded queue mean that blocks dispatched on warmupScope run
                // one at a time, in submission order.
                val warmupExecutor = ThreadPoolExecutor(
                    /* corePoolSize = */ 1,
                    /* maximumPoolSize = */ 1,
                    /* keepAliveTime = */ 0L.toDuration(DurationUnit.SECONDS).inWholeSeconds,
                    /* unit = */ TimeUnit.SECONDS,
                    /* workQueue = */ LinkedBlockingQueue<Runnable>(),
                    /* threadFactory = */ o33(null, "WebView")
                )
                val warmupScope = CoroutineScope(yt(warmupExecutor).asCoroutineDispatcher())
                warmupScope.launch(block = wp0(appContext, null))
            }

            val factory = xp0(
                application,
                appContext,
                config
            )
            // The SDK component is created once and reused afterwards
            val sdk = synchronized(sdkHolder) {
                // Holding the lock on sdkHolder makes the null check and the store a single step,
                // so concurrent run() calls cannot both invoke the factory. The factory is built
                // on every call but is invoked only while a is still null.
                var value = sdkHolder.a
                if (value == null) {
                    value = factory.invoke()
                    sdkHolder.a = value
                }
                value
            } as x80
            (sdk.T0.get() as vi2).a(requestParams)
            // requestParams are pushed into vi2 on every call, even when the x80 was created
            // earlier from another config. The initializer is then launched on
            // Dispatchers.Default, so run() returns without waiting for it.
            val initializer = sdk.t2.get() as v81
            CoroutineScope(Dispatchers.Default).launch(block = p81(initializer, callback, null))
        }
    }

    suspend fun runSuspend() {
        // GlobalContext.get() fails if no Koin context has been started, so one must exist before
        // runSuspend is called.
        val k = org.koin.core.context.GlobalContext.get().get(NightModeRepository::class, null, null) as NightModeRepository
        val prefs = org.koin.core.context.GlobalContext.get().get(AppSettings::class, null, null) as AppSettings

        // The caller suspends until DocumentTaskCoroutine completes on Dispatchers.IO; the
        // trailing 2 is passed through unchanged.
        withContext(
            Dispatchers.IO, DocumentTaskCoroutine(
                application,
                prefs,
                k,
                2
            )
        )
    }
}
