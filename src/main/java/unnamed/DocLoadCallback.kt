package unnamed

import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.util.FirebaseUtilKt

class DocLoadCallback private constructor(
    private val kind: Byte,
    private val docHolder: DocViewerBaseActivity?,
    private val host: DocViewerBinding?,
    private val passwordFailed: kotlin.jvm.internal.Ref.BooleanRef? = null
) : Transform2 {

    /**
     * Only the argument order picks the mode. Binding first gives kind 0 and holder first gives
     * kind 1.
     */
    constructor(host: DocViewerBinding, docHolder: DocViewerBaseActivity) : this(0, docHolder, host)

    constructor(docHolder: DocViewerBaseActivity, host: DocViewerBinding) : this(1, docHolder, host)

    /**
     * The password-error callback of a PDF read (DocumentJobContinuation kind 0): the flag is set
     * when the document would not open with the given password. The byte is the release build's
     * role number and is not needed here.
     */
    constructor(passwordFailed: kotlin.jvm.internal.Ref.BooleanRef, @Suppress("UNUSED_PARAMETER") role: Byte) :
        this(2, null, null, passwordFailed)

    override fun invoke(o: Any?): Any {
        if (kind == 2.toByte()) {
            passwordFailed!!.element = true
            return Unit
        }
        val docModel = o as DocModel
        val host = host!!
        val docHolder = docHolder!!
        when (kind) {
            0.toByte() -> {
                DebugLog.debug(host, "ShareOrOpenWith --> Doc Success")
                docHolder.docModel = docModel
                FirebaseUtilKt.logViewerEvent(docHolder, docModel.docType, SearchMode.SCREEN_STARTED)
                val view = host.titleView
                view.text = docModel.title
                view.isActivated = true
                view.isSelected = true
                host.root.post(DispatchTask(host, docHolder, docModel, 4.toByte())::invoke)
            }
            else -> {
                docHolder.docModel = docModel.copy()
                host.titleView.text = docModel.title
            }
        }
        return Unit
    }
}
