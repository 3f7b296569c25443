/*
 * Turns each selected image's URI into a filesystem path string, keeping selection order, and
 * hands the list to the activity. Each URI goes down a branch chosen by provider authority or by
 * scheme. Provider rows are looked up through getDataColumn. After each image, resolve switches to
 * the main thread to report progress. After the loop it switches once more to deliver all paths,
 * so it suspends until each main-thread step finishes.
 */
package unnamed

import android.content.ContentUris
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import arr.pdfreader.documentreader.gallery.ui.ImagesReorderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImagePathResolver(
    private val activity: ImagesReorderActivity,
    private val data: ImageFlow,
    private val context: Int,
) {

    suspend fun resolve() {
        val paths = ArrayList<String?>()
        // Requires imageSelection and its selectedImages to be non-null; otherwise the !! throws
        // NullPointerException before any path is resolved.
        for (imageFlow in activity.imageSelection?.selectedImages!!) {
            val uri = imageFlow.uri

            val path: String? = when {
                // Handle document provider URIs
                DocumentsContract.isDocumentUri(activity, uri) -> {
                    when (uri.authority) {
                        // External storage provider
                        "com.android.externalstorage.documents" -> {
                            val docId = DocumentsContract.getDocumentId(uri)
                            val split = docId.split(":").toTypedArray()
                            // A document id such as primary:DCIM/a.jpg becomes the external
                            // storage directory followed by /DCIM/a.jpg, while ids on other
                            // volumes give null.
                            if ("primary".equals(split[0], ignoreCase = true)) {
                                "${Environment.getExternalStorageDirectory()}/${split[1]}"
                            } else {
                                null
                            }
                        }

                        // Downloads provider
                        "com.android.providers.downloads.documents" -> {
                            val id = DocumentsContract.getDocumentId(uri)
                            if (id.startsWith("raw:")) {
                                id.substring(4)
                            } else {
                                id.toLongOrNull()?.let { rowId ->
                                    val contentUri = ContentUris.withAppendedId(
                                        Uri.parse("content://downloads/public_downloads"),
                                        rowId
                                    )
                                    getDataColumn(activity, contentUri, null, null)
                                }
                            }
                        }

                        // Media provider
                        "com.android.providers.media.documents" -> {
                            val docId = DocumentsContract.getDocumentId(uri)
                            val split = docId.split(":").toTypedArray()
                            val type = split[0]

                            var contentUri: Uri? = null
                            when (type) {
                                "image" -> contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                "video" -> contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                                "audio" -> contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                            }

                            // An id like image:123 queries the images table for row 123, and a
                            // type other than image, video or audio passes a null contentUri.
                            getDataColumn(activity, contentUri, "_id=?", arrayOf(split[1]))
                        }

                        else -> null
                    }
                }

                // Handle content:// URIs
                uri.scheme.equals("content", ignoreCase = true) -> getDataColumn(activity, uri, null, null)

                // Handle file:// URIs
                uri.scheme.equals("file", ignoreCase = true) -> uri.path

                else -> null
            }
            // Unresolved URIs add null, so the list keeps one entry per selected image at the same
            // index.
            paths.add(path)

            // Report progress on the main thread after each image
            withContext(Dispatchers.Main, ProgressUpdateTask(data, context, null, 1))
        }

        // Hand the resolved paths to the activity on the main thread
        withContext(Dispatchers.Main, MainThreadTask(activity, paths, null, 15))
    }
}
