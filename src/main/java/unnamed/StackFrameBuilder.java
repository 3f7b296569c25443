/*
 * Collects the fields of a stack frame and builds a StackFrame only when pc, offset, importance
 * and symbol are all present; file may stay null. If any is missing, build logs the missing names
 * and returns null instead of throwing.
 */
package unnamed;

/**
 * Builder for {@link StackFrame}; {@code initBits} records which of
 * pc (1), offset (2) and importance (4) have been set.
 */
public final class StackFrameBuilder {

    public long pc;

    public String symbol;

    public String file;

    public long offset;

    public int importance;

    public byte initBits;

    public final StackFrame build() {
        // 7 is all three flag bits together. With initBits 5 and symbol set, build logs " offset"
        // as missing and returns null.
        if (initBits == 7 && symbol != null) {
            return new StackFrame(
                    this.pc,
                    this.symbol,
                    this.file,
                    this.offset,
                    this.importance);
        }
        StringBuilder missing = new StringBuilder();
        if ((initBits & 1) == 0) {
            missing.append(" pc");
        }
        if (this.symbol == null) {
            missing.append(" symbol");
        }
        if ((initBits & 2) == 0) {
            missing.append(" offset");
        }
        if ((initBits & 4) == 0) {
            missing.append(" importance");
        }
        Logger2.logError(MessageFormatter.format("Missing required properties:", missing));
        return null;
    }
}
