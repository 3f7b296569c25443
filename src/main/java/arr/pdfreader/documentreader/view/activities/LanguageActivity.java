/*
 * Shows a language picker whose first row is the system default, with the remaining rows taken in
 * order from LanguageCatalog.LANGUAGE_NAMES, and applies the chosen locale to the app.
 * inflateBinding checks that the required views exist. setupPrimary builds the rows and preselects
 * the current app locale. setupBackPressed wires the back and done controls, and
 * setupPermissionText logs the screen, loads the language ad and prepares the ad for the next
 * screen. selectedIndex keeps the row that was current when the list was built, so applyLanguage
 * and logLanguageEvent can tell whether the user changed it. finishAndNavigate acts at most once
 * and starts the onboarding intent only when isOnboardingEnabled is true.
 */
package arr.pdfreader.documentreader.view.activities;

import android.app.LocaleManager;
import android.os.Build;
import android.os.LocaleList;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import arr.pdfreader.documentreader.data.model.Language;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import unnamed.RangeUtils;
import unnamed.ActionHandler3;
import unnamed.ActionSetup;
import unnamed.ActivityAction;
import unnamed.Analytics;
import unnamed.AdConfigType;
import unnamed.AdManager;
import unnamed.AdManager2;
import unnamed.AppHelpers;
import unnamed.AppUtils;
import unnamed.ArgChecks;
import unnamed.BackPressHandler;
import unnamed.BitMaskUtils;
import unnamed.ByteBufferPool;
import unnamed.CollectionUtils;
import unnamed.DivAdUtils;
import unnamed.ArrayErrorLogger;
import unnamed.ErrorReporter;
import unnamed.HierarchyChangeListener;
import unnamed.IntroNavigator;
import unnamed.LanguageAdapter;
import unnamed.LanguageCatalog;
import unnamed.LanguageClickListener;
import unnamed.LanguageItem;
import unnamed.ListFactory;
import unnamed.hk0;
import unnamed.LocaleListHolder;
import unnamed.OpsManagerActivity;
import kotlin.jvm.internal.SpreadBuilder;
import unnamed.Pair2;
import unnamed.RemoteValue;
import unnamed.SettingsHolder;
import unnamed.SwitchTask;
import unnamed.PdfViewerCallback;
import unnamed.RemoteConfig;
import unnamed.ViewBinding;
import unnamed.ViewHolderBinding;

public final class LanguageActivity extends OpsManagerActivity {
    /** Read by merged code only to make sure this class is initialised. */
    public static int defaultLanguageIndex;


    /**
     * Null until setupPrimary attaches it, and applyLanguage and logLanguageEvent return early
     * while it is null. Its selectedPosition is the picked row: 0 is system default and any n
     * above 0 maps to LANGUAGE_NAMES[n - 1].
     */
    public LanguageAdapter adapter;
    /**
     * Row that matched the app locale when the list was built; comparing it with
     * adapter.selectedPosition tells whether the choice changed.
     */
    public int selectedIndex = 0;
    /**
     * Set on the first finishAndNavigate call so a repeated call does not start the next screen or
     * finish twice.
     */
    public boolean finishRequested = false;

    public final ByteBufferPool onboardingEnabledLazy = new ByteBufferPool(
            new ActivityAction(this, (byte) 3));

    /**
     * Each onboarding-only branch in this class calls this method instead of keeping its own copy
     * of the flag.
     */
    public final boolean isOnboardingEnabled() {
        return (boolean) onboardingEnabledLazy.getValue();
    }

