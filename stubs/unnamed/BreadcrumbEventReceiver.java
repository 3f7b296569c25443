package unnamed;

import android.os.Bundle;

/**
 * Stands in for Firebase Crashlytics' breadcrumb receiver, which would record analytics events as
 * crash-report breadcrumbs. Analytics do nothing here, so events are dropped.
 */
public class BreadcrumbEventReceiver implements EventReceiver {
    @Override
    public void onEvent(Bundle params, String name) {
    }
}
