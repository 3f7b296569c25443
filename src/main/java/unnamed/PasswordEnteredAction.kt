package unnamed

/**
 * Kind 5: the password sheet accepted a password (kept as repository.savedPassword); progress is
 * shown again and the tool runs with that password.
 */
class PasswordEnteredAction(
    private val onProgress: ((Boolean) -> Unit)?,
    private val onResult: (String?) -> Unit,
    private val holder: StateHolder,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        onProgress?.invoke(true)
        onResult(holder.repository.savedPassword)
    }
}
