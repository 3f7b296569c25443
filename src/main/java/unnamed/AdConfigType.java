package unnamed;

import com.hm.admanagerx.AdConfig;

/**
 * The app's ad placements. Each holds the ad manager's config for that placement (reached under
 * several names by the callers) and the ad format it is served in by default. Loaded ads are
 * cached by the placement's name().
 */
public enum AdConfigType {
    SPLASH("native"),
    NATIVE_SPLASH("native"),
    LANGUAGE("native"),
    ONBOARDING("native"),
    PERMISSION("native"),
    HOME_PLACEMENT("native"),
    NATIVE_HOME("native"),
    NATIVE_HOME_LIST("native"),
    RECENT_LIST("native"),
    BOOKMARKS_LIST("native"),
    TOOLS("native"),
    TOOLS_NATIVE("native"),
    NATIVE_TOOLS_RESULT("native"),
    NATIVE_READER("native"),
    NATIVE_INTENT_READER("native"),
    NATIVE_CAMERA("native"),
    NATIVE_EXIT("native"),
    // The search results banner (SearchActivity, shown once results are listed).
    BANNER_SEARCH("banner"),
    INTER_SPLASH_FIRST("inter"),
    INTER_SPLASH_RETURN("inter"),
    INTER_INTENT_OPEN("inter"),
    INTER_INTENT_BACK("inter"),
    INTER_FILE_OPEN("inter"),
    INTER_FILE_BACK("inter"),
    INTER_TOOLS("inter"),
    APP_OPEN_RESUME("app_open");

    /** The default format; a native placement may be switched to "banner" by remote config. */
    public final String format;
    public final String typeName;
    public final AdConfig adConfig;
    public final AdConfig config;
    public final AdConfig remoteConfig;
    public final AdConfig configManager;
    public final AdConfig settings;

    AdConfigType(String format) {
        this.format = format;
        this.typeName = format;
        this.adConfig = new AdConfig(name(), format);
        this.config = adConfig;
        this.remoteConfig = adConfig;
        this.configManager = adConfig;
        this.settings = adConfig;
    }
}
