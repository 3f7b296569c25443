package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A protobuf map field's value: an ordered map that can be frozen; callers check ensureMutable
 * before writing, and a frozen map is replaced by a mutable copy.
 */
public final class MutableMapWrapper extends LinkedHashMap {
    public boolean isMutable;

    public MutableMapWrapper() {
        this.isMutable = true;
    }

    public MutableMapWrapper(Map map) {
        super(map);
        this.isMutable = true;
    }

    public void makeImmutable() {
        this.isMutable = false;
    }

    public void ensureMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
