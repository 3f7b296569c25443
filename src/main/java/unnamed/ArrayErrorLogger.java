package unnamed;

import java.util.NoSuchElementException;

/**
 * Throw helpers the optimiser pulled out of collection, iterator, protobuf, crypto and view code
 * into one class. Each ends its caller's path; the code after a call is not reached.
 */
public final class ArrayErrorLogger {
    private ArrayErrorLogger() {
    }

    // Iteration past the end, or the first element of an empty collection.

    public static void fail() {
        throw new NoSuchElementException();
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void fail(String message) {
        throw new NoSuchElementException(message);
    }

    public static void reportEmpty() {
        throw new NoSuchElementException("Collection is empty.");
    }

    public static void throwEmptyArray() {
        throw new NoSuchElementException("Array is empty.");
    }

    // Operations a type does not support (immutable collections, unknown message methods).

    public static void reportImmutable() {
        throw new UnsupportedOperationException();
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void reportInvalidCase() {
        throw new UnsupportedOperationException();
    }

    public static void reportInvalidMethod() {
        throw new UnsupportedOperationException();
    }

    public static void reportUnreachable() {
        throw new UnsupportedOperationException();
    }

    public static void logUnreachable() {
        throw new UnsupportedOperationException();
    }

    public static void logError() {
        throw new IllegalStateException();
    }

    // Index checks: the message is completed with the size.

    public static void fail(int size, String message) {
        throw new IndexOutOfBoundsException(message + size);
    }

    public static void throwIndexError(int size, StringBuilder message) {
        message.append(size);
        throw new IndexOutOfBoundsException(message.toString());
    }

    // Failures with a message.

    public static void fail(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void missingValue(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportError(String message) {
        throw new RuntimeException(message);
    }

    public static void reportError(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void log(String message) {
        throw new RuntimeException(message);
    }

    public static void log(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
