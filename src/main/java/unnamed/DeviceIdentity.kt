package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern

class DeviceIdentity {

    companion object {

        @JvmStatic
        fun getDeviceId(context: Context): String? {
            @Suppress("UNCHECKED_CAST")
            val cached = dramerex.es0.g as AtomicReference<String?>
            // After the first call, every caller gets the stored value and the lookup and hashing
            // below are skipped.
            cached.get()?.let { return it }
            val hash = if (DivAdUtils.isEmulator()) {
                "B3EEABB8EE11C2BE770B684D95219ECB"
            } else {
                val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                // A missing or empty ANDROID_ID falls back to the same fixed value used on
                // emulators, so such devices all share one id.
                if (androidId.isNullOrEmpty()) "B3EEABB8EE11C2BE770B684D95219ECB" else md5Hex(androidId)
            }
            cached.set(hash)
            return cached.get()
        }

        @JvmStatic
        fun hasPermission(context: Context, permission: String): Boolean =
            context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

        // Tries the digest twice before giving up with null.
        @JvmStatic
        fun md5Hex(s: String): String? = repeat(2) {
            try {
                val digest = MessageDigest.getInstance("MD5")
                // BigInteger(1, …) reads the digest as positive and %032X pads it to 32 uppercase
                // hex digits, so a digest starting with byte 0x0A prints as "0A…" rather than
                // "A…".
                return String.format(Locale.US, "%032X", BigInteger(1, digest.digest(s.toByteArray())))
            } catch (_: NoSuchAlgorithmException) {}
        }.let { null }

        @JvmStatic
        fun firstNonBlankGroup(pattern: String, input: String): String? {
            val m = Pattern.compile(pattern).matcher(input)
            val match = AppUtils2.findMatch(m, 0, input)
            if (match != null) {
                val groups = match.groupValues()
                if (groups.size >= 2) {
                    // Group 0 is the whole match, so the scan starts at 1 and returns the first
                    // capture group that is not blank.
                    for (i in 1 until groups.size) {
                        val g = groups[i] as String?
                        if (!g.isNullOrBlank()) return g
                    }
                }
            }
            return null
        }
    }

    suspend fun <T> runWithTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> T?): Any =
        try {
            // A timeout is reported and returned as the failure value instead of being thrown;
            // other exceptions still propagate.
            dramerex.pq0(withTimeout(timeMillis) { block() })
        } catch (e: TimeoutCancellationException) {
            val failure = dramerex.qq0(e, 1)
            val reporter = dramerex.x43.a()
            reporter.e().m = false
            reporter.a(e)
            failure
        }
}
