package unnamed

import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.util.FirebaseUtilKt

class DocLoadCallback private constructor(
    private val kind: Byte,
    private val docHolder: DocViewerBaseActivity,
    private val host: DocViewerBinding
) : Transform2 {

    /**
     * Only the argument order picks the mode. Binding first gives kind 0 and holder first gives
     * kind 1.
     */
    constructor(host: DocViewerBinding, docHolder: DocViewerBaseActivity) : this(0, docHolder, host)

    constructor(docHolder: DocViewerBaseActivity, host: DocViewerBinding) : this(1, docHolder, host)

    override fun invoke(o: Any?): Any {
        val docModel = o as DocModel
        when (kind) {
            0.toByte() -> {
                DebugLog.debug(host, "ShareOrOpenWith --> Doc Success")
                docHolder.docModel = docModel
                FirebaseUtilKt.logViewerEvent(docHolder, docModel.docType, SearchMode.SCREEN_STARTED)
                val view = host.titleView
                view.text = docModel.title
                view.isActivated = true
                view.isSelected = true
                host.root.post(DispatchTask(host, docHolder, docModel, 4.toByte()))
            }
            else -> {
                docHolder.docModel = docModel.copy()
                host.titleView.text = docModel.title
            }
        }
        return Unit
    }
}
