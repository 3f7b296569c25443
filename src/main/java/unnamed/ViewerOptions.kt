package unnamed

/** Current values shown by the document viewer's options dialog. */
class ViewerOptions(
    @JvmField val horizontal: Boolean,
    @JvmField val continuous: Boolean,
    @JvmField val backgroundIndex: Int,
    @JvmField val brightness: Float,
    @JvmField val darkMode: Boolean,
    @JvmField val keepScreenOn: Boolean,
    @JvmField val landscape: Boolean,
    @JvmField val pageCount: Int
)
