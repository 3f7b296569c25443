/*
 * Collects the two required options of an app update request and builds AppUpdateOptions only once
 * both are recorded in setFlags. The value 3 means bits 1 and 2 are both on.
 */
package unnamed;

/** Builds AppUpdateOptions; setFlags records which fields were set (bit 1 type, bit 2 deletion flag). */
public final class AppUpdateOptionsBuilder {
    public int appUpdateType;
    public boolean allowAssetPackDeletion;
    public byte setFlags;

    public AppUpdateOptions build() {
        // With setFlags 1, only bit 2 is clear, so build throws "Missing required properties:
        // allowAssetPackDeletion". The leading space in each appended name keeps the names apart.
        if (this.setFlags != 3) {
            StringBuilder missing = new StringBuilder();
            if ((this.setFlags & 1) == 0) {
                missing.append(" appUpdateType");
            }
            if ((this.setFlags & 2) == 0) {
                missing.append(" allowAssetPackDeletion");
            }
            throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
        }
        return new AppUpdateOptions(this.appUpdateType, this.allowAssetPackDeletion);
    }
}
