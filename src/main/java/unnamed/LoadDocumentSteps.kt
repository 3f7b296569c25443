package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens a loaded PDF only once it can be read: a file that opens without a password, or with the
 * session's saved one, opens at once; otherwise the progress is hidden, the screen marks that it
 * started the password sheet, and the sheet asks for the password (the right one opens the file,
 * cancel closes the screen). The check runs on the IO dispatcher.
 */
suspend fun openWithPasswordCheck(
    activity: AdContext,
    filePath: String,
    viewModel: StateHolder,
    showProgress: (Boolean) -> Unit,
    markStarted: (Boolean) -> Unit,
    openActivity: () -> Unit
) {
    val state = withContext(Dispatchers.IO) { ConvertHelper.checkFile(filePath, viewModel.repository.savedPassword) }
    if (state.ordinal < 2) {
        openActivity()
        return
    }
    showProgress(false)
    markStarted(true)
    PasswordSheet.show(activity, filePath, viewModel, { openActivity() }, { activity.finish() })
}
