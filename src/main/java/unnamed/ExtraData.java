package unnamed;

import java.util.LinkedHashMap;

/**
 * Extra values carried beside a content operator's state (FootnoteState, CloneableState,
 * StateBundle, DefaultSettings; EnumValueConverter kind 13 merges them). Their keys and meaning
 * are not known here, so they are kept by key as given.
 */
public final class ExtraData {
    public final LinkedHashMap values = new LinkedHashMap();

    /** Makes this hold exactly what other holds. */
    public void copyFrom(ExtraData other) {
        if (other == this) {
            return;
        }
        values.clear();
        values.putAll(other.values);
    }

    /** The same as copyFrom (the footnote copy's name for it). */
    public void setAll(ExtraData other) {
        copyFrom(other);
    }

    /** Adds other's values, replacing those under the same keys. */
    public void merge(ExtraData other) {
        values.putAll(other.values);
    }
}
