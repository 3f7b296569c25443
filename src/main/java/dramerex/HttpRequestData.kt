package dramerex

import android.net.Uri

/** A request the ad SDK logs as JSON: first line (verb, uri), headers and raw body. */
class HttpRequestData(
    @JvmField val uri: Uri,
    @JvmField val verb: String,
    @JvmField val headers: Map<String, String>?,
    @JvmField val body: ByteArray?,
)
