/*
 * Runs a suspending task inside a stream opened from x43 with a fixed signal name, and `use`
 * closes it whether the call returns or throws. Implementors supply run() and getContext(). call()
 * sets state built from the context, runs the task, hands jq0 results to m53, and maps failures,
 * apart from ControlFlowException and uq0, onto SDK exception types.
 */
package unnamed

import dramerex.cq0
import dramerex.jq0
import dramerex.jr0
import dramerex.ku2
import dramerex.m53
import dramerex.pr0
import dramerex.uq0
import dramerex.vp0
import dramerex.x43
import dramerex.yr0
import android.content.pm.PackageManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import unnamed.SpanLevel.DEFAULT as TrackerDefaults

interface CoroutineRunner {
    @Throws(cq0::class, PackageManager.NameNotFoundException::class)
    suspend fun run(): RunResult

    fun getContext(): pr0

    suspend fun call(): RunResult {
        val stream = x43.a(jr0.CUI_NAME_SIGNAL, TrackerDefaults, true)

        return stream.use {
            try {
                // This is assigned before run() so the task runs with a value built from this
                // runner's own context.
                x43.a().e().t = ku2(getContext(), null, 6)
                val result = run()

                if (result is jq0) {
                    m53.a(result, false)
                }

                result
            } catch (e: Throwable) {
                // Every failure reaches b, including ControlFlowException, which is then rethrown
                // unchanged without a. TimeoutCancellationException is tested before
                // CancellationException because it is a subtype of it and would otherwise become
                // vp0.
                stream.b(e)

                when (e) {
                    is ControlFlowException -> throw e
                    else -> stream.a(e)
                }

                // Map the failure to the SDK's own exception types
                throw when (e) {
                    is TimeoutCancellationException -> yr0(e)
                    is CancellationException -> vp0(e)
                    is uq0 -> throw e
                    else -> cq0(e)
                }
            }
        }
    }
}
