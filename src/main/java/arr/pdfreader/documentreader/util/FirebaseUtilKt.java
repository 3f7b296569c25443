/*
 * Turns a screen plus a SearchMode action into a Firebase Analytics event name and description,
 * then sends the pair through logFirebase. logViewerEvent builds names from a file-type title
 * taken from the screen-type byte and from whether the activity counts as internal. logSplashEvent
 * builds them from a prefix chosen by the activity's class. Both switch on the action's ordinal,
 * and each handles only its own set: 0 to 4 and 9 to 17 for viewers, 18 to 50 for splash. Any
 * other ordinal leaves the event null, and nothing is sent.
 */
package arr.pdfreader.documentreader.util;

import android.content.Context;
import android.os.Bundle;

import arr.pdfreader.documentreader.view.activities.SplashActivity;
import arr.pdfreader.documentreader.view.activities.docViewer.DocViewerExternalActivity;
import arr.pdfreader.documentreader.view.activities.docViewer.DocViewerInternalActivity;
import arr.pdfreader.documentreader.view.activities.htmlViewer.HtmlViewerActivity;
import arr.pdfreader.documentreader.view.activities.main.MainActivity;
import arr.pdfreader.documentreader.view.activities.pdfViewer.PdfViewerExternalActivity;
import arr.pdfreader.documentreader.view.activities.pdfViewer.PdfViewerInternalActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.Pair2;
import unnamed.AdContext;
import unnamed.DebugLog;
import unnamed.MessageFormats;
import unnamed.SearchMode;