    @Override
    public final ViewBinding inflateBinding()
    {
        View view = getLayoutInflater().inflate(R.layout.activity_language, null, false);
        int badId;
        FrameLayout adContainer;
        LottieAnimationView donePulse;
        RecyclerView languagesRecyclerView;
        TextView toolbarTitle;

        // badId is set before each lookup, so when a lookup returns null the nested checks fall
        // through with badId naming the first missing view. donePulse and toolbarTitle must exist
        // but are not passed to the binding.
        badId = R.id.backImageView;
        ImageView backButton = (ImageView) BitMaskUtils.findChildViewById(R.id.backImageView, view);
        if (backButton != null) {
            badId = R.id.fl_ad;
            adContainer = (FrameLayout) BitMaskUtils.findChildViewById(R.id.fl_ad, view);
            if (adContainer != null) {
                badId = R.id.languageDoneButton;
                FrameLayout actionContainer = (FrameLayout) BitMaskUtils.findChildViewById(R.id.languageDoneButton, view);
                if (actionContainer != null) {
                    badId = R.id.languageDonePulse;
                    donePulse = (LottieAnimationView) BitMaskUtils.findChildViewById(R.id.languageDonePulse, view);
                    if (donePulse != null) {
                        badId = R.id.languagesRecyclerView;
                        languagesRecyclerView = (RecyclerView) BitMaskUtils.findChildViewById(R.id.languagesRecyclerView, view);
                        if (languagesRecyclerView != null) {
                            badId = R.id.toolbarTitle;
                            toolbarTitle = (TextView) BitMaskUtils.findChildViewById(R.id.toolbarTitle, view);
                            if (toolbarTitle != null) {
                                return new ViewHolderBinding((LinearLayout) view, backButton, adContainer, actionContainer, languagesRecyclerView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the message carries that view's resource name. For
        // example, a layout without languagesRecyclerView reports that id.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(badId)));
        return null;
    }

    @Override
    public final void setupPrimary(ViewBinding binding)
    {
        ViewHolderBinding bodyBinding = (ViewHolderBinding) binding;

        RecyclerView recycler = bodyBinding.languagesRecyclerView;

        // Row 0 is always the system default entry, which is why every language row sits one
        // position after its index in LANGUAGE_NAMES.
        Collection systemRow = (Collection) ListFactory.listOf(new LanguageItem(
                Objects.requireNonNull(getString(R.string.doksy_lang_system_default)),
                R.drawable.ic_dk_languages, true));
        List<LanguageItem> languageRows = new ArrayList<>(32);
        // Indexes 0 to 31 of LANGUAGE_NAMES are read, so the array needs at least 32 entries. Each
        // name is matched against LanguageCatalog.LANGUAGES only to fetch its flag drawable, so
        // the rows keep the order of LANGUAGE_NAMES.
        for (int index = 0; index < 32; index++) {
            String langName = LanguageCatalog.LANGUAGE_NAMES[index];
            boolean found = false;
            for (Language lang : (List<Language>) LanguageCatalog.LANGUAGES) {
                if (ArgChecks.areEqual(lang.getLanguage(), langName)){
                    languageRows.add(new LanguageItem(langName, lang.getLanguageFlag(), false));
                    found = true;
                    break;
                }
            }
            // A name with no matching Language stops the whole setup: the failure is reported and
            // no adapter is attached, so adapter stays null and applyLanguage does nothing.
            if (!found) {
                ArrayErrorLogger.fail("Collection contains no element matching the predicate.");
                return;
            }
        }
        ArrayList rows = hk0.w0(systemRow, languageRows);

        LocaleListHolder currentLocales = SettingsHolder.getApplicationLocales();
        int currentIndex;
        // An empty locale list is treated as row 0. Otherwise the first locale's string is looked
        // up and shifted by one for the system row; for example, an index of 4 preselects row 5.
        if (currentLocales.isEmpty()) {
            currentIndex = 0;
        } else {
            currentIndex = LanguageCatalog.languageIndexOf(String.valueOf(
                    currentLocales.localeList.localeList.get(0))) + 1;
        }
        // coerceIn keeps the preselection inside the list. Any value below 0 becomes 0, the system
        // row, and with 33 rows a value of 40 would become 32.
        selectedIndex = RangeUtils.coerceIn(currentIndex, 0, rows.size() - 1);

        LanguageAdapter languageAdapter = new LanguageAdapter(rows, new PdfViewerCallback(this, (byte) 15));
        // The adapter starts on the same row as selectedIndex, so until the user taps another row
        // applyLanguage treats the choice as unchanged.
        languageAdapter.selectedPosition = selectedIndex;
        adapter = languageAdapter;

        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
    }

    @Override
    public final void setupBackPressed(ViewBinding binding)
    {
        ViewHolderBinding bodyBinding = (ViewHolderBinding) binding;

        // The back arrow and the done button share LanguageClickListener and are told apart by the
        // mode byte, 0 and 1.
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, (byte) 10));
        AppUtils.setSafeClickListener(bodyBinding.backImageView,
                new LanguageClickListener(this, (byte) 0));
        AppUtils.setSafeClickListener(bodyBinding.languageDoneButton,
                new LanguageClickListener(this, (byte) 1));
    }

    @Override
    public final void setupPermissionText(ViewBinding binding)
    {
        ViewHolderBinding bodyBinding = (ViewHolderBinding) binding;
        FrameLayout nativeContainer = bodyBinding.flAd;

        // Screen tracking and the shown event are logged only in the onboarding flow.
        if (isOnboardingEnabled()) {
            Analytics analytics = Analytics.INSTANCE;
            Analytics.setScreen("language");
            analytics.logEvent("fo3_lang_shown");
        }

        // Clipping to the outline keeps the done button's content inside its background shape.
        bodyBinding.languageDoneButton.setClipToOutline(true);

        nativeContainer.setOnHierarchyChangeListener(
                new HierarchyChangeListener(bodyBinding, (byte) 2));

        // One containerDetachHandler instance goes to two of the ad callbacks, so both act on the
        // same task bound to this binding.
        SwitchTask containerDetachHandler = new SwitchTask(bodyBinding, (byte) 9);
        AdManager2 adManager = AdManager.INSTANCE;
        AdConfigType adType = AdConfigType.LANGUAGE;
        adType.config.setYandexNativeLayout(R.layout.layout_unified_native_yandex);
        adType.config.setYandexNativeAdLoadingLayout(R.layout.layout_unified_native_yandex);
        // The slot becomes native unless the LANGUAGE format is exactly "banner". Both Yandex
        // layouts are set to the same unified native layout.
        adType.config.setAdType(!ArgChecks.areEqual(adType.format, "banner") ? "native" : "banner");
        adManager.loadBannerAd(this, adType, nativeContainer,
                new ActivityAction(this, (byte) 0),
                new ActionHandler3(this, containerDetachHandler, (byte) 0),
                new ActivityAction(this, (byte) 1),
                new ActivityAction(this, (byte) 2),
                new ActionSetup(this, containerDetachHandler, (byte) 1));

        // The following ad is prepared only in the onboarding flow.
        if (!isOnboardingEnabled()) {
            return;
        }

        // A value without a source, or any failure, keeps the onboarding screen on
        boolean showOnboarding;
        try {
            RemoteValue onboardingFlag =
                    RemoteConfig.getInstance().getValue("is_show_onboarding");
            if (onboardingFlag.source == 0) {
                showOnboarding = true;
            } else {
                showOnboarding =
                        onboardingFlag.asBoolean();
            }
        } catch (Exception ignored) {
            showOnboarding = true;
        }

        // The prepared ad matches the screen that follows. It is the onboarding ad when the flag
        // is on, the permission ad while document access is not granted, and the home ads
        // otherwise.
        if (showOnboarding) {
            DivAdUtils.showNativeAd(AdConfigType.ONBOARDING);
        } else if (!getDocumentService().isGranted()) {
            DivAdUtils.showNativeAd(AdConfigType.PERMISSION);
        } else {
            DivAdUtils.showNativeHomeAds();
        }
    }

    /**
     * Applies the adapter's selected row. When nothing changed outside onboarding the screen just
     * closes. Otherwise the locale is set and finishAndNavigate runs, using the platform
     * LocaleManager on API 33 and later and SettingsHolder on older versions.
     */
    public final void applyLanguage() {
        if (this.adapter == null) {
            return;
        }
        int position = this.adapter.selectedPosition;
        // In the onboarding flow an unchanged choice still goes through the locale update and
        // finishAndNavigate, so the flow moves on.
        if (position == this.selectedIndex && !isOnboardingEnabled()) {
            finish();
            return;
        }
        // Row 0 sets an empty locale list, which returns the app to the system language.
        if (position == 0) {
            String[] languages = LanguageCatalog.LANGUAGE_NAMES;
            try {
                if (Build.VERSION.SDK_INT >= 33) {
                    LocaleManager systemService = getSystemService(LocaleManager.class);
                    // When getSystemService returns null the locale is left as it is, but
                    // finishAndNavigate still runs.
                    if (systemService != null) {
                        systemService.setApplicationLocales(LocaleList.getEmptyLocaleList());
                    }
                } else {
                    SettingsHolder.setApplicationLocales(LocaleListHolder.EMPTY);
                }
                finishAndNavigate();
            } catch (Exception exception) {
                // An exception while setting the locale is only printed and finishAndNavigate is
                // skipped, so the screen stays open.
                exception.printStackTrace();
            }
        } else {
            try {
                // Rows after the first map to LANGUAGE_NAMES[position - 1]; for example, row 3
                // uses the name at index 2, and its code is passed as a language tag.
                String code = LanguageCatalog.languageCodeOf(LanguageCatalog.LANGUAGE_NAMES[position - 1]);
                if (Build.VERSION.SDK_INT >= 33) {
                    LocaleManager systemService2 = getSystemService(LocaleManager.class);
                    if (systemService2 != null) {
                        systemService2.setApplicationLocales(LocaleList.forLanguageTags(code));
                    }
                } else {
                    SettingsHolder.setApplicationLocales(LocaleListHolder.fromLanguageTags(code));
                }
                finishAndNavigate();
            } catch (Exception exception2) {
                exception2.printStackTrace();
            }
        }
    }

    /**
     * In the onboarding flow it starts the onboarding intent before finishing; otherwise it only
     * finishes.
     */
    public final void finishAndNavigate() {
        if (this.finishRequested) {
            return;
        }
        this.finishRequested = true;
        if (isOnboardingEnabled()) {
            startActivity(IntroNavigator.getOnboardingIntent(this));
            finish();
        } else {
            finish();
        }
    }

    /**
     * Logs name with the selected language, whether it differs from the row current on entry, and
     * then the extra pairs. Nothing is logged outside onboarding or before the adapter exists.
     */
    public final void logLanguageEvent(String name, Pair2... extra) {
        if (isOnboardingEnabled()) {
            LanguageAdapter languageAdapter = this.adapter;
            if (languageAdapter == null) {
                return;
            }
            int index = languageAdapter.selectedPosition;
            Analytics analytics = Analytics.INSTANCE;
            // The size counts the three items added below: the two fixed pairs and the spread of
            // extra.
            SpreadBuilder paramsBuilder = new SpreadBuilder(3);
            String langValue;
            // Row 0 logs "system". Other rows log the code of LANGUAGE_NAMES[index - 1], or "?"
            // when getOrNull finds no name at that index.
            if (index == 0) {
                langValue = "system";
            } else {
                String langName = (String) CollectionUtils.getOrNull(index - 1,
                        LanguageCatalog.LANGUAGE_NAMES);
                langValue = langName != null ? LanguageCatalog.languageCodeOf(langName) : "?";
            }
            paramsBuilder.add(new Pair2("lang", langValue));
            paramsBuilder.add(new Pair2("changed", index != selectedIndex));
            paramsBuilder.addSpread(extra);
            analytics.logEventWithParams(name, (Pair2[]) paramsBuilder.toArray(new Pair2[paramsBuilder.size()]));
        }
    }
}
