package unnamed;

import arr.pdfreader.documentreader.util.remoteconfig.CountryTabsRemoteConfig;

import com.google.gson.Gson;

/**
 * Reads the "country_tabs" remote-config JSON into its model; a missing, blank or unreadable
 * value gives null, so the caller falls back to its defaults.
 */
public final class CountryTabsConfigParser {
    private CountryTabsConfigParser() {
    }

    public static CountryTabsRemoteConfig parse(String json) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            return new Gson().fromJson(json, CountryTabsRemoteConfig.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
