package unnamed;

import java.util.regex.Pattern;

/**
 * Stand-in for a Firebase Remote Config value (see RemoteConfig): the string value and where it
 * came from (0 static, 1 default, 2 remote), with the real client's conversions.
 */
public final class RemoteValue {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final String value;
    public final byte source;

    public RemoteValue(String value, byte source) {
        this.value = value;
        this.source = source;
    }

    public String asString() {
        return source == RemoteConfig.SOURCE_STATIC ? "" : value;
    }

    public boolean asBoolean() {
        if (source == RemoteConfig.SOURCE_STATIC) {
            return false;
        }
        String text = value.trim();
        if (TRUE.matcher(text).matches()) {
            return true;
        }
        if (FALSE.matcher(text).matches()) {
            return false;
        }
        throw new IllegalArgumentException("[Value: " + text + "] cannot be interpreted as a boolean.");
    }
}
