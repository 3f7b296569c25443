// Stand-in for the ad manager library's RussianRegion (a private library, not on Maven): the gson
// model of the remote config's region JSON, e.g. {"region_info":{"region": "en"}}.
package com.hm.admanagerx;

import com.google.gson.annotations.SerializedName;

public final class RussianRegion {
    @SerializedName("region_info")
    public RegionInfo regionInfo;

    public RegionInfo getRegionInfo() {
        return regionInfo;
    }

    public static final class RegionInfo {
        @SerializedName("region")
        public String region;

        public String getRegion() {
            return region;
        }
    }
}
