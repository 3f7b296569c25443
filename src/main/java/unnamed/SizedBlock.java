/*
 * State block holding a payload; copyFrom casts its argument to SizedBlock and requires both
 * payloads to be non-null.
 */
package unnamed;

import java.util.Objects;

public final class SizedBlock extends BaseState {
    public MultiProtocolAdapter payload;

    public SizedBlock(long id) {
        super(id);
    }

    @Override // unnamed.BaseState
    public final void copyFrom(BaseState other) {
        SizedBlock other2 = (SizedBlock) other;
        Objects.requireNonNull(this.payload);
        Objects.requireNonNull(other2.payload);
    }
}
