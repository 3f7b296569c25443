/*
 * Validates and encodes UTF-8 in byte arrays. The instance's type byte chooses between a path that
 * indexes the array directly and a path that reads and writes through UnsafeMemory. The companion
 * holds unrelated helpers, and the largest group turns annotation data into PDF annotations.
 * writeAnnotations opens a PdfReader through openReader, groups items by page and takes each
 * page's visible box from getVisiblePageBox. It then builds each annotation with createInk,
 * createTextMarkup or createStamp, which share boundingRect and PageBox.mapPoint, and hands it to
 * a PdfStamper. Mutable shared state includes the lazily created main-thread Handler, the
 * CHAR_SCRATCH buffer and the process-wide PdfReader flag that openReader sets.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import dramerex.HttpRequestData
import unnamed.ValueKind as VariableType
import unnamed.UnsafeHolder as UnsafeAccess
import unnamed.Animatable2 as ValueExpression
import com.google.gson.JsonObject as JsonObjectBuilder
import com.google.gson.JsonArray as JsonArrayBuilder
import androidx.core.view.ViewCompat as ViewElevationCompat
import androidx.datastore.preferences.protobuf.ByteString as ByteSequence
import kotlinx.serialization.descriptors.SerialDescriptor as TypeDescriptor
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder as DescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl as BuiltSerialDescriptor
import kotlinx.serialization.descriptors.StructureKind as StructureKinds
import kotlinx.serialization.descriptors.SerialKind as KindSupport
import unnamed.PdfValueType as EvaluableType
import unnamed.BindingScope as ExpressionResolver
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.`PdfEditWriter$NotAppendableException` as NotAppendableException
import kotlinx.coroutines.Job as JobHandle
import com.google.android.material.appbar.AppBarLayout.LayoutParams as AppBarChildLayoutParams
import unnamed.QuadPoints as NormalizedRect
import unnamed.AnnotationItem as PageAnnotation
import unnamed.InkData as InkAnnotation
import unnamed.MarkupData as TextMarkupAnnotation
import unnamed.AreaItem as AreaHighlight
import unnamed.ImageStampData as StampAnnotation
import com.google.android.material.appbar.AppBarLayout
import com.itextpdf.text.BaseColor
import com.lowagie.text.DocumentException
import com.lowagie.text.Image
import com.lowagie.text.Rectangle
import com.lowagie.text.exceptions.BadPasswordException
import com.lowagie.text.exceptions.InvalidPdfException
import com.lowagie.text.pdf.PdfAnnotation
import com.lowagie.text.pdf.PdfAppearance
import com.lowagie.text.pdf.PdfBorderDictionary
import com.lowagie.text.pdf.PdfGState
import com.lowagie.text.pdf.PdfName
import com.lowagie.text.pdf.PdfNumber
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfStamper
import com.lowagie.text.pdf.PdfWriter
import com.lowagie.text.pdf.RandomAccessFileOrArray
import com.yandex.mobile.ads.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Wraps one byte, type, that picks the implementation of both methods: 0 indexes the array
 * directly, so the runtime checks every access, and any other value goes through UnsafeMemory
 * after checking the bounds up front. Both branches of each method apply the same UTF-8 rules.
 */
class Utf8Utils2(@JvmField val type: Byte) {

  /**
   * Checks the UTF-8 bytes in [start, end). Returns 0 when the range is complete and valid,
   * -1 when it is malformed, or the incomplete state of a trailing partial sequence.
   */
  fun validateUtf8Range(start: Int, end: Int, bytes: ByteArray): Int {
    // The rules below compare signed bytes: continuation bytes 0x80..0xBF are -128..-65, 2-byte
    // leads 0xC2..0xDF are -62..-33, 3-byte leads 0xE0..0xEF are -32..-17, and 4-byte leads
    // 0xF0..0xF4 are -16..-12.
    when (type.toInt()) {
      0 -> {
        var i = start
        // ASCII bytes are non-negative as signed bytes, so this loop only skips the leading ASCII
        // run; ASCII found later is handled one byte at a time at the bottom of the main loop.
        while (i < end && bytes[i] >= 0) {
          i++
        }
        if (i < end) {
          while (i < end) {
            val next = i + 1
            val lead = bytes[i]
            if (lead < 0) {
              // A stray continuation byte also lands in this branch, because it is below -32, and
              // is rejected by the -62 check. If it is the last byte of the range, though, the
              // end-of-range check runs first and its own value is returned.
              if (lead < -32) {
                // 2-byte sequence
                if (next >= end) return lead.toInt()
                // Leads below -62 (0xC2) are continuation bytes or the overlong leads 0xC0 and
                // 0xC1, which could only encode values under U+0080.
                if (lead < -62) return -1
                i += 2
                // i already points past the pair here, so a valid pair needs no further step.
                if (bytes[next] > -65) return -1
              } else if (lead < -16) {
                // 3-byte sequence
                if (next >= end - 1) return Utf8Support.incompleteStateFor(next, end, bytes)
                val third = i + 2
                val second = bytes[next]
                // The second byte must be a continuation byte. After 0xE0 it must be at least 0xA0
                // (-96), or the sequence is overlong. After 0xED it must be below 0xA0, or it
                // would encode a surrogate in U+D800..U+DFFF.
                if (second > -65 || lead.toInt() == -32 && second < -96 || lead.toInt() == -19 && second >= -96) {
                  return -1
                }
                i += 3
                if (bytes[third] > -65) return -1
              } else {
                // 4-byte sequence
                if (next >= end - 2) return Utf8Support.incompleteStateFor(next, end, bytes)
                val third = i + 2
                var second = bytes[next].toInt()
                if (second > -65) return -1
                second += 112
                // One test covers overlong and out-of-range forms. Example: lead 0xF0 is -16, and
                // -16 shl 28 is 0, so the sum is negative, failing the test, exactly when second +
                // 112 < 0, meaning second is below 0x90. Lead 0xF4 (-12) shl 28 is 2^30, so bit 30
                // stays set unless second + 112 is negative, allowing only second up to 0x8F.
                // Leads 0xF5 and above always leave a nonzero result.
                if ((second + (lead.toInt() shl 28)) shr 30 != 0) return -1
                val fourth = i + 3
                if (bytes[third] > -65) return -1
                i += 4
                if (bytes[fourth] > -65) return -1
              }
            } else {
              i = next
            }
          }
        }
      }

      else -> {
        // An OR of ints is negative exactly when one of them is. This rejects a negative start or
        // end, or an end beyond the array; other ranges go to the validator and the rest reach
        // ErrorFormatter.throwIndexError.
        if ((start or end or (bytes.size - end)) >= 0) {
          val position = start.toLong()
          val total = (end - position).toInt()
          var asciiCount: Int
          // The ASCII prefix scan runs only for ranges of 16 bytes or more. Shorter ranges start
          // straight in the general loop, which also consumes ASCII.
          if (total >= 16) {
            asciiCount = 0
            var scan = position
            while (true) {
              if (asciiCount >= total) {
                asciiCount = total
                break
              }
              val nextScan = scan + 1L
              if (UnsafeMemory.getByte(bytes, scan) < 0) {
                break
              }
              asciiCount++
              scan = nextScan
            }
          } else {
            asciiCount = 0
          }
          // remaining counts the bytes from address to the end of the range; address is the next
          // byte to read.
          var remaining = total - asciiCount
          var address = position + asciiCount
          while (true) {
            var lead: Byte = 0
            // Consumes ASCII bytes. On a non-ASCII byte it moves address past it but does not
            // decrement remaining, so remaining still includes that lead byte.
            while (remaining > 0) {
              val nextAddress = address + 1L
              lead = UnsafeMemory.getByte(bytes, address)
              if (lead < 0) {
                address = nextAddress
                break
              }
              remaining--
              address = nextAddress
            }
            // Every byte was consumed as ASCII or as a complete sequence, so the range is valid
            // and the method falls through to return 0.
            if (remaining == 0) {
              break
            }
            // left is the number of bytes after the lead byte.
            val left = remaining - 1
            if (lead < -32) {
              // 2-byte sequence
              if (left == 0) return lead.toInt()
              // Both bytes of the pair are charged to remaining before they are checked; a failed
              // check returns at once, so the count is not used again.
              remaining -= 2
              if (lead >= -62) {
                val nextAddress = address + 1L
                if (UnsafeMemory.getByte(bytes, address) > -65) return -1
                address = nextAddress
                continue
              }
              return -1
            }
            if (lead < -16) {
              // 3-byte sequence
              if (left < 2) return decodeUtf8Tail(address, bytes, lead.toInt(), left)
              remaining -= 3
              val nextAddress = address + 1L
              val second = UnsafeMemory.getByte(bytes, address)
              // The same continuation, overlong (0xE0) and surrogate (0xED) rules as in the
              // indexed branch; address ends up past all three bytes.
              if (second <= -65 && (lead.toInt() != -32 || second >= -96) && (lead.toInt() != -19 || second < -96)) {
                address += 2L
                if (UnsafeMemory.getByte(bytes, nextAddress) > -65) return -1
                continue
              }
              return -1
            }
            // 4-byte sequence
            if (left < 3) return decodeUtf8Tail(address, bytes, lead.toInt(), left)
            remaining -= 4
            val nextAddress = address + 1L
            var second = UnsafeMemory.getByte(bytes, address).toInt()
            if (second > -65) return -1
            second += 112
            // The same overlong and range test as in the indexed branch, applied to lead
            // 0xF0..0xF7 with second + 112.
            if ((second + (lead.toInt() shl 28)) shr 30 != 0) return -1
            val third = address + 2L
            if (UnsafeMemory.getByte(bytes, nextAddress) > -65) return -1
            address += 3L
            if (UnsafeMemory.getByte(bytes, third) > -65) return -1
          }
        } else {
          ErrorFormatter.throwIndexError(
              "Array length=%d, index=%d, limit=%d", arrayOf<Any>(bytes.size, start, end))
        }
      }
    }
    // 0 means the range was complete and valid; every other outcome returned earlier.
    return 0
  }

