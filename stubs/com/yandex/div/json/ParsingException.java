// Stand-in for DivKit's com.yandex.div.json.ParsingException (DivKit is not served): a JSON value
// of the bundled UI kit copy could not be read. The callers use Kotlin's default-argument
// constructor (the last int is its mask) and read the reason through the R8 field name b.
package com.yandex.div.json;

public class ParsingException extends RuntimeException {
    public final ParsingExceptionReason b;
    public final Object source;
    public final String jsonSummary;

    public ParsingException(ParsingExceptionReason reason, String message, Throwable cause, Object source,
            String jsonSummary, int defaultsMask) {
        super(message, cause);
        this.b = reason;
        this.source = source;
        this.jsonSummary = jsonSummary;
    }
}
