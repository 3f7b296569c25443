package unnamed;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

/**
 * The app's per-app language, kept by AppCompat (which applies it to every AppCompat activity and,
 * below API 33, persists it): read and written as the app's LocaleListHolder.
 */
public final class SettingsHolder {
    private SettingsHolder() {
    }

    public static LocaleListHolder getApplicationLocales() {
        return LocaleListHolder.fromLanguageTags(AppCompatDelegate.getApplicationLocales().toLanguageTags());
    }

    public static void setApplicationLocales(LocaleListHolder locales) {
        AppCompatDelegate.setApplicationLocales(
                LocaleListCompat.forLanguageTags(locales.localeList.localeList.toLanguageTags()));
    }
}
