package unnamed

import android.widget.ImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PageGridAdapter.ViewHolder.loadThumbnail(position: Int, source: ThumbnailSource) {
    // Decoded off the main thread; position is checked afterwards because holders get recycled.
    val bitmap = withContext(Dispatchers.Default) { loadThumbnailBitmap(source, position) }
    // The holder may have been rebound to another page while the bitmap was loading
    if (bindingAdapterPosition == position && bitmap != null) {
        (binding.pageImage as ImageView).setImageBitmap(bitmap)
    }
}
