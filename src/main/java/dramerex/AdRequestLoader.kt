/*
 * Base for one mediation adapter request. fetch writes the shared request metadata, then runs the
 * load block under the config's render timeout inside a trace span. The outcome becomes either a
 * result or a specific adapter exception. A render timeout turns into a RenderTimeoutResult rather
 * than an error, and any ErrorResult is reported before it is returned. Subclasses supply
 * performLoad, and addParams copies the loader's inputs into a ValueConverter.
 */
package dramerex

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import unnamed.AdUnit
import kotlinx.coroutines.withTimeout
import unnamed.DataProvider
import unnamed.Durations
import unnamed.SpanLevel
import unnamed.RunResult as LoadResult
import unnamed.ControlFlowException as PropagatedException
import dramerex.x43 as TraceRegistry
import dramerex.jr0 as CuiName
import dramerex.jq0 as ErrorResult
import dramerex.m53 as ErrorReporter
import dramerex.yr0 as AdapterTimeoutException
import dramerex.vp0 as AdapterCancelledException
import dramerex.uq0 as AdapterException
import dramerex.cq0 as UnexpectedAdapterException
import unnamed.ValueConverter

abstract class AdRequestLoader(
    val context: AdContext,
    val adUnit: AdUnit,
    val scheduler: AdScheduler,
    val delayMillis: Long,
    val format: Int,
    val config: AdConfig,
    val adSize: AdResponseData,
    val targeting: Targeting,
    val placement: String,
    val listener: ChildEntry
) : DataProvider {

    abstract suspend fun performLoad(timingTag: Boolean): Any?

    fun addParams(builder: ValueConverter, timingTag: Boolean): ValueConverter {
        // Values are appended in a fixed order; timingTag is the only one not stored on the
        // loader.
        return builder.add(config)
            .add(adSize)
            .add(targeting)
            .add(context.request)
            .add(context.adapter)
            .add(context.requestMetadata)
            .add(context.extras)
            .add(scheduler)
            .add(adUnit)
            .add(delayMillis)
            .add(timingTag)
            .add(format)
            .add(listener)
    }

    override suspend fun fetch(auctionId: String, requestAttempt: Int): Any? {
        // use closes the span when the block ends, whether it returns or throws.
        return TraceRegistry.startSpan(CuiName.CUI_NAME_ADREQUEST_MEDIATION_ADAPTER, SpanLevel.DEFAULT, true).use { span ->
            try {
                TraceRegistry.current().attach(context)
                val metadata = context.requestMetadata
                // These are written into the context's metadata before the timed load, so they
                // stay set even when the load times out.
                metadata.placement = placement
                metadata.auctionId = auctionId
                metadata.requestAttempt = requestAttempt
                val loaderConfig = config
                metadata.networkName = loaderConfig.networkName
                metadata.serverParameters = loaderConfig.serverParameters()
                // A render timeout is handed back as a result instead of being thrown.
                val result: LoadResult = try {
                    withTimeout(config.renderTimeoutMillis(), AdapterLoadBlock(this, null))
                } catch (e: TimeoutCancellationException) {
                    RenderTimeoutResult(
                        "Timed out while waiting " + Durations.format(config.renderTimeoutMillis()) + " for rendering.",
                        e
                    )
                }
                if (result is ErrorResult) {
                    ErrorReporter.report(result)
                }
                result
            } catch (e: Throwable) {
                span.recordException(e)
                // Order matters here. PropagatedException passes through before markFailed.
                // TimeoutCancellationException is a subclass of CancellationException and is
                // tested first, so a timeout that escapes the inner catch becomes
                // AdapterTimeoutException, not AdapterCancelledException.
                if (e is PropagatedException) {
                    throw e
                }
                span.markFailed(e)
                if (e is TimeoutCancellationException) {
                    throw AdapterTimeoutException(e)
                }
                if (e is CancellationException) {
                    throw AdapterCancelledException(e)
                }
                if (e is AdapterException) {
                    throw e
                }
                throw UnexpectedAdapterException(e)
            }
        }
    }
}
