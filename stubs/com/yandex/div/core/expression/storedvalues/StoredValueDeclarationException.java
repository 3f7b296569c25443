// Stand-in for DivKit's
// com.yandex.div.core.expression.storedvalues.StoredValueDeclarationException (DivKit is not
// served).
package com.yandex.div.core.expression.storedvalues;

public final class StoredValueDeclarationException extends RuntimeException {
    // mask is Kotlin's default-argument mask: bit 1 drops the message, bit 2 drops the cause.
    public StoredValueDeclarationException(String message, Throwable cause, int mask) { super((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause); }
}
