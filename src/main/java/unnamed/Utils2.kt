/*
 * Utils2 implements many small callback interfaces in one class. The byte kind, fixed at
 * construction, selects behaviour in the methods that branch on it: getCryptoInstance, build and
 * toString. Many other overrides are empty or delegate in one line to the platform. transcode
 * copies a GIF drawable's backing buffer into a byte array, and runActions runs a batch of suspend
 * actions and collects their failures. The companion holds helpers that keep no state: substring
 * percent-decoding and percent-encoding built on okio buffers, splitting a query string into a
 * flat name/value list, opening a GET connection, and mapping two stored ints to a SortOrder.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Bundle
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.Buffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import javax.crypto.KeyAgreement
import okio.Buffer as TextBuffer
import com.airbnb.lottie.LottieListener as ResultCallback
import unnamed.StateUpdateListener as StateListener
import unnamed.ValueHolder as SourceConfig
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.gif.GifDrawable

/**
 * Nothing validates kind, so any value not matched in a when falls to the else branch. For
 * example, DEFAULT with kind 0 gets MessageDigest, EmptyLoader and the inherited toString.
 */
class Utils2(@JvmField val kind: Byte) : BitmapAllocator, ResultCallback<Long?>, CryptoEngine, TrimListener,
    ListResetter<MutableList<*>>, ClearListener, com.google.android.gms.tasks.SuccessContinuation<Bundle?, Bundle?>, LoaderFactory, com.bumptech.glide.load.resource.transcode.ResourceTranscoder<GifDrawable, ByteArray>,
    StateListener, Runnable {

    /**
     * The SourceConfig argument is ignored. Every instance built this way has kind 16, which takes
     * the default branch everywhere.
     */
    constructor(config: SourceConfig) : this(16)

    /**
     * Kind 15: posted by ActionHandler.onViewClick to the root view before an action menu opens.
     * Nothing in the tree says what it does: it does nothing.
     */
    override fun run() {}

    /** Default implementation, creates a new bitmap every time */
    override fun allocateBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * Recycling frees the pixel memory right away, so the caller must not draw or reuse the bitmap
     * afterwards.
     */
    override fun recycle(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun onResult(t: Long?) {}

    @Throws(NoSuchAlgorithmException::class)
    override fun getCryptoInstance(algorithm: String, provider: Provider?): Any {
        // Kind 20 returns a KeyAgreement and every other kind a MessageDigest. With a null
        // provider, JCA picks the first installed provider supporting the algorithm. An unknown
        // algorithm throws NoSuchAlgorithmException.
        return when (kind.toInt()) {
            20 -> if (provider == null) KeyAgreement.getInstance(algorithm) else KeyAgreement.getInstance(algorithm, provider)
            else -> if (provider == null) MessageDigest.getInstance(algorithm) else MessageDigest.getInstance(algorithm, provider)
        }
    }

    override fun getBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun onTrim(level: Int) {}

    /**
     * The list is cleared in place, so the caller keeps and reuses the same list object.
     */
    override fun reset(value: MutableList<*>) {
        value.clear()
    }

    override fun clear() {}

    /** Bundles coming from "google.messenger" are replaced by a null result. */
    override fun then(value: Bundle?): com.google.android.gms.tasks.Task<Bundle?> {
        if (value != null && value.containsKey("google.messenger")) {
            return com.google.android.gms.tasks.Tasks.forResult(null)
        }
        // Any other bundle, including null, is wrapped unchanged in an already completed Task.
        return com.google.android.gms.tasks.Tasks.forResult(value)
    }

    override fun build(registry: LoaderRegistry): DataLoader {
        // Only kind 6 produces a WrappedLoader over LoaderSource(6). Every other kind, including 0
        // and 16, produces EmptyLoader(1).
        return when (kind.toInt()) {
            6 -> WrappedLoader(LoaderSource(6), 0)
            else -> EmptyLoader(1)
        }
    }

    override fun transcode(resource: Resource<GifDrawable>, options: com.bumptech.glide.load.Options): Resource<ByteArray> {
        val buffer = resource.get().buffer.asReadOnlyBuffer()
        val slice: ArraySlice?
        if (!buffer.isReadOnly && buffer.hasArray()) {
            val data = buffer.array()
            val arrayOffset = buffer.arrayOffset()
            val limit = buffer.limit()
            slice = ArraySlice(data, arrayOffset, limit)
        } else {
            slice = null
        }
        val output: ByteArray
        if (slice != null && slice.offset == 0 && slice.limit == slice.data.size) {
            output = buffer.array()
        } else {
            // This copies from index 0 up to the limit into a new array, whatever the buffer's
            // current position. For example, a limit of 5000 gives 5000 bytes. Working on a
            // separate read-only view leaves the drawable's own buffer position untouched.
            val readOnlyBuffer = buffer.asReadOnlyBuffer()
            output = ByteArray(readOnlyBuffer.limit())
            (readOnlyBuffer as Buffer).position(0)
            readOnlyBuffer.get(output)
        }
        return com.bumptech.glide.load.resource.bytes.BytesResource(output)
    }

    override fun onStateChanged(state: StateUpdate) {}

    /**
     * Runs every action collected through [gate]; the first failure is rethrown at the end
     * with later failures attached as suppressed.
     */
    suspend fun runActions(actions: List<suspend () -> Unit>, gate: ActionGate) {
        // The list is filled inside gate.runGuarded, and the loop below runs on that local copy
        // after the call returns.
        val pending = ArrayList<suspend () -> Unit>()
        gate.runGuarded {
            pending.addAll(actions)
        }
        var failure: Throwable? = null
        // Every action runs even when earlier ones throw, and catching Throwable includes
        // cancellation exceptions. With three actions where the first and third fail, the second
        // still runs, and the first exception is thrown carrying the third as suppressed.
        for (action in pending) {
            try {
                action()
            } catch (e: Throwable) {
                val first = failure
                if (first == null) {
                    failure = e
                } else {
                    first.addSuppressed(e)
                }
            }
        }
        if (failure != null) {
            throw failure
        }
    }

    override fun toString(): String {
        when (kind.toInt()) {
            10 -> {
                val builder = StringBuilder("CharMatcher.is('")
                val chars = charArrayOf('\\', 'u', '\u0000', '\u0000', '\u0000', '\u0000')
                var value = 10
                var index = 0
                while (index < 4) {
                    chars[5 - index] = "0123456789ABCDEF"[value and 0xf]
                    index++
                    value = 0
                }
                return builder.append(String(chars)).append("')").toString()
            }
            else -> return super.toString()
        }
    }

    companion object {
        @JvmField
        val DEFAULT = Utils2(0)

        /**
         * Return true if char under given index at char array is escape sequence.
         * Return false if index bigger than length of array.
         * Method checks that index is less than (length - 2) because case "%xy" is valid
         * @param index Start index for check
         * @param end Expected length
         */
        @JvmStatic
        fun isEscapedAt(index: Int, end: Int, text: String): Boolean {
            // The bounds check comes first, so short input is never indexed past end. With "%2F"
            // at index 0, end 3 gives j = 2 < 3 and two valid digits, so true. End 2 returns false
            // before reading any character. A parseHexDigit result of -1 counts as not a hex
            // digit.
            val j = index + 2
            return j < end && text[index] == '%' && HexUtils.parseHexDigit(text[index + 1]) != -1 && HexUtils.parseHexDigit(
                text[j]
            ) != -1
        }

        /**
         * Decodes percent escapes in the given substring; '+' turns into a space unless flag 4 is set.
         * Flags 1 and 2 select the default start and end.
         */
        @JvmStatic
        fun percentDecode(start: Int, end: Int, flags: Int, text: String): String {
            var begin = start
            var limit = end
            if (flags and 1 != 0) {
                begin = 0
            }
            if (flags and 2 != 0) {
                limit = text.length
            }
            val plusIsSpace = flags and 4 == 0
            // This is a fast scan: if the range contains no '%' and no '+' that should become a
            // space, the plain substring is returned without allocating a buffer.
            var index = begin
            while (index < limit) {
                val c = text[index]
                if (c != '%' && (c != '+' || !plusIsSpace)) {
                    index++
                    continue
                }
                val buffer = TextBuffer()
                // At the first special character, the untouched prefix from begin to index is
                // copied, and the inner loop decodes the rest up to limit.
                buffer.writeUtf8(text, begin, index)
                while (index < limit) {
                    val codePoint = text.codePointAt(index)
                    // A '%' (code 37) needs two more characters before limit. "a%41" decodes to
                    // "aA" because 4 shl 4 plus 1 is 0x41. A trailing "%4" or "%zz" fails the
                    // checks and is written literally.
                    if (codePoint == 37 && index + 2 < limit) {
                        val high = HexUtils.parseHexDigit(text[index + 1])
                        val low = HexUtils.parseHexDigit(text[index + 2])
                        if (high != -1 && low != -1) {
                            // Decoded values are written as raw bytes, so "%C3%A9" yields two
                            // bytes that readUtf8 joins into one character.
                            buffer.writeByte((high shl 4) + low)
                            index = Character.charCount(codePoint) + index + 2
                            continue
                        }
                    } else if (codePoint == 43 && plusIsSpace) {
                        buffer.writeByte(32)
                        index++
                        continue
                    }
                    buffer.writeUtf8CodePoint(codePoint)
                    index += Character.charCount(codePoint)
                }
                return buffer.readUtf8()
            }
            return text.substring(begin, limit)
        }

        /**
         * Percent-encodes the given substring. Control characters, chars in [token] and, depending
         * on the flags, '%', '+' and non-ASCII chars are escaped.
         * Flags 1 and 2 select the default start and end; flags 8, 0x10, 0x20 and 0x40 turn off
         * already-encoded handling, strict escape checks, '+' handling and unicode passthrough.
         */
        @JvmStatic
        fun percentEncode(
            start: Int,
            end: Int,
            flags: Int,
            text: String,
            token: String
        ): String {
            var begin = start
            var limit = end
            if (flags and 1 != 0) {
                begin = 0
            }
            if (flags and 2 != 0) {
                limit = text.length
            }
            // Each flag bit turns its behaviour off. With flags 0, existing escapes are kept,
            // escape checks are strict, '+' is special and non-ASCII passes through.
            val alreadyEncoded = flags and 8 == 0
            val strict = flags and 0x10 == 0
            val plusIsSpace = flags and 0x20 == 0
            val unicodeAllowed = flags and 0x40 == 0
            var index = begin
            while (index < limit) {
                val codePoint = text.codePointAt(index)
                // This fast scan returns the plain substring if every code point is printable,
                // allowed, absent from token, a '%' only when kept as an existing escape, and a
                // '+' only when '+' handling is off.
                if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || unicodeAllowed)
                    && !token.contains(codePoint.toChar()) && (codePoint != 37 || alreadyEncoded && (!strict || isEscapedAt(index, limit, text)))
                    && (codePoint != 43 || !plusIsSpace)
                ) {
                    index += Character.charCount(codePoint)
                    continue
                }
                val buffer = TextBuffer()
                buffer.writeUtf8(text, begin, index)
                var escapeBuffer: TextBuffer? = null
                while (index < limit) {
                    val current = text.codePointAt(index)
                    // When existing escapes are kept, tab, LF, FF and CR are dropped: nothing is
                    // written, but the index still advances.
                    if (!alreadyEncoded || current != 9 && current != 10 && current != 12 && current != 13) {
                        if (current == 43 && plusIsSpace) {
                            // With flags 0, "a+b" stays "a+b". With flag 8 set, it becomes
                            // "a%2Bb".
                            buffer.writeUtf8(if (alreadyEncoded) "+" else "%2B")
                        } else if (current >= 32 && current != 127 && (current < 128 || unicodeAllowed)
                            && !token.contains(current.toChar())
                            && (current != 37 || alreadyEncoded && (!strict || isEscapedAt(index, limit, text)))
                        ) {
                            buffer.writeUtf8CodePoint(current)
                        } else {
                            // The code point is UTF-8 encoded into the reused escapeBuffer, and
                            // each byte is written as '%' plus two HEX_DIGITS entries. With flag
                            // 0x40, 'é' becomes two escapes, for bytes 0xC3 and 0xA9. The inner
                            // loop drains the buffer each time, so it is empty for the next
                            // character.
                            if (escapeBuffer == null) {
                                escapeBuffer = TextBuffer()
                            }
                            escapeBuffer.writeUtf8CodePoint(current)
                            while (!escapeBuffer.exhausted()) {
                                val byteValue = escapeBuffer.readByte()
                                buffer.writeByte(37)
                                val digits = UrlCodec.HEX_DIGITS
                                buffer.writeByte(digits[((byteValue.toInt() and 0xff) shr 4) and 0xf].code)
                                buffer.writeByte(digits[byteValue.toInt() and 0xf].code)
                            }
                        }
                    }
                    index += Character.charCount(current)
                }
                return buffer.readUtf8()
            }
            return text.substring(begin, limit)
        }

        /**
         * Open HTTP connection
         */
        @JvmStatic
        @Throws(IOException::class)
        fun openConnection(url: String): ConnectionResult {
            // Anything other than an HTTP or HTTPS URL makes the cast throw. connect performs
            // blocking network I/O, so this must not run on the main thread.
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connect()
            return ConnectionResult(connection)
        }

        /** Get preferences-stored sort order for documents list. */
        @JvmStatic
        fun getPreference(resource: AppSettings): SortOrder {
            val store = resource.store
            // The defaults 1 and 4 give SORT_BY_DATE_DESC when nothing is stored. Any unmatched
            // pair, such as 3 and 4, falls back to SORT_BY_TITLE_ASC.
            val sortBy = store.sharedPreferences.getInt("doc_sort_order_by", 1)
            val direction = store.sharedPreferences.getInt("doc_sort_order", 4)
            if (sortBy == 0 && direction == 3) return SortOrder.SORT_BY_TITLE_ASC
            else if (sortBy == 0 && direction == 4) return SortOrder.SORT_BY_TITLE_DESC
            else if (sortBy == 1 && direction == 3) return SortOrder.SORT_BY_DATE_ASC
            else if (sortBy == 1 && direction == 4) return SortOrder.SORT_BY_DATE_DESC
            else if (sortBy == 2 && direction == 3) return SortOrder.SORT_BY_SIZE_ASC
            else return if (sortBy == 2 && direction == 4) SortOrder.SORT_BY_SIZE_DESC else SortOrder.SORT_BY_TITLE_ASC
        }

        /**
         * Parse url query parameters to one list of strings. Every even element of result is
         * parameter name and next odd element is value.
         * This function is not need result as map because duplication of elements in query may be.
         */
        @JvmStatic
        fun parseQuery(query: String): ArrayList<String?> {
            val queryPairs = ArrayList<String?>()
            var pos = 0
            var ampersandOffset: Int
            var keyValueOffsetDelimiter: Int

            do {
                // "a=1&b&a=2" gives ["a", "1", "b", null, "a", "2"]. An empty query gives ["",
                // null], and a trailing '&' adds a final "" and null pair, because the loop runs
                // while pos is at most the length.
                ampersandOffset = query.indexOf('&', pos)
                if (ampersandOffset == -1) {
                    ampersandOffset = query.length
                }
                keyValueOffsetDelimiter = query.indexOf('=', pos)

                // An '=' found after the next '&' belongs to a later pair, so the current pair
                // gets a null value.
                if (keyValueOffsetDelimiter == -1 || keyValueOffsetDelimiter > ampersandOffset) {
                    queryPairs.add(query.substring(pos, ampersandOffset))
                    queryPairs.add(null)
                } else {
                    queryPairs.add(query.substring(pos, keyValueOffsetDelimiter))
                    queryPairs.add(query.substring(keyValueOffsetDelimiter + 1, ampersandOffset))
                }

                pos = ampersandOffset + 1

            } while (pos <= query.length)
            return queryPairs
        }
    }
}
