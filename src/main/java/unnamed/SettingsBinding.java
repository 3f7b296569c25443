package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * Binding for activity_settings: the back button, the premium banner, one row per setting and the
 * three switches the settings listeners flip.
 */
public final class SettingsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView btnBack;
    public final LinearLayout premiumBanner;
    public final LinearLayout rowTheme;
    public final LinearLayout rowLanguage;
    public final LinearLayout rowDefaultReader;
    public final LinearLayout rowFileManager;
    public final LinearLayout rowService;
    public final SwitchCompat serviceSwitch;
    public final LinearLayout rowDeepScan;
    public final SwitchCompat deepScanSwitch;
    public final LinearLayout rowPdfPreview;
    public final SwitchCompat pdfPreviewSwitch;
    public final LinearLayout rowRateUs;
    public final LinearLayout rowShareApp;
    public final LinearLayout rowFeedback;
    public final LinearLayout rowPrivacyPolicy;
    /** The new-file notification switch under the name the merged code reads (SwitchTask 20). */
    public final SwitchCompat toggleSwitch;

    public SettingsBinding(LinearLayout rootView, ImageView btnBack, LinearLayout premiumBanner,
            LinearLayout rowTheme, LinearLayout rowLanguage, LinearLayout rowDefaultReader,
            LinearLayout rowFileManager, LinearLayout rowService, SwitchCompat serviceSwitch,
            LinearLayout rowDeepScan, SwitchCompat deepScanSwitch, LinearLayout rowPdfPreview,
            SwitchCompat pdfPreviewSwitch, LinearLayout rowRateUs, LinearLayout rowShareApp,
            LinearLayout rowFeedback, LinearLayout rowPrivacyPolicy) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.premiumBanner = premiumBanner;
        this.rowTheme = rowTheme;
        this.rowLanguage = rowLanguage;
        this.rowDefaultReader = rowDefaultReader;
        this.rowFileManager = rowFileManager;
        this.rowService = rowService;
        this.serviceSwitch = serviceSwitch;
        this.rowDeepScan = rowDeepScan;
        this.deepScanSwitch = deepScanSwitch;
        this.rowPdfPreview = rowPdfPreview;
        this.pdfPreviewSwitch = pdfPreviewSwitch;
        this.rowRateUs = rowRateUs;
        this.rowShareApp = rowShareApp;
        this.rowFeedback = rowFeedback;
        this.rowPrivacyPolicy = rowPrivacyPolicy;
        this.toggleSwitch = serviceSwitch;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SettingsBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_settings, null, false);
        int[] ids = {R.id.btnBack, R.id.premiumBanner, R.id.rowTheme, R.id.rowLanguage,
                R.id.rowDefaultReader, R.id.rowFileManager, R.id.rowService, R.id.serviceSwitch,
                R.id.rowDeepScan, R.id.deepScanSwitch, R.id.rowPdfPreview, R.id.pdfPreviewSwitch,
                R.id.rowRateUs, R.id.rowShareApp, R.id.rowFeedback, R.id.rowPrivacyPolicy};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = BitMaskUtils.findChildViewById(ids[i], root);
            if (views[i] == null) {
                // Like the other bindings, a missing view is reported by its resource name.
                ErrorReporter.raise("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
                return null;
            }
        }
        return new SettingsBinding((LinearLayout) root, (ImageView) views[0], (LinearLayout) views[1],
                (LinearLayout) views[2], (LinearLayout) views[3], (LinearLayout) views[4],
                (LinearLayout) views[5], (LinearLayout) views[6], (SwitchCompat) views[7],
                (LinearLayout) views[8], (SwitchCompat) views[9], (LinearLayout) views[10],
                (SwitchCompat) views[11], (LinearLayout) views[12], (LinearLayout) views[13],
                (LinearLayout) views[14], (LinearLayout) views[15]);
    }
}
