package unnamed

/** Kind 14: the password sheet was cancelled; progress stays off and the caller's dismiss runs. */
class PasswordCancelAction(
    private val onProgress: ((Boolean) -> Unit)?,
    private val onDismiss: () -> Unit,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        onProgress?.invoke(false)
        onDismiss()
    }
}
