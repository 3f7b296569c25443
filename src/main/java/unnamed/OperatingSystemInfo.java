/*
 * Immutable value object for an operating system: a platform code, version and build version
 * strings, and a jailbroken flag. Its equals, hashCode and toString are all built from those four
 * fields. version and buildVersion must be non-null, since equals and hashCode call methods on
 * them.
 */
package unnamed;

public final class OperatingSystemInfo extends OperatingSystem {
    public final int platform;
    public final String version;
    public final String buildVersion;
    public final boolean jailbroken;

    public OperatingSystemInfo(int platform, String version, String buildVersion, boolean jailbroken) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OperatingSystem) {
            OperatingSystem operatingSystem = (OperatingSystem) obj;
            return this.platform == (((OperatingSystemInfo) operatingSystem).platform) && this.version.equals(((OperatingSystemInfo) operatingSystem).version) && this.buildVersion.equals(((OperatingSystemInfo) operatingSystem).buildVersion) && this.jailbroken == ((OperatingSystemInfo) operatingSystem).jailbroken;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with the 1000003 multiply-and-XOR chain; the boolean contributes 1231
        // for true and 1237 for false, the same values as Boolean.hashCode, so equal objects hash
        // equally.
        return ((((((this.platform ^ 1000003) * 1000003) ^ this.version.hashCode()) * 1000003) ^ this.buildVersion.hashCode()) * 1000003) ^ (this.jailbroken ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OperatingSystem{platform=");
        sb.append(this.platform);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", buildVersion=");
        sb.append(this.buildVersion);
        sb.append(", jailbroken=");
        // The jailbroken value and the closing brace are appended by
        // MessageFormats.appendAndClose.
        return MessageFormats.appendAndClose(sb, this.jailbroken, "}");
    }
}
