package unnamed

/** The batch lock's own per-file check (PdfLockContinuation kind 2): true when path may be locked. */
typealias BatchLockAction = (String) -> Boolean
