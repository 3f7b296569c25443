package unnamed;

/** The value type of a crash report (CrashlyticsReportData is the one kind). */
public abstract class CrashlyticsReportBase {
}
