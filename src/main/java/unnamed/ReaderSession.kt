package unnamed

import arr.pdfreader.documentreader.other.common.picture.PictureKit
import arr.pdfreader.documentreader.other.system.MainControl

/**
 * The office engine keeps a few settings in statics while a document is open; the viewer releases
 * them when it finishes so the next document starts from the defaults.
 */
object ReaderSession {
    @JvmStatic
    fun release() {
        MainControl.paperColor = -1
        MainControl.pageTintColor = 0
        val pictures = PictureKit.instance()
        pictures.isDrawPictrue = true
        pictures.isRequirePictures = false
        pictures.resetPictureDeferred()
    }
}
