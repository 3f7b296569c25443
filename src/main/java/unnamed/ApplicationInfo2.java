/*
 * Holds an app id and Android app info. Its text form and hash also take in the device model, the
 * OS release, a fixed session SDK version and the production log environment. Those extra parts
 * come from Build or constants, so on one device two instances differ only through appId and
 * androidAppInfo.
 */
package unnamed;

import android.os.Build;

public final class ApplicationInfo2 {

    public final String appId;

    public final AndroidAppInfo androidAppInfo;

    public ApplicationInfo2(String appId, AndroidAppInfo androidAppInfo) {
        this.appId = appId;
        this.androidAppInfo = androidAppInfo;
    }

    public final String toString() {
        return "ApplicationInfo(appId=" + this.appId + ", deviceModel=" + Build.MODEL + ", sessionSdkVersion=2.0.6, osVersion=" + Build.VERSION.RELEASE + ", logEnvironment=" + LogEnvironment.LOG_ENVIRONMENT_PROD + ", androidAppInfo=" + this.androidAppInfo + ")";
    }

    public final int hashCode() {
        // Chains the usual multiply-by-31 steps over appId, model, SDK version, OS release
        // (through PathUtils.mixHash), environment and androidAppInfo, in that order; changing the
        // order changes every hash.
        int hash = this.appId.hashCode() * 31;
        // 47594044 is the hash code of the session SDK version "2.0.6"
        int hash2 = PathUtils.mixHash(((Build.MODEL.hashCode() + hash) * 31 + 47594044) * 31, 31, Build.VERSION.RELEASE);
        int hash3 = ((LogEnvironment.LOG_ENVIRONMENT_PROD.hashCode() + hash2) * 31) + this.androidAppInfo.hashCode();
        return hash3;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApplicationInfo2)) {
            return false;
        }
        ApplicationInfo2 other2 = (ApplicationInfo2) other;
        String model = Build.MODEL;
        String version = Build.VERSION.RELEASE;
        return 
            CharUtils.areEqual(this.appId, other2.appId) 
            && CharUtils.areEqual(model, model) 
            && CharUtils.areEqual(version, version) 
            && this.androidAppInfo.equals(other2.androidAppInfo);
    }
}
