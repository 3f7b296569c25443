/*
 * Chooses which intro screen to open next, in the order language, onboarding, permission and then
 * the main screen. Each step either returns its own activity intent or logs a skip event and falls
 * through to the next step. Remote config values decide whether language and onboarding are shown.
 * A document service and app settings, resolved lazily through Koin, decide the permission step.
 * Both lazies use synchronized initialisation and resolve on first getValue.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import android.content.Context;
import android.content.Intent;

import arr.pdfreader.documentreader.MyApplication;
import arr.pdfreader.documentreader.view.activities.LanguageActivity;
import arr.pdfreader.documentreader.view.activities.OnboardingActivity;
import arr.pdfreader.documentreader.view.activities.PermissionActivity;

public final class IntroNavigator implements KoinComponent {
    public static final LazyHolder documentServiceLazy;
    public static final LazyHolder appPreferencesLazy;

    static {
        IntroNavigator navigator = new IntroNavigator();
        ServiceLocatorFactory factory = new ServiceLocatorFactory(navigator, (byte) 0);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        documentServiceLazy = LazyFactory.create(mode, factory);
        appPreferencesLazy = LazyFactory.create(mode, new ServiceLocatorFactory(navigator, (byte) 1));
    }

    @Override
    public final Koin getKoin() {
        // Returns null after logging a warning when Koin has not been started, so resolving the
        // lazies before startup gets no Koin instance.
        Koin koinApplication = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
        if (koinApplication != null) {
            return koinApplication;
        }
        Logger2.warn("KoinApplication has not been started");
        return null;
    }

    public static Intent getOnboardingIntent(Context context) {
        boolean skipOnboarding = false;
        try {
            RemoteConfig remoteConfigRepository = RemoteConfig.getInstance();
            RemoteValue firebaseRemoteConfigValue = remoteConfigRepository.getValue("is_show_onboarding");
            // Onboarding is skipped only when the value's source is not 0 and the value reads
            // false; a source of 0 or any exception keeps it shown.
            if (firebaseRemoteConfigValue.source != 0 && !firebaseRemoteConfigValue.asBoolean()) {
                skipOnboarding = true;
            }
        } catch (Exception e) {
            // Remote config unavailable: onboarding is shown
        }
        if (skipOnboarding) {
            Analytics.INSTANCE.logEvent("fo4_onb_skipped");
            return getPermissionIntent(context);
        }
        return new Intent(context, OnboardingActivity.class);
    }

    public static Intent getPermissionIntent(Context context) {
        // When permission is already granted, the pending-intro flag is cleared before the main
        // intent is built, so that path records the intro as finished.
        if (!((DocumentService) documentServiceLazy.getValue()).isPermissionGranted()) {
            return new Intent(context, PermissionActivity.class);
        }
        Analytics.INSTANCE.logEvent("fo5_perm_not_needed");
        ((AppSettings) appPreferencesLazy.getValue()).store.putBoolean("key_doksy_intro_pending", false);
        return DescriptorKind.getMainIntent(context, false);
    }

    public static Intent getLanguageIntent(Context context) {
        if (shouldShowLanguage()) {
            return new Intent(context, LanguageActivity.class).putExtra("extra_intro", true);
        }
        // The "why" extra is chosen from the remote-config flag alone, because this branch is
        // reached whenever shouldShowLanguage returns false.
        Analytics.INSTANCE.logEvent("fo3_lang_skipped", new Pair2("why", MyApplication.isRemoteConfigEnabled ? "rc_off" : "resumed"));
        return getOnboardingIntent(context);
    }

    public static boolean shouldShowLanguage() {
        // With the flag off the language screen is never shown; with it on, only a value whose
        // source is not 0 and that reads false hides it.
        if (MyApplication.isRemoteConfigEnabled) {
            try {
                RemoteConfig remoteConfigRepository = RemoteConfig.getInstance();
                RemoteValue firebaseRemoteConfigValue = remoteConfigRepository.getValue("is_show_language");
                if (firebaseRemoteConfigValue.source != 0) {
                    if (!firebaseRemoteConfigValue.asBoolean()) {
                        return false;
                    }
                }
                return true;
            } catch (Exception e) {
                // Remote config unavailable: the language screen is shown
                return true;
            }
        } else {
            return false;
        }
    }
}