  /** Writes [input] as UTF-8 into [bytes] starting at [offset]; returns the end position. */
  fun encodeUtf8(input: String, bytes: ByteArray, offset: Int, length: Int): Int {
    // The result is the index just past the last byte written, counted from the start of the
    // array, not the number of bytes.
    return when (type.toInt()) {
      0 -> {
        val inputLength = input.length
        // limit is exclusive: bytes may be written at offset..limit - 1.
        val limit = length + offset
        var index = 0
        // Fast path: copies chars one per byte until the first non-ASCII char or until the output
        // is full.
        while (index < inputLength) {
          val target = index + offset
          if (target >= limit) {
            break
          }
          val ch = input[index]
          if (ch >= '\u0080') {
            break
          }
          bytes[target] = ch.code.toByte()
          index++
        }
        var position: Int
        // All chars were ASCII and fitted, so the end is offset plus the string length.
        if (index == inputLength) {
          position = offset + inputLength
        } else {
          position = offset + index
          while (index < inputLength) {
            val ch = input[index]
            if (ch < '\u0080' && position < limit) {
              bytes[position] = ch.code.toByte()
              position++
            } else if (ch < '\u0800' && position <= limit - 2) {
              val second = position + 1
              // 0x3c0 keeps only 0xC0 after toByte. Example: é (U+00E9) gives 0xE9 ushr 6 = 3,
              // then 0x3C3 as a byte is 0xC3, and the second byte is 0x29 or 0x80 = 0xA9, so the
              // output is C3 A9.
              bytes[position] = (ch.code ushr 6 or 0x3c0).toByte()
              position += 2
              bytes[second] = (ch.code and 0x3f or 0x80).toByte()
            } else {
              // Reached for surrogates and for any char when fewer than three bytes of room
              // remain. A non-surrogate only gets here when position > limit - 3, which rules out
              // position <= limit - 4, so the 4-byte block below runs for surrogates only.
              if (ch >= '\ud800' && '\udfff' >= ch || position > limit - 3) {
                if (position <= limit - 4) {
                  val nextIndex = index + 1
                  var failIndex = index
                  if (nextIndex != input.length) {
                    val low = input[nextIndex]
                    // A pair needs a high surrogate followed by a low one; a low surrogate first,
                    // or two highs, fail here.
                    if (Character.isSurrogatePair(ch, low)) {
                      val codePoint = Character.toCodePoint(ch, low)
                      // Example: U+1F600 becomes F0 9F 98 80, since ushr 18 is 0, ushr 12 and 0x3f
                      // is 0x1F, ushr 6 and 0x3f is 0x18, and the low six bits are 0.
                      bytes[position] = (codePoint ushr 18 or 0xf0).toByte()
                      bytes[position + 1] = (codePoint ushr 12 and 0x3f or 0x80).toByte()
                      val fourth = position + 3
                      bytes[position + 2] = (codePoint ushr 6 and 0x3f or 0x80).toByte()
                      position += 4
                      bytes[fourth] = (codePoint and 0x3f or 0x80).toByte()
                      // Skips both halves of the pair.
                      index = nextIndex + 1
                      continue
                    }
                    failIndex = nextIndex
                  }
                  // failIndex is the surrogate's index when it is the last char, and the index
                  // after it otherwise; the exception receives one less than that.
                  throw MalformedInputException(failIndex - 1, inputLength)
                }
                // Out of room: an unpaired surrogate is still reported as malformed in preference
                // to the space failure.
                if ('\ud800' <= ch && ch <= '\udfff') {
                  val nextIndex = index + 1
                  if (nextIndex == input.length || !Character.isSurrogatePair(ch, input[nextIndex])) {
                    throw MalformedInputException(index, inputLength)
                  }
                }
                // The return of 0 is reached only if failWriting returns normally.
                Utf8Checker.failWriting(ch, position)
                return 0
              }
              // Chars U+0800..U+FFFF outside the surrogate range take three bytes, with the lead
              // built from 0xE0 and the top four bits.
              bytes[position] = (ch.code ushr 12 or 0x1e0).toByte()
              val third = position + 2
              bytes[position + 1] = (ch.code ushr 6 and 0x3f or 0x80).toByte()
              position += 3
              bytes[third] = (ch.code and 0x3f or 0x80).toByte()
            }
            index++
          }
        }
        position
      }

      else -> {
        var address = offset.toLong()
        val limit = length + address
        val inputLength = input.length
        // Every char needs at least one byte, so a string longer than length cannot fit, and the
        // second test keeps offset + length inside the array. Because inputLength <= length after
        // this check, the ASCII loop below needs no limit test.
        if (inputLength > length || bytes.size - length < offset) {
          throw ArrayIndexOutOfBoundsException(
              "Failed writing " + input[inputLength - 1] + " at index " + (offset + length))
        }
        var index = 0
        while (index < inputLength) {
          val ch = input[index]
          if (ch >= '\u0080') {
            break
          }
          UnsafeMemory.putByte(bytes, address, ch.code.toByte())
          index++
          address += 1L
        }
        if (index != inputLength) {
          while (index < inputLength) {
            val ch = input[index]
            if (ch < '\u0080' && address < limit) {
              UnsafeMemory.putByte(bytes, address, ch.code.toByte())
              address += 1L
            } else {
              val current = index
              // Same 2-byte encoding as the indexed branch, written through UnsafeMemory.
              if (ch < '\u0800' && address <= limit - 2L) {
                val second = address + 1L
                UnsafeMemory.putByte(bytes, address, (ch.code ushr 6 or 0x3c0).toByte())
                address += 2L
                UnsafeMemory.putByte(bytes, second, (ch.code and 0x3f or 0x80).toByte())
              } else {
                // As in the indexed branch, the 4-byte block below runs only for surrogates with
                // four bytes of room.
                if (ch >= '\ud800' && '\udfff' >= ch || address > limit - 3L) {
                  if (address <= limit - 4L) {
                    val nextIndex = current + 1
                    var failIndex = current
                    if (nextIndex != inputLength) {
                      val low = input[nextIndex]
                      if (Character.isSurrogatePair(ch, low)) {
                        val codePoint = Character.toCodePoint(ch, low)
                        UnsafeMemory.putByte(bytes, address, (codePoint ushr 18 or 0xf0).toByte())
                        UnsafeMemory.putByte(bytes, address + 1L, (codePoint ushr 12 and 0x3f or 0x80).toByte())
                        val fourth = address + 3L
                        UnsafeMemory.putByte(bytes, address + 2L, (codePoint ushr 6 and 0x3f or 0x80).toByte())
                        address += 4L
                        UnsafeMemory.putByte(bytes, fourth, (codePoint and 0x3f or 0x80).toByte())
                        index = nextIndex + 1
                        continue
                      }
                      failIndex = nextIndex
                    }
                    // As in the indexed branch, the exception receives one less than failIndex.
                    throw MalformedInputException(failIndex - 1, inputLength)
                  }
                  if ('\ud800' <= ch && ch <= '\udfff') {
                    val nextIndex = current + 1
                    if (nextIndex == inputLength || !Character.isSurrogatePair(ch, input[nextIndex])) {
                      throw MalformedInputException(current, inputLength)
                    }
                  }
                  // Out of room: after the lone-surrogate check, the branch reports the char and
                  // the output position it could not write.
                  throw ArrayIndexOutOfBoundsException("Failed writing " + ch + " at index " + address)
                }
                UnsafeMemory.putByte(bytes, address, (ch.code ushr 12 or 0x1e0).toByte())
                val third = address + 2L
                UnsafeMemory.putByte(bytes, address + 1L, (ch.code ushr 6 and 0x3f or 0x80).toByte())
                address += 3L
                UnsafeMemory.putByte(bytes, third, (ch.code and 0x3f or 0x80).toByte())
              }
            }
            index++
          }
        }
        // address began at offset, so this is the absolute end index, the same meaning as the
        // indexed branch's result.
        address.toInt()
      }
    }
  }

