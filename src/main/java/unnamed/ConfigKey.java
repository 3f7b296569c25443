/*
 * Names measurement SDK feature flags by string; the constants below are the keys callers pass
 * when reading a flag.
 */
package unnamed;

/** A measurement SDK feature flag, named after what its readers switch on it. */
public final class ConfigKey {
    /**
     * ConfigKey does not override equals, so two keys with the same name are different keys.
     * Callers must pass these shared instances and not build new ones.
     */
    public static final ConfigKey TRIGGERS_AVAILABLE_FLAG = new ConfigKey("triggers_available");
    public static final ConfigKey TRIGGER_TRACKING = new ConfigKey("trigger_tracking");
    public static final ConfigKey RETRY_CLASSIFICATION = new ConfigKey("retry_classification");
    public static final ConfigKey STRING_FLAG = new ConfigKey("string_flag");
    public static final ConfigKey LONG_FLAG = new ConfigKey("long_flag");
    public static final ConfigKey DOUBLE_FLAG = new ConfigKey("double_flag");
    public static final ConfigKey PRIMARY_SETTING = new ConfigKey("primary_setting");
    public static final ConfigKey SECONDARY_SETTING = new ConfigKey("secondary_setting");
    public static final ConfigKey MAX_TIMESTAMP_AGE = new ConfigKey("max_timestamp_age");

    /**
     * The flag's name as given, stored without any check.
     */
    public final String name;

    public ConfigKey(String name) {
        this.name = name;
    }
}
