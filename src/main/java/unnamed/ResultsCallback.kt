package unnamed

/** The batch lock's final report (PdfLockContinuation kind 2): path -> error of each file that failed. */
typealias ResultsCallback = (HashMap<String, Any>) -> Unit
