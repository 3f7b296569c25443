package unnamed;

/**
 * Stand-in for the crash reporter's report builder, holding the fields CrashlyticsReportData
 * copies into it (setFlags marks the set primitive fields). No report is sent from here.
 */
public final class CrashlyticsReportBuilder {
    public String sdkVersion;
    public String gmpAppId;
    public int platform;
    public String installationUuid;
    public String firebaseInstallationId;
    public String firebaseAuthenticationToken;
    public String appQualitySessionId;
    public String buildVersion;
    public String displayVersion;
    public ReportSession session;
    public NdkPayload ndkPayload;
    public AppExitInfo appExitInfo;
    public byte setFlags;
}
