/*
 * Immutable value describing an exception: its type, an optional reason, a list of frames, an
 * optional cause and an overflow count. The cause is itself an exception description, so causes
 * form a chain. equals and hashCode treat reason and causedBy as nullable, while type and frames
 * must be non-null. When a cause is another ExceptionInfo, comparing or hashing recurses down the
 * whole chain.
 */
package unnamed;

import java.util.List;

public final class ExceptionInfo extends AbstractExceptionInfo {
    public final AbstractExceptionInfo causedBy;
    public final List frames;
    public final int overflowCount;
    public final String reason;
    public final String type;

    public ExceptionInfo(String type, String reason, List frames, AbstractExceptionInfo causedBy, int overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractExceptionInfo) {
            AbstractExceptionInfo other = (AbstractExceptionInfo) obj;
            String type = this.type;
            String otherType = ((ExceptionInfo) other).type;
            if (type.equals(otherType)) {
                String reason = this.reason;
                String otherReason = ((ExceptionInfo) other).reason;
                // Null-safe comparison: two null reasons match, but a null reason and a non-null
                // one do not.
                if (reason != null ? reason.equals(otherReason) : otherReason == null) {
                    if (this.frames.equals(((ExceptionInfo) other).frames)) {
                        AbstractExceptionInfo causedBy = this.causedBy;
                        AbstractExceptionInfo otherCausedBy = ((ExceptionInfo) other).causedBy;
                        // The same null-safe rule applies to the causes; a non-null cause
                        // delegates to its own equals, which continues the chain.
                        if (causedBy != null ? causedBy.equals(otherCausedBy) : otherCausedBy == null) {
                            return this.overflowCount == ((ExceptionInfo) other).overflowCount;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Same fold as the other value types here: seed with type's hash XOR 1000003, then
        // multiply by 1000003 and XOR in each following field. A null reason or cause contributes
        // 0. For example, an exception without a reason hashes as if reason.hashCode() had
        // returned 0.
        int typeHash = (this.type.hashCode() ^ 1000003) * 1000003;
        String reason = this.reason;
        int framesHash = ((typeHash ^ (reason == null ? 0 : reason.hashCode())) * 1000003) ^ this.frames.hashCode();
        AbstractExceptionInfo causedBy = this.causedBy;
        return ((framesHash * 1000003) ^ (causedBy != null ? causedBy.hashCode() : 0)) * 1000003 ^ this.overflowCount;
    }

    @Override
    public final String toString() {
        // StringBuilder.append prints an absent reason or cause as the text null, and a present
        // cause through its own toString.
        StringBuilder sb = new StringBuilder("Exception{type=");
        sb.append(this.type);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", frames=");
        sb.append(this.frames);
        sb.append(", causedBy=");
        sb.append(this.causedBy);
        sb.append(", overflowCount=");
        return StringBuilderUtils.finishWithInt(sb, this.overflowCount, "}");
    }
}