public final class FirebaseUtilKt {
    /**
     * Sends at most one event per call; the activity serves both as the Context for logFirebase
     * and as the input for the internal flag.
     */
    public static final void logViewerEvent(AdContext activity, Byte screenType, SearchMode action) {
        boolean isInternal;
        // The checks run in order: a PdfViewerInternalActivity is internal and a
        // PdfViewerExternalActivity is not. After those, a DocViewerInternalActivity is internal,
        // and an HtmlViewerActivity is internal only when it is not a DocViewerExternalActivity.
        // Every other activity, null included, counts as external because instanceof is false.
        if (!(activity instanceof PdfViewerInternalActivity)) {
            boolean isPdfExternal = activity instanceof PdfViewerExternalActivity;
            isInternal = false;
            if (!isPdfExternal && (activity instanceof DocViewerInternalActivity
                    || !(activity instanceof DocViewerExternalActivity) && activity instanceof HtmlViewerActivity)) {
                isInternal = true;
            }
        } else {
            isInternal = true;
        }

        String title;
        // Screen type 3 gives pdf, 0 word, 1 excel, 2 ppt and 6 text; null or any other byte, such
        // as 4, falls through to other.
        if (screenType != null && screenType.byteValue() == 3) {
            title = "pdf";
        } else if (screenType != null && screenType.byteValue() == 0) {
            title = "word";
        } else if (screenType != null && screenType.byteValue() == 1) {
            title = "excel";
        } else if (screenType != null && screenType.byteValue() == 2) {
            title = "ppt";
        } else if (screenType != null && screenType.byteValue() == 6) {
            title = "text";
        } else {
            title = "other";
        }

        Pair2 event;
        // action must not be null, since ordinal() on null throws NullPointerException; ordinals 5
        // to 8 and those above 17 reach the default.
        switch (action.ordinal()) {
            case 0:
                // Only this case and case 9 look at isInternal; a PdfViewerExternalActivity with
                // screen type 3 passes the parts a_outside_, pdf and _viewer_act_started.
                if (isInternal) {
                    event = new Pair2(MessageFormats.concat("a_", title, "_viewer_act_started"),
                            MessageFormats.concat("Event is triggered when ", title, " viewer activity is started."));
                } else {
                    event = new Pair2(MessageFormats.concat("a_outside_", title, "_viewer_act_started"),
                            MessageFormats.concat("Event is triggered when ", title,
                                    " viewer activity is started from outside."));
                }
                break;
            case 1:
                // Cases 1 to 4 cover search, view mode, share and menu presses, and they send the
                // same name whether the viewer is internal or external.
                event = new Pair2(MessageFormats.concat("a_", title, "_search_by_text_press"),
                        MessageFormats.concat("Event is triggered when user presses search by text in ", title,
                                " viewer activity."));
                break;
            case 2:
                event = new Pair2(MessageFormats.concat("a_", title, "_view_mode_press"),
                        MessageFormats.concat("Event is triggered when user presses view mode in ", title,
                                " viewer activity."));
                break;
            case 3:
                event = new Pair2(MessageFormats.concat("a_", title, "_share_press"),
                        MessageFormats.concat("Event is triggered when user presses share in ", title,
                                " viewer activity."));
                break;
            case 4:
                event = new Pair2(MessageFormats.concat("a_", title, "_menu_press"),
                        MessageFormats.concat("Event is triggered when user presses menu in ", title,
                                " viewer activity."));
                break;
            case 9:
                // External viewers get the a_outside_ name part and a description that says
                // outside viewer activity.
                if (isInternal) {
                    event = new Pair2(MessageFormats.concat("a_", title, "_viewer_back_press"),
                            MessageFormats.concat("Event is triggered when user presses backpress in ", title,
                                    " viewer activity."));
                } else {
                    event = new Pair2(MessageFormats.concat("a_outside_", title, "_viewer_back_press"),
                            MessageFormats.concat("Event is triggered when user presses backpress in ", title,
                                    " outside viewer activity."));
                }
                break;
            case 10:
                // Cases 10 to 17 cover the options inside view mode; each name is built from a_,
                // the title and a suffix starting with _view_mode_.
                event = new Pair2(MessageFormats.concat("a_", title, "_view_mode_hor_press"),
                        MessageFormats.concat("Event is triggered when user presses horizontal mode in view mode options in ",
                                title, " viewer activity."));
                break;
            case 11:
                event = new Pair2(MessageFormats.concat("a_", title, "_view_mode_ver_press"),
                        MessageFormats.concat("Event is triggered when user presses vertical mode in view mode options in ",
                                title, " viewer activity."));
                break;
            case 12:
                // The page-by-page, night mode, page navigation and eye protect cases end in _on,
                // while go to page and keep screen on end in _press.
                event = new Pair2(MessageFormats.concat("a_", title, "_view_mode_page_by_page_on"),
                        MessageFormats.concat("Event is triggered when user presses page by page mode in view mode options in ",
                                title, " viewer activity."));
                break;
            case 13:
                event = new Pair2(MessageFormats.concat("a_", title, "_view_mode_night_mode_on"),
                        MessageFormats.concat("Event is triggered when user presses night mode and turns on night mode in view mode options in ",
                                title, " viewer activity."));
                break;
            case 14:
                event = new Pair2(MessageFormats.concat("a_", title, "_view_mode_go_to_page_press"),
                        MessageFormats.concat("Event is triggered when user presses go to page in view mode options in ",
                                title, " viewer activity."));
                break;
            case 15:
                event = new Pair2(MessageFormats.concat("a_", title, "_view_mode_screen_on_press"),
                        MessageFormats.concat("Event is triggered when user presses keep screen on in view mode options in ",
                                title, " viewer activity."));
                break;
            case 16:
                event = new Pair2(MessageFormats.concat("a_", title, "_view_mode_page_nav_on"),
                        MessageFormats.concat("Event is triggered when user presses page navigation on in view mode options in ",
                                title, " viewer activity."));
                break;
            case 17:
                event = new Pair2(MessageFormats.concat("a_", title, "_view_mode_eye_protect_on"),
                        MessageFormats.concat("Event is triggered when user presses eye protect in view mode options in ",
                                title, " viewer activity."));
                break;
            default:
                // Leaves event null, so the check below sends nothing for this action.
                event = null;
                break;
        }

        if (event != null) {
            // The pair's first value is the event name and its second the description; both are
            // cast back to String.
            logFirebase(activity, (String) event.first, (String) event.second);
        }

    }

