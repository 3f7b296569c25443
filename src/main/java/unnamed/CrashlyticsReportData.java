/*
 * Immutable value holding one crash report's fields: SDK and app identifiers, platform,
 * installation and auth tokens, app quality session id, build and display versions, and an
 * optional session, NDK payload and app exit info. Equality and hashing cover all twelve fields,
 * and the ones that may be null are compared with null-safe checks. toBuilder copies every field
 * into a CrashlyticsReportBuilder, so a changed copy can be built without touching this one.
 */
package unnamed;

public final class CrashlyticsReportData extends CrashlyticsReportBase {
    public final AppExitInfo appExitInfo;
    public final String appQualitySessionId;
    public final String buildVersion;
    public final String displayVersion;
    public final String firebaseAuthenticationToken;
    public final String firebaseInstallationId;
    public final String gmpAppId;
    public final String installationUuid;
    public final NdkPayload ndkPayload;
    public final int platform;
    public final String sdkVersion;
    public final ReportSession session;

    /**
     * sdkVersion, gmpAppId, installationUuid, buildVersion and displayVersion are dereferenced in
     * equals and hashCode without null checks, so they must be non-null. The other reference
     * fields may be null.
     */
    public CrashlyticsReportData(String sdkVersion, String gmpAppId, int platform, String installationUuid, String firebaseInstallationId, String firebaseAuthenticationToken, String appQualitySessionId, String buildVersion, String displayVersion, ReportSession session, NdkPayload ndkPayload, AppExitInfo appExitInfo) {
        this.sdkVersion = sdkVersion;
        this.gmpAppId = gmpAppId;
        this.platform = platform;
        this.installationUuid = installationUuid;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
        this.appQualitySessionId = appQualitySessionId;
        this.buildVersion = buildVersion;
        this.displayVersion = displayVersion;
        this.session = session;
        this.ndkPayload = ndkPayload;
        this.appExitInfo = appExitInfo;
    }

    /**
     * Copies each field into a fresh builder so a caller can change some of them and build a new
     * report. The session, payload and exit-info references are shared with this report, not
     * duplicated.
     */
    public final CrashlyticsReportBuilder toBuilder() {
        CrashlyticsReportBuilder crashlyticsReportBuilder = new CrashlyticsReportBuilder();
        crashlyticsReportBuilder.sdkVersion = this.sdkVersion;
        crashlyticsReportBuilder.gmpAppId = this.gmpAppId;
        crashlyticsReportBuilder.platform = this.platform;
        crashlyticsReportBuilder.installationUuid = this.installationUuid;
        crashlyticsReportBuilder.firebaseInstallationId = this.firebaseInstallationId;
        crashlyticsReportBuilder.firebaseAuthenticationToken = this.firebaseAuthenticationToken;
        crashlyticsReportBuilder.appQualitySessionId = this.appQualitySessionId;
        crashlyticsReportBuilder.buildVersion = this.buildVersion;
        crashlyticsReportBuilder.displayVersion = this.displayVersion;
        crashlyticsReportBuilder.session = this.session;
        crashlyticsReportBuilder.ndkPayload = this.ndkPayload;
        crashlyticsReportBuilder.appExitInfo = this.appExitInfo;
        // setFlags is set to 1 only after every field, including the primitive platform, has been
        // assigned.
        crashlyticsReportBuilder.setFlags = (byte) 1;
        return crashlyticsReportBuilder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CrashlyticsReportBase)) {
            return false;
        }
        CrashlyticsReportData other = (CrashlyticsReportData) obj;
        // Required fields are compared first with plain equals. Any mismatch falls through to the
        // final return false.
        if (this.sdkVersion.equals(other.sdkVersion) && this.gmpAppId.equals(other.gmpAppId) && this.platform == other.platform && this.installationUuid.equals(other.installationUuid)) {
            // Optional fields match when both are null or when equals holds. They are checked in
            // the same order as toString lists them.
            if (this.firebaseInstallationId != null ? this.firebaseInstallationId.equals(other.firebaseInstallationId) : other.firebaseInstallationId == null) {
                if (this.firebaseAuthenticationToken != null ? this.firebaseAuthenticationToken.equals(other.firebaseAuthenticationToken) : other.firebaseAuthenticationToken == null) {
                    if (this.appQualitySessionId != null ? this.appQualitySessionId.equals(other.appQualitySessionId) : other.appQualitySessionId == null) {
                        if (this.buildVersion.equals(other.buildVersion) && this.displayVersion.equals(other.displayVersion)) {
                            if (this.session != null ? this.session.equals(other.session) : other.session == null) {
                                if (this.ndkPayload != null ? this.ndkPayload.equals(other.ndkPayload) : other.ndkPayload == null) {
                                    // The last field decides the outcome directly, because every
                                    // earlier field has already matched.
                                    AppExitInfo otherAppExitInfo = other.appExitInfo;
                                    if (this.appExitInfo == null) {
                                        if (otherAppExitInfo == null) {
                                            return true;
                                        }
                                    } else if (this.appExitInfo.equals(otherAppExitInfo)) {
                                        return true;
                                    }
                                    return false;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the 1000003 XOR-multiply chain. It starts from sdkVersion's hash XOR 1000003, then
        // for each later field multiplies by 1000003 and XORs in that field's hash. platform
        // enters as its own int value.
        int hashCode = (((((((this.sdkVersion.hashCode() ^ 1000003) * 1000003) ^ this.gmpAppId.hashCode()) * 1000003) ^ this.platform) * 1000003) ^ this.installationUuid.hashCode()) * 1000003;
        // A null optional field contributes 0, in line with equals treating two nulls as equal.
        hashCode = (hashCode ^ (this.firebaseInstallationId == null ? 0 : this.firebaseInstallationId.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.firebaseAuthenticationToken == null ? 0 : this.firebaseAuthenticationToken.hashCode())) * 1000003;
        hashCode = (((((hashCode ^ (this.appQualitySessionId == null ? 0 : this.appQualitySessionId.hashCode())) * 1000003) ^ this.buildVersion.hashCode()) * 1000003) ^ this.displayVersion.hashCode()) * 1000003;
        hashCode = (hashCode ^ (this.session == null ? 0 : this.session.hashCode())) * 1000003;
        hashCode = (hashCode ^ (this.ndkPayload == null ? 0 : this.ndkPayload.hashCode())) * 1000003;
        // The final field is XORed in without a trailing multiply.
        return hashCode ^ (this.appExitInfo != null ? this.appExitInfo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists all twelve fields by name. Null fields print as the word null through string
        // concatenation.
        return "CrashlyticsReport{sdkVersion=" + this.sdkVersion + ", gmpAppId=" + this.gmpAppId + ", platform=" + this.platform + ", installationUuid=" + this.installationUuid + ", firebaseInstallationId=" + this.firebaseInstallationId + ", firebaseAuthenticationToken=" + this.firebaseAuthenticationToken + ", appQualitySessionId=" + this.appQualitySessionId + ", buildVersion=" + this.buildVersion + ", displayVersion=" + this.displayVersion + ", session=" + this.session + ", ndkPayload=" + this.ndkPayload + ", appExitInfo=" + this.appExitInfo + "}";
    }
}
