/*
 * An immutable pair of an update type and an asset-pack-deletion flag, with value equality, a
 * matching hash and a readable toString. newBuilder starts a builder with the given type and
 * deletion off.
 */
package unnamed;

public final class AppUpdateOptions {

    public final int appUpdateType;

    public final boolean allowAssetPackDeletion;

    public AppUpdateOptions(int appUpdateType, boolean allowAssetPackDeletion) {
        this.appUpdateType = appUpdateType;
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }

    /**
     * Stores the type and ORs in bit 1, then stores deletion as false and ORs in bit 2, so the
     * builder records both values as set. Starting from 0, setFlags ends at 3.
     */
    public static AppUpdateOptionsBuilder newBuilder(int appUpdateType) {
        AppUpdateOptionsBuilder builder = new AppUpdateOptionsBuilder();
        builder.appUpdateType = appUpdateType;
        byte flags = (byte) (builder.setFlags | 1);
        builder.allowAssetPackDeletion = false;
        builder.setFlags = (byte) (flags | 2);
        return builder;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AppUpdateOptions) {
            AppUpdateOptions options = (AppUpdateOptions) o;
            return this.appUpdateType == options.appUpdateType && this.allowAssetPackDeletion == options.allowAssetPackDeletion;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0xf4243 equals the multiplier 1000003. The result is the type XOR 1000003, times
        // 1000003, then XORed with 1231 for true or 1237 for false, the same values
        // Boolean.hashCode uses.
        int hash = (this.appUpdateType ^ 0xf4243) * 1000003;
        return (this.allowAssetPackDeletion ? 1231 : 1237) ^ hash;
    }

    @Override
    public final String toString() {
        return "AppUpdateOptions{appUpdateType=" + this.appUpdateType + ", allowAssetPackDeletion=" + this.allowAssetPackDeletion + "}";
    }
}