    public static final void logSplashEvent(AdContext activity, SearchMode action) {
        Pair2 screen;
        // SplashActivity and MainActivity map to splash, a DocViewerExternalActivity to ow_docs
        // and a PdfViewerExternalActivity to ow_pdf. Everything else, null included, falls back to
        // splash, and the docs check runs before the pdf check.
        if (!(activity instanceof SplashActivity) && !(activity instanceof MainActivity)) {
            if (activity instanceof DocViewerExternalActivity) {
                screen = new Pair2("ow_docs", "external docs");
            } else if (activity instanceof PdfViewerExternalActivity) {
                screen = new Pair2("ow_pdf", "external pdf");
            } else {
                screen = new Pair2("splash", "splash");
            }
        } else {
            screen = new Pair2("splash", "splash");
        }

        // The prefix goes into every event name, while the screen name appears only in the timer
        // descriptions of cases 18 to 21; the other cases use fixed text.
        String prefix = (String) screen.first;
        String screenName = (String) screen.second;
        Pair2 event;
        switch (action.ordinal()) {
            case 18:
                // A DocViewerExternalActivity with ordinal 18 passes the parts a_, ow_docs and
                // _timer_start, and its description names the external docs activity.
                event = new Pair2(MessageFormats.concat("a_", prefix, "_timer_start"),
                        MessageFormats.concat("Event is triggered when splash timer on ", screenName,
                                " activity on splash starts"));
                break;
            case 19:
                event = new Pair2(MessageFormats.concat("a_", prefix, "_timer_restart"),
                        MessageFormats.concat("Event is triggered when splash timer on ", screenName,
                                " activity restarted"));
                break;
            case 20:
                event = new Pair2(MessageFormats.concat("a_", prefix, "_timer_stop"),
                        MessageFormats.concat("Event is triggered when splash timer on ", screenName,
                                " activity stops"));
                break;
            case 21:
                event = new Pair2(MessageFormats.concat("a_", prefix, "_timer_completed"),
                        MessageFormats.concat("Event is triggered when splash timer on ", screenName,
                                " activity is completed"));
                break;
            case 22:
                // Cases 22 and 23 report the result of the internet check, 24 to 26 the remote
                // config init and 27 to 30 the in-app update check.
                event = new Pair2(MessageFormats.concat("a_", prefix, "_internet_available"),
                        "Event is triggered when internet check return true and internet is available on device");
                break;
            case 23:
                event = new Pair2(MessageFormats.concat("a_", prefix, "_internet_not_available"),
                        "Event is triggered when internet check returns false and internet is not available on device");
                break;
            case 24:
                event = new Pair2(MessageFormats.concat("a_", prefix, "_remoteConfig_init"),
                        "Event is triggered when remote config is initialized");
                break;
            case 25:
                event = new Pair2(MessageFormats.concat("a_", prefix, "_remoteConfig_success"),
                        "Event is triggered when remote config init is completed successfully");
                break;
            case 26:
                event = new Pair2(MessageFormats.concat("a_", prefix, "_remoteConfig_fail"),
                        "Event is triggered when remote config init fails");
                break;
            case 27:
                event = new Pair2(MessageFormats.concat("a_", prefix, "_IAUpdate_init"),
                        "Event is triggered when In App Update is initialized");
                break;
            case 28:
                event = new Pair2(MessageFormats.concat("a_", prefix, "_IAUpdate_available"),
                        "Event is triggered when In App Update is available");
                break;
            case 29:
                event = new Pair2(MessageFormats.concat("a_", prefix, "_IAUpdate_noUpdate"),
                        "Event is triggered when no update is available");
                break;
            case 30:
                event = new Pair2(MessageFormats.concat("a_", prefix, "_IAUpdate_updateFail"),
                        "Event is triggered when In App Update fails");
                break;
            case 31:
                // Cases 31 and 32 record the region result, 33 to 35 ad SDK init and the mediation
                // update, and 36 to 40 the outcome of consent gathering.
                event = new Pair2(MessageFormats.concat("a_", prefix, "_region_check_russia"),
                        "Event is triggered when region is Russia");
                break;
            case 32:
                event = new Pair2(MessageFormats.concat("a_", prefix, "_region_check_global"),
                        "Event is triggered when region is not Russia");
                break;
            case 33:
                event = new Pair2(MessageFormats.concat("a_", prefix, "_yandexAds_init"),
                        "Event is triggered when yandex ads are initialized");
                break;
            case 34:
                event = new Pair2(MessageFormats.concat("a_", prefix, "_admobAds_init"),
                        "Event is triggered when admob ads are initialized");
                break;
            case 35:
                event = new Pair2(MessageFormats.concat("a_", prefix, "_update_mediation"),
                        "Event is triggered when mediation adapters are updated after init");
                break;
            case 36:
                event = new Pair2(MessageFormats.concat("a_", prefix, "_consent_gather_init"),
                        "Event is triggered when user consent gathering is initialized");
                break;
            case 37:
                event = new Pair2(MessageFormats.concat("a_", prefix, "_consent_gather_complete"),
                        "Event is triggered when consent gathering is complete");
                break;
            case 38:
                event = new Pair2(MessageFormats.concat("a_", prefix, "_consent_gather_timed_out"),
                        "Event is triggered when consent gathering has timeout");
                break;
            case 39:
                event = new Pair2(MessageFormats.concat("a_", prefix, "_consent_gather_fail"),
                        "Event is triggered when consent gathering failed");
                break;
            case 40:
                event = new Pair2(MessageFormats.concat("a_", prefix, "_consent_not_available"),
                        "Event is triggered when consent not shown in this region");
                break;
            case 41:
                // Cases 41 to 43 mark the start of the splash timer flow, billing init and a
                // successful purchase.
                event = new Pair2(MessageFormats.concat("a_", prefix, "_init_splash_flow"),
                        "Event is triggered when splash timer flow starts.");
                break;
            case 42:
                event = new Pair2(MessageFormats.concat("a_", prefix, "_init_billing"),
                        "Event is triggered when billing is initialized on splash");
                break;
            case 43:
                event = new Pair2(MessageFormats.concat("a_", prefix, "_purchase_success"),
                        "Event is triggered when billing results in a purchase success and user is premium");
                break;
            case 44:
                // Cases 44 to 50 follow the splash interstitial ad from the load request through
                // showing to dismissal, including failed loads, failed shows and a denied request.
                event = new Pair2(MessageFormats.concat("a_", prefix, "_inter_ad_load_request"),
                        "Event is triggered when splash inter ad is requested");
                break;
            case 45:
                event = new Pair2(MessageFormats.concat("a_", prefix, "_inter_ad_load_failed"),
                        "Event is triggered when splash inter ad request fails");
                break;
            case 46:
                event = new Pair2(MessageFormats.concat("a_", prefix, "_inter_ad_loaded"),
                        "Event is triggered when splash inter ad is loaded successfully");
                break;
            case 47:
                event = new Pair2(MessageFormats.concat("a_", prefix, "_inter_ad_request_denied"),
                        "Event is triggered when ad request is denied");
                break;
            case 48:
                event = new Pair2(MessageFormats.concat("a_", prefix, "_inter_ad_shown"),
                        "Event is triggered when splash inter ad is shown");
                break;
            case 49:
                event = new Pair2(MessageFormats.concat("a_", prefix, "_inter_ad_show_failed"),
                        "Event is triggered when splash inter ad fails to show");
                break;
            case 50:
                event = new Pair2(MessageFormats.concat("a_", prefix, "_inter_ad_dismiss"),
                        "Event is triggered when splash inter ad is dismissed");
                break;
            // Ordinals below 18 or above 50, which includes every viewer action, send nothing.
            default:
                event = null;
                break;
        }

        if (event != null) {
            logFirebase(activity, (String) event.first, (String) event.second);
        }

    }

    public static final void logFirebase(Context context, String action, String message) {
        // Fetches the analytics instance on each call and sends a single parameter whose key is
        // the event name and whose value is the description, so action X with message Y logs event
        // X carrying X=Y.
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString(action, message);
        analytics.logEvent(action, bundle);
        // Copies the name and description to the debug log after the event is handed to Firebase.
        DebugLog.log(context, "Firebase Events-> " + action + " => " + message);
    }
}
