package unnamed

/** Who opens a document type's VIEW intents now: ReaderHelper.resolveDefaultReaderHandler. */
sealed class DefaultReaderStatus

/** No default app: the system shows its chooser, where this app can be made the default. */
object NoDefaultReader : DefaultReaderStatus()

/** This app is the default reader. */
object SelfDefaultReader : DefaultReaderStatus()

/** Another app, [packageName], is the default and must be cleared first. */
class OtherDefaultReader(val packageName: String) : DefaultReaderStatus()
