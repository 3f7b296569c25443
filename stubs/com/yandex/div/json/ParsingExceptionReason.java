// Stand-in for DivKit's com.yandex.div.json.ParsingExceptionReason (DivKit is not served): why
// reading a JSON value of the bundled UI kit copy failed.
package com.yandex.div.json;

public enum ParsingExceptionReason {
    MISSING_VALUE,
    INVALID_VALUE,
    TYPE_MISMATCH
}
