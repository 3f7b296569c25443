package unnamed;

/**
 * HWPX model object (entry data); its reader fills the fields.
 */
public class EntryData extends ContentHolder2 {
    public EncryptionContext encryptionData;

    @Override
    public EntryData copy() {
        EntryData copy = new EntryData();
        copy.encryptionData = this.encryptionData == null ? null : this.encryptionData.copyInstance();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public EntryData copyInstance() {
        return copy();
    }
}
