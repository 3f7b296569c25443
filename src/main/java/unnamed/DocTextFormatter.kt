package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaScannerConnection
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.webkit.MimeTypeMap
import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.util.enums.ProtectionType
import com.lowagie.text.pdf.PRStream
import com.lowagie.text.pdf.PdfArray
import com.lowagie.text.pdf.PdfName
import com.lowagie.text.pdf.PdfReader
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfPasswordException
import com.shockwave.pdfium.PdfiumCore
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * File naming, output folders and document helpers shared by the PDF tools, the scanner and the
 * lists. Several names stand for one helper (the release build merged their callers' copies).
 */
object DocTextFormatter {

    @JvmField
    val instance: DocTextFormatter = this

    // Tools refuse inputs past this size, before any loading starts.
    private const val MAX_TOOL_INPUT_BYTES = 200L * 1024L * 1024L

    private val ILLEGAL_NAME_CHARS = kotlin.text.Regex("[\\\\/:*?\"<>|\\u0000-\\u001f]")

    @JvmStatic
    fun isTooLarge(path: String): Boolean = File(path).length() > MAX_TOOL_INPUT_BYTES

    /** A timestamped default name such as "Split_20240131_142501". */
    @JvmStatic
    fun format(prefix: String): String =
        prefix + "_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())

    /** The meta line of a document row: size and modification date (stored in seconds). */
    @JvmStatic
    fun format(doc: DocModel): String =
        AppHelpers.formatFileSize(doc.size) + " • " + AppHelpers.formatDate(doc.dateModified)

    @JvmStatic
    fun buildFileName(prefix: String): String = format(prefix)

    @JvmStatic
    fun defaultName(prefix: String): String = format(prefix)

    @JvmStatic
    fun defaultFileName(prefix: String): String = format(prefix)

    /** Drops the characters a file name may not hold, and outer blanks. */
    @JvmStatic
    fun sanitizeName(name: String): String = name.replace(ILLEGAL_NAME_CHARS, "").trim()

    @JvmStatic
    fun sanitize(name: String): String = sanitizeName(name)

    /** The file name of a path without its extension. */
    @JvmStatic
    fun toFileName(path: String): String = File(path).nameWithoutExtension

    @JvmStatic
    fun fileNameOf(path: String): String = toFileName(path)

    @JvmStatic
    fun mimeTypeOf(extension: String): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.ROOT)) ?: "*/*"

    /** Documents/Document Reader/<name>, the folder the tools write into; created if missing. */
    @JvmStatic
    fun subDir(name: String): File {
        val dir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
            "Document Reader" + File.separator + name
        )
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    @JvmStatic
    fun outputDirectory(name: String): File = subDir(name)

    /** dir/name.ext, or the lowest free "name(n).ext" so no file is overwritten. */
    @JvmStatic
    fun buildFile(dir: File, name: String, extension: String): File {
        var file = File(dir, "$name.$extension")
        var n = 1
        while (file.exists()) {
            file = File(dir, "$name($n).$extension")
            n++
        }
        return file
    }

    @JvmStatic
    fun uniqueFile(dir: File, name: String, extension: String): File = buildFile(dir, name, extension)

    @JvmStatic
    fun createTempDir(prefix: String): File =
        java.nio.file.Files.createTempDirectory(prefix).toFile()

    /**
     * Adds a newly written file to the document list and lets the media scanner index it.
     */
    @JvmStatic
    suspend fun importDocument(context: Context, repository: NightModeRepository, file: File): DocModel {
        val ext = file.extension.lowercase(Locale.ROOT)
        // lastModified is in milliseconds and the model stores whole seconds.
        val doc = DocModel(
            file.absolutePath, file.nameWithoutExtension, ext, file.length(), file.lastModified() / 1000L,
            docType = FileTypes.fileTypeOf(ext), status = ProtectionType.NOT_PROTECTED.value
        )
        repository.addRecentDocument(doc)
        val mime = if (ext == "pdf") "application/pdf" else mimeTypeOf(ext)
        MediaScannerConnection.scanFile(context.applicationContext, arrayOf(file.absolutePath), arrayOf(mime), null)
        return doc
    }

    @JvmStatic
    suspend fun registerFile(context: Context, repository: NightModeRepository, file: File): DocModel =
        importDocument(context, repository, file)

    @JvmStatic
    suspend fun convertToPdf(context: Context, repository: NightModeRepository, file: File): DocModel =
        importDocument(context, repository, file)

    @JvmStatic
    fun getPdfiumCore(context: Context): PdfiumCore = PdfiumCore(context.applicationContext)

    @JvmStatic
    fun createPdfiumCore(context: Context): PdfiumCore = getPdfiumCore(context)

    /** The /Filter entry of a stream as a list: one name, an array of names, or none. */
    @JvmStatic
    fun getFilters(stream: PRStream): List<PdfName> {
        val filter = PdfReader.getPdfObject(stream.get(PdfName.FILTER))
        if (filter is PdfName) return listOf(filter)
        if (filter is PdfArray) {
            val names = ArrayList<PdfName>()
            for (i in 0 until filter.size()) {
                val item = PdfReader.getPdfObject(filter.getPdfObject(i))
                if (item is PdfName) names.add(item)
            }
            return names
        }
        return emptyList()
    }

    /** Lays a rendered page (decoded mutable) over white, so transparent areas do not turn black as JPEG. */
    @JvmStatic
    fun preprocess(context: Context, bitmap: Bitmap) {
        if (!bitmap.hasAlpha() || !bitmap.isMutable) return
        val copy = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false)
        bitmap.eraseColor(Color.WHITE)
        Canvas(bitmap).drawBitmap(copy, 0f, 0f, null)
        copy.recycle()
    }

    /** Writes a JPEG into Pictures/Document Reader and lets the media scanner index it. */
    @JvmStatic
    fun saveBitmap(context: Context, bitmap: Bitmap, name: String, quality: Int): File {
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Document Reader")
        if (!dir.exists()) dir.mkdirs()
        val file = buildFile(dir, name, "jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        MediaScannerConnection.scanFile(context.applicationContext, arrayOf(file.absolutePath), arrayOf("image/jpeg"), null)
        return file
    }

    /**
     * Opens a PDF for reading. A wrong or missing password is handed to [onPasswordError] before it
     * is rethrown, so the caller can ask for one.
     */
    @JvmStatic
    fun readDocument(path: String, size: Long, password: String?, onPasswordError: (Throwable) -> Any?): PdfDocument {
        val core = PdfiumCore(WelcomeAdManager.app)
        val fd = ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
        try {
            return core.newDocument(fd, password)
        } catch (e: PdfPasswordException) {
            fd.close()
            onPasswordError(e)
            throw e
        }
    }

    /** The first page of a PDF as a 360 px wide bitmap on white; null when it has no pages. */
    @JvmStatic
    fun formatPath(path: String, password: String?): Bitmap? {
        val core = PdfiumCore(WelcomeAdManager.app)
        val fd = ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
        val doc = try {
            core.newDocument(fd, password)
        } catch (e: Throwable) {
            fd.close()
            throw e
        }
        try {
            if (core.getPageCount(doc) < 1) return null
            core.openPage(doc, 0)
            val w = core.getPageWidthPoint(doc, 0)
            val h = core.getPageHeightPoint(doc, 0)
            if (w <= 0 || h <= 0) return null
            val height = (360L * h / w).toInt().coerceIn(1, 1080)
            val bmp = Bitmap.createBitmap(360, height, Bitmap.Config.ARGB_8888)
            bmp.eraseColor(Color.WHITE)
            core.renderPageBitmap(doc, bmp, 0, 0, 0, 360, height)
            return bmp
        } finally {
            core.closeDocument(doc)
        }
    }
}
