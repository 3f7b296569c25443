/*
 * Gson-serialisable snapshot of device signals: battery, browser, memory, device tier, network and
 * play-store groups, plus a build name and the remaining data-partition space. Both constructors
 * create each group from a new instance built with 0 and leave the build name and space null, for
 * callers to fill later; memorySignals is not final and may also be replaced. equals, hashCode and
 * toString cover all eight fields in the same order.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class DeviceSignals {
    /**
     * The SerializedName keys, not the Java names, appear in the JSON, so renaming a field does
     * not change the output but changing a key does.
     */
    @SerializedName("battery")
    public final BatterySignals batterySignals;

    @SerializedName("browser")
    public final BrowserSignals browserSignals;

    @SerializedName("android_mem_info")
    public MemorySignals memorySignals;

    @SerializedName("device_tier")
    public final DeviceTierSignals deviceTierSignals;

    @SerializedName("network")
    public final NetworkSignals networkSignals;

    @SerializedName("play_store")
    public final PlayStoreSignals playStoreSignals;

    @SerializedName("build")
    public String buildName;

    /**
     * Null until set; Gson leaves null fields out of its output by default.
     */
    @SerializedName("remaining_data_partition_space")
    public Long remainingDataPartitionSpaceKilobytes;

    /**
     * The mask argument is ignored; each group starts from its own new instance, so freshly built
     * objects share no sub-objects.
     */
    public DeviceSignals(int mask) {
        BatterySignals battery = new BatterySignals(0);
        BrowserSignals browser = new BrowserSignals(0);
        MemorySignals memory = new MemorySignals(0);
        DeviceTierSignals deviceTier = new DeviceTierSignals(0);
        NetworkSignals network = new NetworkSignals(0);
        PlayStoreSignals playStore = new PlayStoreSignals(0);
        this.batterySignals = battery;
        this.browserSignals = browser;
        this.memorySignals = memory;
        this.deviceTierSignals = deviceTier;
        this.networkSignals = network;
        this.playStoreSignals = playStore;
        this.buildName = null;
        this.remainingDataPartitionSpaceKilobytes = null;
    }

    public DeviceSignals() {
        this(0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceSignals)) {
            return false;
        }
        DeviceSignals deviceSignals = (DeviceSignals) obj;
        // Fields are compared pairwise through CharUtils.areEqual in declaration order, stopping
        // at the first difference.
        return CharUtils.areEqual(this.batterySignals, deviceSignals.batterySignals) && CharUtils.areEqual(this.browserSignals, deviceSignals.browserSignals) && CharUtils.areEqual(this.memorySignals, deviceSignals.memorySignals) && CharUtils.areEqual(this.deviceTierSignals, deviceSignals.deviceTierSignals) && CharUtils.areEqual(this.networkSignals, deviceSignals.networkSignals) && CharUtils.areEqual(this.playStoreSignals, deviceSignals.playStoreSignals) && CharUtils.areEqual(this.buildName, deviceSignals.buildName) && CharUtils.areEqual(this.remainingDataPartitionSpaceKilobytes, deviceSignals.remainingDataPartitionSpaceKilobytes);
    }

    public final int hashCode() {
        // 31-multiplier chain, innermost first: with groups hashing to b, br, m, d, n, p the value
        // is (((((b*31+br)*31+m)*31+d)*31+n)*31+p)*31. All six groups are dereferenced directly,
        // so each must be non-null here.
        int hashCode =
                (this.playStoreSignals.hashCode()
                        + (this.networkSignals.hashCode()
                                + (this.deviceTierSignals.hashCode()
                                        + (this.memorySignals.hashCode()
                                                + (this.browserSignals.hashCode()
                                                        + this.batterySignals.hashCode() * 31)
                                                        * 31)
                                                * 31)
                                        * 31)
                                * 31)
                        * 31;
        String str = this.buildName;
        // A null build name or space contributes 0 before the next multiply.
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Long l =
                this.remainingDataPartitionSpaceKilobytes;
        return hashCode2 + (l != null ? l.hashCode() : 0);
    }

    public final String toString() {
        return "DeviceSignals(batterySignals="
                + this.batterySignals
                + ", browserSignals="
                + this.browserSignals
                + ", memorySignals="
                + this.memorySignals
                + ", deviceTierSignals="
                + this.deviceTierSignals
                + ", networkSignals="
                + this.networkSignals
                + ", playStoreSignals="
                + this.playStoreSignals
                + ", buildName="
                + this.buildName
                + ", remainingDataPartitionSpaceKilobytes="
                + this.remainingDataPartitionSpaceKilobytes
                + ")";
    }
}
