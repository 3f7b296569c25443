package unnamed;

import android.content.Context;

/**
 * The stored flags NightModeRepository seeds two of its state flows with at construction. The
 * flow seeded by documents() is the one MainActivity pushes true into once the user is premium,
 * so it starts from the stored premium state (premium or remove-ads); recent() starts from the
 * stored purchase flag alone, which MainActivity reads first on resume.
 */
public final class DocumentSources {
    private DocumentSources() {
    }

    public static boolean documents(Context context) {
        return AdHelper.isPremium(context);
    }

    public static boolean recent(Context context) {
        return AdHelper.readPremiumPref(context);
    }
}
