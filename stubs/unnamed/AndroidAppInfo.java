package unnamed;

/**
 * Stand-in for the session SDK's Android app info (package name and versions) inside an
 * ApplicationInfo2; no session event is sent, so only its identity is compared.
 */
public final class AndroidAppInfo {
    public final String packageName;
    public final String versionName;

    public AndroidAppInfo(String packageName, String versionName) {
        this.packageName = packageName;
        this.versionName = versionName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AndroidAppInfo
                && java.util.Objects.equals(packageName, ((AndroidAppInfo) other).packageName)
                && java.util.Objects.equals(versionName, ((AndroidAppInfo) other).versionName);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(packageName, versionName);
    }

    @Override
    public String toString() {
        return "AndroidApplicationInfo(packageName=" + packageName + ", versionName=" + versionName + ")";
    }
}
