package unnamed

/**
 * Dark mode of the open document's type, from the viewer options. The setting is stored under the
 * type's key (the keys NightModeRepository.isNightMode reads) and the document is opened again.
 */
class DocTypeAction(private val activity: DocViewerBaseActivity, private val docType: Byte) : Transform2 {
    override fun invoke(value: Any?): Any {
        val key = when (docType.toInt()) {
            0 -> "key_word_reader_night_mode_view"
            1 -> "key_excel_reader_night_mode_view"
            2 -> "key_ppt_reader_night_mode_view"
            6 -> "key_txt_reader_night_mode_view"
            4 -> "key_other_reader_night_mode_view"
            else -> "key_night_mode_view"
        }
        if (activity.getViewModel().repository.isNightMode(docType) != value as Boolean) {
            activity.getViewModel().repository.prefsHolder.store.putBoolean(key, value)
            activity.updatePageChipState()
            activity.recreate()
        }
        return Unit
    }
}
