package unnamed

import android.widget.ImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PageGridAdapter.ViewHolder.loadThumbnail(position: Int, source: PageThumbnailLoader) {
    // Decoded off the main thread; position is checked afterwards because holders get recycled.
    val bitmap = withContext(Dispatchers.Default) { source.load(position) }
    // The holder may have been rebound to another page while the bitmap was loading
    if (bindingAdapterPosition == position && bitmap != null) {
        (binding.pageImage as ImageView).setImageBitmap(bitmap)
    }
}
