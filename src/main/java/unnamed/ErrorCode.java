package unnamed;

/**
 * The kind of failure a wrapped stream reports (CronetStreamWrapper.reportError). Nothing in the
 * tree builds one; it is carried along with the failure and not read.
 */
public final class ErrorCode {
}
