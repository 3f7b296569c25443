package unnamed

import java.io.File

/** One page rendered for PDF conversion and saved as an image, with its page size in points. */
class RenderedPage(@JvmField val file: File, @JvmField val width: Float, @JvmField val height: Float)