  companion object {

    @JvmField
    @Volatile
    var cachedMainHandler: Handler? = null

    /**
     * Lowercase hex digits, indexed by nibble value 0..15.
     */
    @JvmField
    val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

    /**
     * A single 64-char array shared by every user of the companion.
     */
    @JvmField
    val CHAR_SCRATCH = CharArray(64)

    /**
     * When an array like this is passed to obtainStyledAttributes, each result is read back by its
     * position in the array, so the order of entries defines the indexes callers use.
     */
    @JvmField
    val VECTOR_DRAWABLE_ATTRS = intArrayOf(android.R.attr.name, android.R.attr.tint, android.R.attr.height,
        android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
        android.R.attr.viewportWidth, android.R.attr.viewportHeight)

    @JvmField
    val VECTOR_DRAWABLE_GROUP_ATTRS = intArrayOf(android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
        android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
        android.R.attr.translateY)

    @JvmField
    val VECTOR_DRAWABLE_PATH_ATTRS = intArrayOf(android.R.attr.name, android.R.attr.fillColor,
        android.R.attr.pathData, android.R.attr.strokeColor, android.R.attr.strokeWidth,
        android.R.attr.trimPathStart, android.R.attr.trimPathEnd, android.R.attr.trimPathOffset,
        android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit,
        android.R.attr.strokeAlpha, android.R.attr.fillAlpha, android.R.attr.fillType)

    @JvmField
    val VECTOR_DRAWABLE_CLIP_PATH_ATTRS = intArrayOf(android.R.attr.name, android.R.attr.pathData,
        android.R.attr.fillType)

    @JvmField
    val ANIMATED_VECTOR_DRAWABLE_ATTRS = intArrayOf(android.R.attr.drawable)

    @JvmField
    val ANIMATED_VECTOR_DRAWABLE_TARGET_ATTRS = intArrayOf(android.R.attr.name, android.R.attr.animation)

    /**
     * One shared zero-length array, so callers need not allocate their own empty arrays.
     */
    @JvmField
    val EMPTY_STRING_ARRAY = arrayOf<String>()

    @JvmField
    val TAGGED_INSTANCE = TaggedInstance(14.toByte())

    @JvmField
    val TAGGED_FACTORY = TaggedFactory(24.toByte())

    /**
     * Waits for each job in list order, so it returns only after every job has completed. Job.join
     * does not rethrow a job's failure, but it throws if the calling coroutine is cancelled while
     * waiting.
     */
    @JvmStatic
    suspend fun joinAll(jobs: List<JobHandle>) {
      for (job in jobs) {
        job.join()
      }
    }

    @JvmStatic
    fun setScrollEnabled(layout: AppBarLayout, view: View, enabled: Boolean) {
      // The cast throws ClassCastException unless the view's layout params are AppBarLayout's,
      // that is, unless the view is a child of an AppBarLayout.
      val params = view.layoutParams as AppBarChildLayoutParams
      // scroll | enterAlways | snap
      val flags = if (enabled) 21 else 0
      // Returning early when the flags already match avoids reassigning the params, which would
      // request a new layout.
      if (params.scrollFlags == flags) {
        return
      }
      if (!enabled) {
        // Expands the bar without animation before scrolling is turned off, so it is not left
        // collapsed with no scroll gesture to bring it back.
        layout.setExpanded(true, false)
      }
      params.scrollFlags = flags
      // Reassigning the params makes the view pick up the new flags.
      view.layoutParams = params
    }

    /** Intersection of the crop box and the media box, or the media box when they don't overlap. */
    @JvmStatic
    fun getVisiblePageBox(reader: PdfReader, page: Int): PageBox {
      // The media box is used as the crop box when the page defines none.
      val pageSize = reader.getPageSize(page)
      val cropBox = reader.getCropBox(page) ?: pageSize
      // Each box is first normalized with min and max, so swapped corners still work. Example:
      // crop (0,0,300,400) within media (0,0,612,792) gives (0,0,300,400). A crop of
      // (700,0,800,100) gives left 700 and right 612, so the fallback below returns the media box.
      var left = Math.max(Math.min(cropBox.left, cropBox.right), Math.min(pageSize.left, pageSize.right))
      var bottom = Math.max(Math.min(cropBox.bottom, cropBox.top), Math.min(pageSize.bottom, pageSize.top))
      var right = Math.min(Math.max(cropBox.left, cropBox.right), Math.max(pageSize.left, pageSize.right))
      var top = Math.min(Math.max(cropBox.bottom, cropBox.top), Math.max(pageSize.bottom, pageSize.top))
      if (right <= left || top <= bottom) {
        left = pageSize.left
        bottom = pageSize.bottom
        right = pageSize.right
        top = pageSize.top
      }
      // The page's rotation travels with the box, and the create methods use it to swap width and
      // height.
      return PageBox(left, bottom, right, top, reader.getPageRotation(page))
    }

    @JvmStatic
    fun createTextMarkup(
        writer: PdfWriter,
        box: PageBox,
        type: MarkupType,
        rects: List<NormalizedRect>,
        color: Int,
        opacity: Float,
    ): PdfAnnotation? {
      // No rects means no annotation, and writeAnnotations skips the null result.
      if (rects.isEmpty()) {
        return null
      }
      // Eight floats per rect: four corners as (x, y) pairs, mapped into page space by
      // box.mapPoint.
      val quadPoints = FloatArray(rects.size * 8)
      rects.forEachIndexed { rectIndex, rect ->
        val corners = arrayOf(
            box.mapPoint(rect.left, rect.top),
            box.mapPoint(rect.right, rect.top),
            box.mapPoint(rect.left, rect.bottom),
            box.mapPoint(rect.right, rect.bottom),
        )
        // Corners are stored in the order (left, top), (right, top), (left, bottom), (right,
        // bottom); the drawing code below relies on this order.
        listOf(*corners).forEachIndexed { cornerIndex, point ->
          val offset = cornerIndex * 2 + rectIndex * 8
          quadPoints[offset] = point[0]
          quadPoints[offset + 1] = point[1]
        }
      }
      // A 1-unit margin on every side of the box that holds all quads.
      val rectangle = boundingRect(quadPoints, 1.0f)
      // markup kinds: highlight, underline, strikeout
      val markupKind = when (type.ordinal) {
        0 -> 0
        1 -> 1
        2 -> 2
        else -> throw NoWhenBranchMatchedException()
      }
      val annotation = PdfAnnotation.createMarkup(writer, rectangle, "", markupKind, quadPoints)
      // Only the RGB bytes of the packed color are used; transparency comes from the opacity
      // argument, clamped to 0..1.
      val baseColor = BaseColor(color shr 16 and 0xff, color shr 8 and 0xff, color and 0xff)
      val alpha = opacity.coerceIn(0.0f, 1.0f)
      annotation.setColor(baseColor)
      // CA stores the opacity in the annotation itself, and the GState below applies the same
      // value to the drawn appearance.
      annotation.put(PdfName.CA, PdfNumber(alpha))
      val appearance = PdfAppearance.createAppearance(writer, rectangle.width, rectangle.height)
      val state = PdfGState()
      state.setFillOpacity(alpha)
      state.setStrokeOpacity(alpha)
      if (type == MarkupType.HIGHLIGHT) {
        // Multiply blending darkens the page beneath instead of painting over it, so the
        // highlighted content stays visible.
        state.setBlendMode(PdfGState.BM_MULTIPLY)
      }
      appearance.setGState(state)
      val left = rectangle.left
      val bottom = rectangle.bottom
      val size = rects.size
      for (index in 0 until size) {
        val base = index * 8
        // Appearance coordinates are relative to the rectangle's lower-left corner, so every point
        // is shifted by left and bottom.
        val x1 = quadPoints[base] - left
        val y1 = quadPoints[base + 1] - bottom
        val x2 = quadPoints[base + 2] - left
        val y2 = quadPoints[base + 3] - bottom
        val x3 = quadPoints[base + 4] - left
        val y3 = quadPoints[base + 5] - bottom
        val x4 = quadPoints[base + 6] - left
        val y4 = quadPoints[base + 7] - bottom
        when (type.ordinal) {
          0 -> {
            appearance.setColorFill(baseColor)
            // Visits corners 1, 2, 4, 3 so the path runs around the quad's edge instead of
            // crossing it diagonally.
            appearance.moveTo(x1, y1)
            appearance.lineTo(x2, y2)
            appearance.lineTo(x4, y4)
            appearance.lineTo(x3, y3)
            appearance.closePath()
            appearance.fill()
          }

          1, 2 -> {
            // (dx, dy) runs from corner 3 to corner 1, across the quad between its bottom and top
            // edges, and lineLength is that distance.
            val dx = x1 - x3
            val dy = y1 - y3
            val lineLength = Math.hypot(dx.toDouble(), dy.toDouble()).toFloat()
            var fraction = 0.5f
            // The stroke is 7% of the quad's height, with a floor of 0.5.
            val lineWidth = Math.max(0.5f, 0.07f * lineLength)
            if (type == MarkupType.UNDERLINE) {
              // Strikeout uses the middle (fraction 0.5). Underline puts the line half a stroke
              // width in from the bottom edge. Example: height 20 gives lineWidth 1.4 and fraction
              // 0.7 / 20 = 0.035, so the line runs 0.7 units in from that edge. The 0.01 floor
              // avoids dividing by zero.
              fraction = lineWidth / 2.0f / Math.max(lineLength, 0.01f)
            }
            appearance.setColorStroke(baseColor)
            appearance.setLineWidth(lineWidth)
            appearance.moveTo(dx * fraction + x3, dy * fraction + y3)
            // The line joins the same fraction along the left side (3 to 1) and the right side (4
            // to 2).
            appearance.lineTo((x2 - x4) * fraction + x4, (y2 - y4) * fraction + y4)
            appearance.stroke()
          }

          else -> throw NoWhenBranchMatchedException()
        }
      }
      annotation.setAppearance(PdfAnnotation.APPEARANCE_NORMAL, appearance)
      return annotation
    }

    @JvmStatic
    fun observeConditions(
        view: View,
        items: List<ConditionalItem>?,
        resolver: ExpressionResolver,
        callback: (Boolean) -> Unit,
    ) {
      // Does nothing unless the view can hold subscriptions and items exist. Each condition's
      // subscription is handed to the view through addSubscription.
      if (view is ExpressionSubscriber && items != null) {
        for (item in items) {
          view.addSubscription(item.condition.observe(resolver, callback))
        }
      }
    }

    /**
     * Before an action of the element runs: the view takes focus when the element's
     * capture_focus_on_action is true. The root's input focus tracker keeps nothing of its own.
     */
    @JvmStatic
    fun requestFocusIf(view: View, captureFocusOnAction: ValueExpression, inputFocusTracker: Any?, resolver: ExpressionResolver) {
      // The cast throws ClassCastException if the expression does not evaluate to a Boolean.
      if (captureFocusOnAction.evaluate(resolver) as Boolean) {
        view.requestFocus()
      }
    }

    @JvmStatic
    fun filterActive(items: List<ConditionalItem>?, resolver: ExpressionResolver): List<ConditionalItem> {
      if (items != null) {
        // Keeps the items whose condition evaluates to true, in their original order; null input
        // gives an empty list.
        return items.filter { it.condition.evaluate(resolver) as Boolean }
      }
      return emptyList()
    }

    @JvmStatic
    @Throws(BadPasswordException::class, InvalidPdfException::class)
    fun openReader(path: String, password: String?): PdfReader {
      // This is a static field on PdfReader, so setting it affects every PdfReader in the process,
      // not just this one.
      PdfReader.unethicalreading = true
      val file = RandomAccessFileOrArray(path, false, true)
      // A null password is passed as null bytes; otherwise the password is sent as its UTF-8
      // bytes.
      val passwordBytes = password?.toByteArray(Charsets.UTF_8)
      return PdfReader(file, passwordBytes)
    }

    @JvmStatic
    fun hasPenetratingLongTapParent(view: View): Boolean {
      val parent = view.parent
      // Stops at the first parent that is not a ViewGroup, such as the window root, with false.
      val group = (parent as? ViewGroup) ?: return false
      val tag = group.getTag(R.id.div_penetrating_longtap_tag)
      val flag = tag as? Boolean
      // A tag that is missing or not a Boolean counts as false. The search goes up one ancestor at
      // a time and stops at the first ancestor whose tag is true.
      return (flag ?: false) || hasPenetratingLongTapParent(group)
    }

    @JvmStatic
    fun readIntLE(offset: Int, bytes: ByteArray): Int {
      // Each byte is masked with 0xff so a negative byte does not sign-extend over the higher
      // bytes. Example: bytes 78 56 34 12 give 0x12345678.
      val high = ((bytes[offset + 3].toInt() and 0xff) shl 24) or
          ((bytes[offset + 2].toInt() and 0xff) shl 16) or
          ((bytes[offset + 1].toInt() and 0xff) shl 8)
      return (bytes[offset].toInt() and 0xff) or high
    }

    @JvmStatic
    fun readUnsignedIntLE(offset: Int, bytes: ByteArray): Long {
      // Same layout as readIntLE, but built in a Long, so the result is 0..4294967295 and never
      // negative.
      val high = ((bytes[offset + 3].toLong() and 0xffL) shl 24) or
          ((bytes[offset + 2].toLong() and 0xffL) shl 16) or
          ((bytes[offset + 1].toLong() and 0xffL) shl 8)
      return (bytes[offset].toLong() and 0xffL) or high
    }

    @JvmStatic
    fun readLongLE(offset: Int, bytes: ByteArray): Long {
      // Builds the value from the most significant byte (offset + 7) down, shifting left eight
      // bits each step.
      var high = bytes[offset + 7].toLong() and 0xffL
      high = (high shl 8) or (bytes[offset + 6].toLong() and 0xffL)
      high = (high shl 8) or (bytes[offset + 5].toLong() and 0xffL)
      high = (high shl 8) or (bytes[offset + 4].toLong() and 0xffL)
      high = (high shl 8) or (bytes[offset + 3].toLong() and 0xffL)
      high = (high shl 8) or (bytes[offset + 2].toLong() and 0xffL)
      high = (high shl 8) or (bytes[offset + 1].toLong() and 0xffL)
      high = high shl 8
      return (bytes[offset].toLong() and 0xffL) or high
    }

    @JvmStatic
    fun readShortLE(offset: Int, bytes: ByteArray): Short {
      // Low byte at offset, high byte at offset + 1; the final toShort keeps values from 0x8000 up
      // negative.
      return (((bytes[offset + 1].toInt() and 0xff) shl 8).toShort() + (bytes[offset].toInt() and 0xff)).toShort()
    }

    @JvmStatic
    fun updateParentElevation(view: View, drawable: ElevatedShapeDrawable) {
      val overlay = drawable.state.elevationOverlay
      // Works only while the drawable's elevation overlay is present and enabled.
      if (overlay != null && overlay.enabled) {
        var parent: ViewParent? = view.parent
        var elevation = 0.0f
        // Sums the elevation of every ancestor that is a View, stopping at the first parent that
        // is not one, such as the window root.
        while (parent is View) {
          elevation += ViewElevationCompat.getElevation(parent)
          parent = parent.parent
        }
        val state = drawable.state
        // updateZ is called only when the summed elevation changed, to avoid needless redraws.
        if (state.parentAbsoluteElevation != elevation) {
          state.parentAbsoluteElevation = elevation
          drawable.updateZ()
        }
      }
    }

    @JvmStatic
    fun setSurroundingText(info: EditorInfo, text: CharSequence?, selectionHead: Int, selectionEnd: Int) {
      if (info.extras == null) {
        // Extras may be null on a fresh EditorInfo, so a Bundle is created before the puts.
        info.extras = Bundle()
      }
      // Copies the text into a new builder, so later edits to the caller's text do not change what
      // is stored; null text stores null.
      val builder = if (text != null) SpannableStringBuilder(text) else null
      info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", builder)
      info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead)
      info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd)
    }

    @JvmStatic
    fun relativeY(points: FloatArray, bottom: Float, index: Int): Float {
      // Points are packed as (x, y) pairs, so the y of point index is at index * 2 + 1.
      return points[index * 2 + 1] - bottom
    }

    @JvmStatic
    @Throws(DocumentException::class, IOException::class)
    fun createStamp(writer: PdfWriter, box: PageBox, stamp: StampAnnotation): PdfAnnotation? {
      var pageHeight = box.height
      val pageWidth = box.width
      val imagePath = stamp.imagePath
      val aspectRatio = stamp.aspectRatio
      val file = File(imagePath)
      // Returns null when the image file is missing or the aspect ratio is not positive.
      if (file.isFile && !(aspectRatio <= 0.0f)) {
        val rotation = box.rotation
        // For 90 and 270 degree pages the displayed width is the box height and the other way
        // round, so scaleX and pageHeight are swapped.
        val scaleX: Float = if (rotation != 90 && rotation != 270) pageWidth else pageHeight
        if (rotation == 90 || rotation == 270) {
          pageHeight = pageWidth
        }
        // The stamp's width and center are fractions of the displayed page. Example: scaleX 600
        // and widthRatio 0.25 give 150 units; an aspect ratio of 1.5 then gives a height of 100,
        // so the half sizes are 75 and 50.
        val stampWidth = stamp.widthRatio * scaleX
        val centerX = stamp.centerX * scaleX
        val centerY = stamp.centerY * pageHeight
        val angle = stamp.rotation
        val halfWidth = stampWidth / 2.0f
        val halfHeight = stampWidth / aspectRatio / 2.0f
        val corners = floatArrayOf(-halfWidth, -halfHeight, halfWidth, -halfHeight, halfWidth, halfHeight,
            -halfWidth, halfHeight)
        val rotated = FloatArray(8)
        val radians = Math.toRadians(angle.toDouble())
        val cos = Math.cos(radians).toFloat()
        val sin = Math.sin(radians).toFloat()
        // Rotates each corner about the origin by the stamp's angle in degrees, then moves it to
        // the center.
        for (corner in 0 until 4) {
          val xIndex = corner * 2
          val x = corners[xIndex]
          val yIndex = xIndex + 1
          val y = corners[yIndex]
          rotated[xIndex] = x * cos + centerX - y * sin
          rotated[yIndex] = y * cos + (x * sin + centerY)
        }
        // mapCorner turns each rotated corner back into page fractions and maps it into PDF space
        // through the box.
        val point0 = mapCorner(box, rotated, scaleX, pageHeight, 0)
        val point1 = mapCorner(box, rotated, scaleX, pageHeight, 1)
        val point2 = mapCorner(box, rotated, scaleX, pageHeight, 2)
        val point3 = mapCorner(box, rotated, scaleX, pageHeight, 3)
        // No margin: the stamp's rectangle is the exact bounding box of its four rotated corners.
        val rectangle = boundingRect(
            floatArrayOf(point0[0], point0[1], point1[0], point1[1], point2[0], point2[1], point3[0], point3[1]),
            0.0f)
        // The whole image file is read into memory.
        val image = Image.getInstance(file.readBytes())
        // The mapping follows the declaration order of the stamp kind; only the text kind puts its
        // text in the annotation's contents, with null treated as empty.
        val (contents, name) = when (stamp.kind.ordinal) {
          0 -> Pair("", "Signature")
          1 -> Pair("", "Image")
          2 -> Pair(stamp.text ?: "", "Text")
          else -> throw NoWhenBranchMatchedException()
        }
        val annotation = PdfAnnotation.createStamp(writer, rectangle, contents, name)
        val appearance = PdfAppearance.createAppearance(writer, rectangle.width, rectangle.height)
        val x2 = point2[0]
        val x3 = point3[0]
        val y2 = point2[1]
        val y3 = point3[1]
        // The image's unit square is mapped with its origin at corner 3, its x axis toward corner
        // 2 and its y axis toward corner 0. This draws the image rotated and skewed to fit the
        // four corners, relative to the rectangle's lower-left corner.
        appearance.addImage(image, x2 - x3, y2 - y3, point0[0] - x3, point0[1] - y3, x3 - rectangle.left,
            point3[1] - rectangle.bottom)
        annotation.setAppearance(PdfAnnotation.APPEARANCE_NORMAL, appearance)
        return annotation
      }
      return null
    }

    @JvmStatic
    fun mapCorner(box: PageBox, points: FloatArray, scaleX: Float, scaleY: Float, corner: Int): FloatArray {
      val index = corner * 2
      // Dividing by the page sizes gives fractions, which box.mapPoint turns into PDF coordinates.
      return box.mapPoint(points[index] / scaleX, points[index + 1] / scaleY)
    }

    @JvmStatic
    fun toEvaluableType(type: VariableType): EvaluableType {
      // The mapping relies on VariableType's declaration order; a constant past the ninth throws.
      return when (type.ordinal) {
        0 -> EvaluableType.STRING
        1 -> EvaluableType.INTEGER
        2 -> EvaluableType.NUMBER
        3 -> EvaluableType.BOOLEAN
        4 -> EvaluableType.DATETIME
        5 -> EvaluableType.COLOR
        6 -> EvaluableType.URL
        7 -> EvaluableType.DICT
        8 -> EvaluableType.ARRAY
        else -> throw NoWhenBranchMatchedException()
      }
    }

    /** State of a truncated multi-byte sequence whose lead byte is [leadByte]. */
    @JvmStatic
    fun decodeUtf8Tail(address: Long, bytes: ByteArray, leadByte: Int, remaining: Int): Int {
      // remaining is the number of bytes present after the lead: 0, 1 or 2. Larger values throw
      // AssertionError.
      if (remaining != 0) {
        if (remaining != 1) {
          if (remaining != 2) {
            throw AssertionError()
          }
          return Utf8Support.incompleteStateFor(
              leadByte,
              UnsafeMemory.getByte(bytes, address).toInt(),
              UnsafeMemory.getByte(bytes, address + 1L).toInt())
        }
        return Utf8Support.incompleteStateFor(leadByte, UnsafeMemory.getByte(bytes, address).toInt())
      }
      // With no bytes after the lead, a lead above 0xF4 (-12) can never start a valid sequence, so
      // it is malformed; any other lead is itself the state.
      if (leadByte > -12) {
        return -1
      }
      return leadByte
    }

    @JvmStatic
    fun <R, T> invokeWithCompletion(block: suspend R.() -> T, receiver: R, completion: Continuation<T>): Any? {
      val context = completion.context
      // The completion is wrapped in RestrictedCompletion when the context is empty and in
      // ContextCompletion otherwise, and the wrapper is what the block receives.
      val wrapper: Continuation<T> =
          if (context === EmptyCoroutineContext) RestrictedCompletion(completion)
          else ContextCompletion(completion, context)
      @Suppress("UNCHECKED_CAST")
      return (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, wrapper)
    }

    @JvmStatic
    fun writeAnnotations(
        sourcePath: String,
        password: String?,
        target: File,
        annotations: List<PageAnnotation>,
        allowRewrite: Boolean,
    ) {
      // The reader is a var because the rewrite path below closes it and opens a fresh one.
      var reader = openReader(sourcePath, password)
      var stream: FileOutputStream? = null
      try {
        // Opening this stream empties the target file at once.
        val appendStream = FileOutputStream(target)
        stream = appendStream
        val stamper = try {
          PdfStamper(reader, appendStream, '\u0000', true)
        } catch (e: DocumentException) {
          // Incremental update is not possible; rewrite the whole file when allowed.
          appendStream.close()
          if (!allowRewrite) {
            throw NotAppendableException()
          }
          // The reader is reopened for the full rewrite instead of reusing the one the failed
          // stamper already read.
          reader.close()
          reader = openReader(sourcePath, password)
          val rewriteStream = FileOutputStream(target)
          stream = rewriteStream
          val rewriteStamper = PdfStamper(reader, rewriteStream)
          if (reader.isEncrypted) {
            // The rewritten file keeps the user password, or an empty one, and the original
            // permissions. Its owner password is a new random UUID, not the file's previous one.
            val userPassword = password?.toByteArray(Charsets.UTF_8) ?: ByteArray(0)
            val ownerPassword = UUID.randomUUID().toString().toByteArray(Charsets.UTF_8)
            // 2: AES 128-bit encryption
            rewriteStamper.setEncryption(userPassword, ownerPassword, reader.permissions.toInt(), 2)
          }
          rewriteStamper
        }
        try {
          val writer = stamper.writer
          // pageIndex is 0-based, so 1 is added to get iText's page number. Groups whose page is
          // outside 1..numberOfPages are skipped without error.
          val byPage = annotations.groupBy { it.pageIndex }
          for ((pageIndex, pageAnnotations) in byPage) {
            val page = pageIndex + 1
            if (page >= 1 && page <= reader.numberOfPages) {
              val box = getVisiblePageBox(reader, page)
              for (item in pageAnnotations) {
                val annotation: PdfAnnotation? = when (item) {
                  is InkAnnotation -> createInk(writer, box, item)
                  is TextMarkupAnnotation -> createTextMarkup(writer, box, item.type, item.rects as List<NormalizedRect>, item.color,
                      item.opacity)
                  is AreaHighlight -> createTextMarkup(writer, box, MarkupType.HIGHLIGHT, listOf(item.rect),
                      item.color, item.opacity)
                  is StampAnnotation -> createStamp(writer, box, item)
                  else -> throw NoWhenBranchMatchedException()
                }
                // The create methods return null for unusable input, such as an ink stroke with
                // fewer than two values, a markup with no rects, or a stamp with a missing image;
                // such items are skipped.
                if (annotation == null) {
                  continue
                }
                // print flag
                annotation.setFlags(4)
                // P links the annotation to the page it sits on.
                annotation.put(PdfName.P, reader.getPageOrigRef(page))
                // The annotation is written into the body under its own reference; setUsed then
                // marks it as already written before it is attached to the page.
                writer.addToBody(annotation, annotation.indirectReference)
                annotation.setUsed()
                stamper.addAnnotation(annotation, page)
              }
            }
          }
        } finally {
          // Closing the stamper is what writes the output, and it runs even if building an
          // annotation threw.
          stamper.close()
        }
      } catch (e: Throwable) {
        // On any failure the stream and reader are closed, errors from those closes are dropped,
        // and the original exception is rethrown.
        if (stream != null) {
          try {
            stream.close()
          } catch (ignored: Throwable) {
          }
        }
        try {
          reader.close()
        } catch (ignored: Throwable) {
        }
        throw e
      }
      try {
        reader.close()
      } catch (ignored: Throwable) {
      }
    }

    @JvmStatic
    fun writeIntLE(offset: Int, value: Int, bytes: ByteArray) {
      // The inverse of readIntLE: the low byte goes to offset.
      bytes[offset + 3] = (value ushr 24).toByte()
      bytes[offset + 2] = (value ushr 16).toByte()
      bytes[offset + 1] = (value ushr 8).toByte()
      bytes[offset] = (value and 0xff).toByte()
    }

    @JvmStatic
    fun writeShortLE(offset: Int, value: Short, bytes: ByteArray) {
      bytes[offset + 1] = (value.toInt() ushr 8).toByte()
      bytes[offset] = (value.toInt() and 0xff).toByte()
    }

    @JvmStatic
    fun compareAndSetLoop(
        updater: AtomicReferenceFieldUpdater<StateHolder, Any?>,
        holder: StateHolder,
        expected: Any?,
        update: Any?,
    ): Boolean {
      // Retries the swap as long as the field still holds expected. It returns false only after it
      // reads some other value there, and true once the swap succeeds.
      do {
        if (updater.compareAndSet(holder, expected, update)) {
          return true
        }
      } while (updater.get(holder) === expected || updater.get(holder) === expected)
      return false
    }

    @JvmStatic
    fun offsetSum(base: Int, added: Int, subtracted: Int, extra: Int): Int {
      // Additions wrap on Int overflow.
      return base + added - subtracted + extra
    }

    @JvmStatic
    fun requestToJson(request: HttpRequestData): JsonObjectBuilder {
      // Produces {"firstline":{"uri","verb"},"headers":[{"name","value"}],"body"}.
      val json = JsonObjectBuilder()
      val firstLine = JsonObjectBuilder()
      firstLine.addProperty("uri", request.uri.toString())
      firstLine.addProperty("verb", request.verb)
      json.add("firstline", firstLine)
      val headers = request.headers
      // The headers array is left out entirely when there are no headers.
      if (headers != null && !headers.isEmpty()) {
        val headerArray = JsonArrayBuilder()
        for ((key, value) in headers) {
          val header = JsonObjectBuilder()
          header.addProperty("name", key)
          header.addProperty("value", value)
          headerArray.add(header)
        }
        json.add("headers", headerArray)
      }
      val body = request.body
      if (body != null) {
        // Flag 0 is Base64.DEFAULT, which breaks the output into lines.
        json.addProperty("body", Base64.encodeToString(body, 0))
      }
      return json
    }

    @JvmStatic
    fun assertMainThread() {
      // require throws IllegalArgumentException with this message when called from any other
      // thread.
      require(Looper.myLooper() == Looper.getMainLooper()) { "You must call this method on the main thread" }
    }

    @JvmStatic
    suspend fun awaitAllDeferred(deferreds: Collection<DeferredHandle>): List<Any?> {
      // Returns at once, without suspending, when there is nothing to wait for.
      if (deferreds.isEmpty()) {
        return emptyList()
      }
      val array = deferreds.toTypedArray()
      val state = AwaitAllState(array)
      return suspendCoroutineUninterceptedOrReturn { continuation ->
        val waiter = CancellableWaiter(1, interceptedContinuation(continuation))
        waiter.initCancellability()
        val nodes = Array(array.size) { index ->
          val deferred: JobHandle = array[index]
          // Each deferred is started so lazily started ones run, then a completion node is
          // registered on it.
          deferred.start()
          val node = AwaitAllNode(state, waiter)
          node.handle = JobCompletion.invokeOnCompletion(deferred, true, node)
          node
        }
        val disposer = CancelDisposer(nodes)
        for (node in nodes) {
          // Every node gets the shared disposer before the waiter's state is checked below.
          UnsafeAccess.unsafe.putObjectVolatile(node, AwaitAllNode.disposerOffset, disposer)
        }
        // If the waiter already finished or was cancelled while nodes were registered, every
        // handler is disposed now; otherwise disposal is deferred until cancellation.
        if (waiter.state !is NotCompletedState) {
          disposer.disposeAll()
        } else {
          waiter.invokeOnCancellation(disposer)
        }
        // Returns the value, or the suspension marker when the waiter has not resumed yet.
        waiter.getResult()
      }
    }

    @JvmStatic
    fun objectsEqual(first: Any?, second: Any?): Boolean {
      // Two nulls are equal; a null and a non-null are not. Otherwise equals decides.
      if (first == null) {
        return second == null
      }
      return first.equals(second)
    }

    /** Bounding box of the (x, y) pairs in [points], grown by [margin] on every side. */
    @JvmStatic
    fun boundingRect(points: FloatArray, margin: Float): Rectangle {
      var minX = Float.MAX_VALUE
      // -3.4028235E38f is -Float.MAX_VALUE, so the first point sets every bound.
      var maxY = -3.4028235E38f
      var index = 0
      var minY = Float.MAX_VALUE
      var maxX = -3.4028235E38f
      while (true) {
        val next = index + 1
        // The loop reads whole pairs only: a trailing odd value is ignored. An empty array yields
        // an inverted rectangle (left = MAX - margin).
        if (next >= points.size) {
          return Rectangle(minX - margin, minY - margin, maxX + margin, maxY + margin)
        }
        minX = Math.min(minX, points[index])
        maxX = Math.max(maxX, points[index])
        minY = Math.min(minY, points[next])
        maxY = Math.max(maxY, points[next])
        index += 2
      }
    }

    @JvmStatic
    fun buildClassDescriptor(
        serialName: String,
        typeParameters: Array<TypeDescriptor>,
        builderAction: (DescriptorBuilder) -> Unit,
    ): BuiltSerialDescriptor {
      // Blank names throw IllegalArgumentException. The element count is taken from the names the
      // builder action added.
      require(!serialName.isBlank()) { "Blank serial names are prohibited" }
      val builder = DescriptorBuilder(serialName)
      builderAction.invoke(builder)
      return BuiltSerialDescriptor(serialName, StructureKinds.CLASS, builder.elementNames.size,
          typeParameters.toList(), builder)
    }

    @JvmStatic
    fun buildDescriptor(
        serialName: String,
        kind: KindSupport,
        typeParameters: Array<TypeDescriptor>,
        builderAction: (DescriptorBuilder) -> Unit,
    ): BuiltSerialDescriptor {
      require(!serialName.isBlank()) { "Blank serial names are prohibited" }
      // CLASS is refused here; buildClassDescriptor is the path for that kind.
      require(kind != StructureKinds.CLASS) {
        "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead"
      }
      val builder = DescriptorBuilder(serialName)
      builderAction.invoke(builder)
      return BuiltSerialDescriptor(serialName, kind, builder.elementNames.size, typeParameters.toList(), builder)
    }

    @JvmStatic
    fun buildEmptyDescriptor(
        serialName: String,
        kind: KindSupport,
        typeParameters: Array<TypeDescriptor>,
    ): BuiltSerialDescriptor {
      require(!serialName.isBlank()) { "Blank serial names are prohibited" }
      require(kind != StructureKinds.CLASS) {
        "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead"
      }
      val builder = DescriptorBuilder(serialName)
      // No builder action runs, so the descriptor has zero elements.
      return BuiltSerialDescriptor(serialName, kind, builder.elementNames.size, typeParameters.toList(), builder)
    }

    @JvmStatic
    fun focusIfEnabled(view: View, condition: ValueExpression, target: FocusTarget, resolver: ExpressionResolver) {
      // The cast throws unless the condition evaluates to a Boolean. The focus target is bound
      // before focus is requested.
      if (condition.evaluate(resolver) as Boolean) {
        FocusSupport.bindFocus(view, target)
        view.requestFocus()
      }
    }

    @JvmStatic
    fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
      // The OR is negative when either value is. size - offset < byteCount avoids the overflow
      // that offset + byteCount could cause. Example: size 10, offset 8, byteCount 3 throws,
      // because 2 < 3.
      if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
      }
    }

    @JvmStatic
    fun combineCallbacks(vararg callbacks: (Any?) -> Unit): CallbackChain {
      // At least one callback is required, or IllegalArgumentException is thrown.
      require(callbacks.size > 0)
      return CallbackChain(callbacks, 0.toByte())
    }

    @JvmStatic
    fun <T : Comparable<T>> compareNullable(first: T?, second: T?): Int {
      // The identity check makes two nulls equal. A null sorts before any non-null value.
      if (first === second) {
        return 0
      }
      if (first == null) {
        return -1
      }
      if (second == null) {
        return 1
      }
      return first.compareTo(second)
    }

    @JvmStatic
    fun createStrategy(mode: Int): ModeStrategy {
      // Only mode 1 selects the alternate strategy; 0 and every other value give the default.
      if (mode != 0) {
        if (mode != 1) {
          return DefaultModeStrategy()
        }
        return AlternateModeStrategy()
      }
      return DefaultModeStrategy()
    }

    @JvmStatic
    fun createShape(kindId: Long, record: DrawingRecord): DrawingShape {
      // Ids are tested in this order, and any id that matches none of them gets a GenericShape.
      if (kindId == ShapeKind.Line.id) {
        return LineDrawingShape(record)
      }
      if (kindId == ShapeKind.Rectangle.id) {
        return RectangleShape(record)
      }
      if (kindId == ShapeKind.Ellipse.id) {
        return EllipseShape(record)
      }
      if (kindId == ShapeKind.Polygon.id) {
        return PolygonShape(record)
      }
      if (kindId == ShapeKind.Arc.id) {
        return ArcShape(record)
      }
      if (kindId == ShapeKind.Curve.id) {
        return CurveShape(record)
      }
      if (kindId == ShapeKind.Picture.id) {
        return PictureShape(record)
      }
      if (kindId == ShapeKind.OLE.id) {
        return OleShape(record)
      }
      if (kindId == ShapeKind.Container.id) {
        return ContainerShape(record)
      }
      if (kindId == ShapeKind.ObjectLinkLine.id) {
        return ObjectLinkLineShape(record)
      }
      if (kindId == ShapeKind.TextArt.id) {
        return TextArtShape(record)
      }
      return GenericShape(record)
    }

    /** Escapes the bytes as a C-style literal, using octal for non-printable values. */
    @JvmStatic
    fun escapeBytes(bytes: ByteSequence): String {
      val builder = StringBuilder(bytes.size())
      var index = 0
      while (index < bytes.size()) {
        val b = bytes.byteAt(index)
        // Quotes, the backslash and the common control characters get short escapes; the other
        // printable bytes 32..126 are copied as characters.
        when (b.toInt()) {
          34 -> builder.append("\\\"")
          39 -> builder.append("\\'")
          92 -> builder.append("\\\\")
          7 -> builder.append("\\a")
          8 -> builder.append("\\b")
          9 -> builder.append("\\t")
          10 -> builder.append("\\n")
          11 -> builder.append("\\v")
          12 -> builder.append("\\f")
          13 -> builder.append("\\r")
          else -> {
            if (b >= 32 && b <= 126) {
              builder.append(b.toInt().toChar())
            } else {
              builder.append('\\')
              // Three octal digits from bits 7-6, 5-3 and 2-0; adding 48 turns a digit into
              // '0'..'7'. Example: byte -1 (0xFF) gives \377, and byte 0 gives \000.
              builder.append(((b.toInt() ushr 6 and 3) + 48).toChar())
              builder.append(((b.toInt() ushr 3 and 7) + 48).toChar())
              builder.append(((b.toInt() and 7) + 48).toChar())
            }
          }
        }
        index++
      }
      return builder.toString()
    }

    @JvmStatic
    fun bitmapByteSize(bitmap: Bitmap): Int {
      // A recycled bitmap makes this throw IllegalStateException rather than report a size.
      if (bitmap.isRecycled) {
        throw IllegalStateException("Cannot obtain size for recycled Bitmap: " + bitmap + "[" +
            bitmap.width + "x" + bitmap.height + "] " + bitmap.config)
      }
      try {
        return bitmap.allocationByteCount
      } catch (e: NullPointerException) {
        val height = bitmap.height
        return bitmap.rowBytes * height
      }
    }

    @JvmStatic
    fun bytesPerPixel(config: Bitmap.Config?): Int {
      // A null config counts as ARGB_8888, and any config not listed counts as 4 bytes per pixel.
      val resolved = config ?: Bitmap.Config.ARGB_8888
      return when (resolved) {
        Bitmap.Config.ALPHA_8 -> 1
        Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
        Bitmap.Config.RGBA_F16 -> 8
        else -> 4
      }
    }

    @JvmStatic
    fun copyNonNull(collection: Collection<*>): ArrayList<Any> {
      // The list is sized for the whole collection, although null items are skipped.
      val list = ArrayList<Any>(collection.size)
      for (item in collection) {
        if (item != null) {
          list.add(item)
        }
      }
      return list
    }

    @JvmStatic
    fun getMainHandler(): Handler? {
      // Double-checked locking: the lock is taken only while no handler exists, and the second
      // check stops two threads from each creating one.
      if (cachedMainHandler == null) {
        synchronized(Utf8Utils2::class.java) {
          if (cachedMainHandler == null) {
            cachedMainHandler = Handler(Looper.getMainLooper())
          }
        }
      }
      return cachedMainHandler
    }

    @JvmStatic
    fun combineHash(value: Int, hash: Int): Int {
      // Int overflow wraps. Example: combineHash(5, 1) is 36.
      return hash * 31 + value
    }

    @JvmStatic
    fun hashWith(hash: Int, value: Any?): Int {
      // A null value adds 0 to the hash.
      return combineHash(value?.hashCode() ?: 0, hash)
    }

    @JvmStatic
    fun createInk(writer: PdfWriter, box: PageBox, ink: InkAnnotation): PdfAnnotation? {
      val points = ink.points
      val color = ink.color
      // At least one (x, y) pair is needed; an odd trailing value is dropped by the even count
      // below.
      if (points.size < 2) {
        return null
      }
      val count = points.size - points.size % 2
      val mapped = FloatArray(count)
      var index = 0
      while (index + 1 < count) {
        val mappedPoint = box.mapPoint(points[index], points[index + 1])
        mapped[index] = mappedPoint[0]
        mapped[index + 1] = mappedPoint[1]
        index += 2
      }
      val widthRatio = ink.widthRatio
      val rotation = box.rotation
      // The stroke width is a fraction of the page width as displayed, swapped for 90 and 270
      // degree pages, with a floor of 0.1.
      val lineWidth = Math.max(0.1f, (if (rotation != 90 && rotation != 270) box.width else box.height) * widthRatio)
      // The margin of half the stroke plus one keeps round caps and joins inside the rectangle.
      val rectangle = boundingRect(mapped, lineWidth / 2.0f + 1.0f)
      val annotation = PdfAnnotation.createInk(writer, rectangle, "", arrayOf(mapped))
      val baseColor = BaseColor(color shr 16 and 0xff, color shr 8 and 0xff, color and 0xff)
      annotation.setColor(baseColor)
      annotation.setBorderStyle(PdfBorderDictionary(lineWidth, 0))
      // ushr keeps the top byte as 0..255; opaque colors (0xFF) give 1.0, and CA and the GState
      // are then left out.
      val alpha = (color ushr 24) / 255.0f
      if (alpha < 1.0f) {
        annotation.put(PdfName.CA, PdfNumber(alpha))
      }
      val appearance = PdfAppearance.createAppearance(writer, rectangle.width, rectangle.height)
      if (alpha < 1.0f) {
        val state = PdfGState()
        state.setStrokeOpacity(alpha)
        appearance.setGState(state)
      }
      appearance.setColorStroke(baseColor)
      appearance.setLineWidth(lineWidth)
      // Round caps and joins, so a single point is drawn as a dot.
      appearance.setLineCap(1)
      appearance.setLineJoin(1)
      val left = rectangle.left
      val bottom = rectangle.bottom
      val pointCount = count / 2
      appearance.moveTo(mapped[0] - left, relativeY(mapped, bottom, 0))
      // One point, from 2 or 3 values, becomes a zero-length line, and the round cap draws a dot.
      if (pointCount == 1) {
        appearance.lineTo(mapped[0] - left, relativeY(mapped, bottom, 0))
      } else {
        // Smooth the stroke with quadratic segments through the midpoints, drawn as cubic curves.
        var previousX = mapped[0] - left
        var previousY = relativeY(mapped, bottom, 0)
        val last = pointCount - 1
        var segment = 1
        while (segment < last) {
          val base = segment * 2
          val x = mapped[base] - left
          val next = segment + 1
          val midX = (mapped[next * 2] - left + x) / 2.0f
          val y = relativeY(mapped, bottom, segment)
          val midY = (relativeY(mapped, bottom, next) + y) / 2.0f
          // Each quadratic segment runs from the previous midpoint to the next midpoint with the
          // current point as control. It becomes a cubic by putting the control points two thirds
          // of the way from each end toward that point. Example: three points give one curve from
          // p0 to mid(p1, p2), then a line to p2.
          appearance.curveTo(
              (mapped[base] - left - previousX) * 2.0f / 3.0f + previousX,
              (relativeY(mapped, bottom, segment) - previousY) * 2.0f / 3.0f + previousY,
              (mapped[base] - left - midX) * 2.0f / 3.0f + midX,
              (relativeY(mapped, bottom, segment) - midY) * 2.0f / 3.0f + midY,
              midX, midY)
          segment = next
          previousX = midX
          previousY = midY
        }
        appearance.lineTo(mapped[last * 2] - left, relativeY(mapped, bottom, last))
      }
      appearance.stroke()
      annotation.setAppearance(PdfAnnotation.APPEARANCE_NORMAL, appearance)
      return annotation
    }

    @JvmStatic
    fun <T> interceptedContinuation(continuation: Continuation<T>): Continuation<T> {
      // The returned continuation resumes through the context's dispatcher rather than directly.
      return continuation.intercepted()
    }

    /** Both sizes are positive or the "original size" marker. */
    @JvmStatic
    fun areValidDimensions(width: Int, height: Int): Boolean {
      // Zero and every other negative value are invalid; Int.MIN_VALUE is the one negative value
      // accepted.
      return (width > 0 || width == Int.MIN_VALUE) && (height > 0 || height == Int.MIN_VALUE)
    }
  }
}
