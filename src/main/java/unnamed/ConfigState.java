/*
 * Holds a mutable config record: four flags, a mode, start and end times, and a SessionInfo2
 * cache, with value equality over all of them. The no-argument constructor and the shared DEFAULT
 * instance both begin with mode 1, times of -1 and a fresh SessionInfo2. The int constructor skips
 * all of this and leaves Java defaults.
 */
package unnamed;

import java.util.HashSet;

public final class ConfigState {
    /**
     * Built once in the static block. Its fields are public and mutable, so a change made through
     * DEFAULT is seen by every caller that reads it.
     */
    public static final ConfigState DEFAULT;
    public SessionInfo2 cache;
    public boolean flagFour;
    public boolean flagOne;
    public boolean flagThree;
    public boolean flagTwo;
    public long startTime;
    public int mode;
    public long endTime;

    static {
        SessionInfo2 defaultCache = new SessionInfo2();
        ConfigState configState = new ConfigState(0);
        configState.mode = 1;
        configState.startTime = -1;
        configState.endTime = -1;
        new HashSet();
        configState.flagOne = false;
        configState.flagTwo = false;
        configState.mode = 1;
        configState.flagThree = false;
        configState.flagFour = false;
        configState.cache = defaultCache;
        configState.startTime = -1;
        configState.endTime = -1;
        DEFAULT = configState;
    }

    public ConfigState() {
        this.mode = 1;
        this.startTime = -1;
        this.endTime = -1;
        this.cache = new SessionInfo2();
    }

    // Leaves every field at its Java default value.
    public ConfigState(int unused) {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ConfigState.class != obj.getClass()) {
            return false;
        }
        ConfigState configState = (ConfigState) obj;
        // All seven primitive fields must match before the caches are compared with the cache's
        // own equals.
        if (this.flagOne == configState.flagOne && this.flagTwo == configState.flagTwo && this.flagThree == configState.flagThree && this.flagFour == configState.flagFour && this.startTime == configState.startTime && this.endTime == configState.endTime && this.mode == configState.mode) {
            return this.cache.equals(configState.cache);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The mode enters through MethodKindMapper.ordinalOf. Each flag then adds 1 or 0, and the
        // running value is multiplied by 31 between terms.
        int result = ((((((((MethodKindMapper.ordinalOf(this.mode) * 31) + (this.flagOne ? 1 : 0)) * 31) + (this.flagTwo ? 1 : 0)) * 31) + (this.flagThree ? 1 : 0)) * 31) + (this.flagFour ? 1 : 0)) * 31;
        // Each long is folded to an int by XOR of its high and low 32 bits. For the default -1
        // both halves are all ones, so the folded value is 0.
        long start = this.startTime;
        long end = this.endTime;
        return this.cache.values.hashCode() + ((result + (int) (start ^ (start >>> 32))) * 31 + (int) (end ^ (end >>> 32))) * 31;
    }
}
