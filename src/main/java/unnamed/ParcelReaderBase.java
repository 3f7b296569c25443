package unnamed;

import androidx.collection.ArrayMap;

/**
 * The versioned-parcel base of the androidx copy (VersionedParcel): its three reflection caches
 * and the field-section steps ParcelSectionReader implements. Nothing in the tree reads or writes
 * a versioned parcel yet, so only those steps are declared.
 */
public abstract class ParcelReaderBase {
    public final ArrayMap keyHolder;
    public final ArrayMap valueHolder;
    public final ArrayMap tagHolder;

    public ParcelReaderBase(ArrayMap keyHolder, ArrayMap valueHolder, ArrayMap tagHolder) {
        this.keyHolder = keyHolder;
        this.valueHolder = valueHolder;
        this.tagHolder = tagHolder;
    }

    /** A reader of the nested parcel at the current position. */
    public abstract ParcelReaderBase startNested();

    /** Moves to the section of key; false when it is not there. */
    public abstract boolean seekKey(int key);

    /** Starts writing the section of sectionKey. */
    public abstract void beginSection(int sectionKey);
}
