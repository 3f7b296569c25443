/*
 * Lists the states a document protection check can report: not protected, password protected,
 * corrupted, or still checking, each paired with a fixed integer from 0 to 3 that getValue
 * returns.
 */
package arr.pdfreader.documentreader.util.enums;

import kotlin.enums.EnumEntries;
import unnamed.LazyFactory;

public enum ProtectionType {
    NOT_PROTECTED(0),
    PASSWORD_PROTECTED(1),
    CORRUPTED(2),
    CHECKING(3);

    private static final EnumEntries entries = LazyFactory.createEntries(values());

    private final int value;

    ProtectionType(int i) {
        this.value = i;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getValue() {
        return this.value;
    }
}
