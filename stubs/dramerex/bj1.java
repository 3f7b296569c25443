// Stand-in for the Google Mobile Ads SDK's calendar-event dialog handler (R8 name bj1): an ad's
// "create calendar event" request asks the user first, and a tap on the dialog lands here
// (ClickHandler kind 0). No ad is ever loaded here, so no such dialog is shown; nothing to do.
package dramerex;

import android.content.DialogInterface;

public final class bj1 {
    private bj1() {
    }

    public static void a(String title, String description, String location, Long start, Long end, cj1 handler,
            DialogInterface dialog, int which) {
    }
}
