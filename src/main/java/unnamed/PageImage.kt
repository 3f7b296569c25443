package unnamed

import java.io.File

/** One rendered page saved as an image, with its page size in points. */
class PageImage(@JvmField val file: File, @JvmField val width: Float, @JvmField val height: Float)
