package unnamed;

import android.os.Bundle;

/**
 * Where crash reporting hands its breadcrumb events for analytics (as Crashlytics'
 * AnalyticsEventLogger); EnumHolder is the one used when no analytics is present.
 */
public interface ListenerBase {
    void logSkippedEvent(Bundle data);
}
