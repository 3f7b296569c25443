/*
 * Runs one of many unrelated small tasks, picked by the kind byte, on a payload of the type that
 * kind expects; invoke casts the payload and returns a value or Unit. The tasks cover UI actions
 * on activities and bindings, database helpers and statements, iterators and streams, ad analytics
 * trackers and removal of cached ads. Pairing a kind with a payload of another type fails with
 * ClassCastException. The ToolResultActivity constructor fixes kind 26, with the tool arguments as
 * payload.
 */
package unnamed;

import androidx.lifecycle.ProcessLifecycleOwner;
import kotlin.Unit;
import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import arr.pdfreader.documentreader.MyApplication;
import arr.pdfreader.documentreader.view.activities.LanguageActivity;
import arr.pdfreader.documentreader.view.activities.OnboardingActivity;
import arr.pdfreader.documentreader.view.activities.RecentlyAddedActivity;
import arr.pdfreader.documentreader.view.activities.SettingsActivity;
import arr.pdfreader.documentreader.view.activities.StoragePermissionGuideActivity;
import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.SignaturePadActivity;
import arr.pdfreader.documentreader.view.activities.scan.ScanPhotosActivity;
import arr.pdfreader.documentreader.view.activities.tools.MergePdfActivity;
import arr.pdfreader.documentreader.view.activities.tools.SplitPdfActivity;
import arr.pdfreader.documentreader.view.activities.tools.ToolResultActivity;

import com.hm.admanagerx.AdConfig;
import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdLoader;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class SwitchTask implements ResultProvider2 {
    /**
     * Selects the branch of invoke; values 0 to 28 have their own cases, and anything else takes
     * the default.
     */
    public final byte kind;
    public final Object payload;

    public SwitchTask(ToolResultActivity activity, ToolArgs toolArgs) {
        this.kind = 26;
        this.payload = toolArgs;
    }

    public SwitchTask(Object obj, byte b) {
        this.kind = b;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        AdConfigType adConfigType;
        boolean z = true;
        int i = 0;
        switch (this.kind) {
            case 0:
                // Kind 0 returns an iterator over the payload array.
                return kotlin.jvm.internal.ArrayIteratorKt.iterator((Object[]) this.payload);
            case 1:
                // Kinds 1, 12 and 28 and the default build the same analytics tracker from the
                // config's name with zeroed counts; when the config field is unset,
                // throwUninitialized is called and the branch ends with throw null.
                AdConfigType adConfigType2 = ((AdConfigOwner) this.payload).mAdConfigManager;
                if (adConfigType2 != null) {
                    return new AdAnalyticsTracker(adConfigType2.name(), 0, 0, 0, 0, 0, 0, 0, 254, null);
                }
                ArgChecks.throwUninitialized("mAdConfigManager");
                throw null;
            case 2:
                // Kind 2 returns the payload's iterator; kind 3 opens an in-memory database
                // through the SQLite driver.
                return ((Iterable) this.payload).iterator();
            case 3:
                return ((androidx.sqlite.SQLiteDriver) this.payload).open(":memory:");
            case 4:
                // Kind 4 adds the Android/data and Android/obb paths of each storage root, so root
                // r gives r/Android/data and r/Android/obb; the list then becomes a set, dropping
                // repeats from duplicate roots.
                ArrayList roots = ((FileListProvider) this.payload).storageRoots();
                ArrayList arrayList = new ArrayList();
                int size = roots.size();
                while (i < size) {
                    String[] strArr = new String[2];
                    File file = (File) roots.get(i);
                    i++;
                    strArr[0] = new File(file, "Android/data").getPath();
                    strArr[1] = new File(file, "Android/obb").getPath();
                    kotlin.collections.CollectionsKt.toCollection((Iterable) ListUtils.listOf(strArr), arrayList);
                }
                return CollectionUtils.toSet(arrayList);
            case 5:
                ((DoksyContinueReadingCard) this.payload).logOpenEvent("a_continue_reading_hide", "swiped away");
                return Unit.INSTANCE;
            case 6:
                DbOpenParams dbOpenParams = (DbOpenParams) this.payload;
                androidx.sqlite.db.SupportSQLiteOpenHelper.Callback errorHandler = dbOpenParams.errorHandler;
                Context context = dbOpenParams.context;
                String str = dbOpenParams.name;
                SQLiteOpenHelper helper;
                // The database goes into the no-backup files directory only when a name is given
                // and the flag is set; otherwise the name, possibly null, is passed through
                // unchanged.
                if (str != null && dbOpenParams.useNoBackupDirectory) {
                    File noBackupFilesDir = context.getNoBackupFilesDir();
                    String absolutePath = new File(Objects.requireNonNull(noBackupFilesDir), str).getAbsolutePath();
                    helper = new WalSQLiteHelper(context, absolutePath, new TaggedHolder((byte) 27), errorHandler);
                } else {
                    helper = new WalSQLiteHelper(context, str, new TaggedHolder((byte) 27), errorHandler);
                }
                // Write-ahead logging follows the params on both paths.
                helper.setWriteAheadLoggingEnabled(dbOpenParams.writeAheadLoggingEnabled);
                return helper;
            case 7:
                ((InAppUpdateBottomSheet) this.payload).dismiss();
                return Unit.INSTANCE;
            case 8:
                androidx.room.RoomDatabase databaseWrapper = ((DeferredResult) this.payload).database;
                // Kind 8 returns false only when the database is open and not in a transaction; a
                // closed database, or one inside a transaction, gives true.
                return Boolean.valueOf(databaseWrapper.isOpen() && !databaseWrapper.inTransaction() ? false : z);
            case 9:
                ViewHolderBinding languageBinding = (ViewHolderBinding) this.payload;
                int classInit = LanguageActivity.defaultLanguageIndex;
                // Kind 9 hides the ad frame with 8, View.GONE.
                languageBinding.flAd.setVisibility(8);
                return Unit.INSTANCE;
            case 10:
                MergePdfActivity mergePdfActivity = (MergePdfActivity) this.payload;
                int classInit2 = MergePdfActivity.STABLE;
                mergePdfActivity.showProgress(null);
                return Unit.INSTANCE;
            case 11:
                MyApplication application = (MyApplication) this.payload;
                boolean initialized = MyApplication.initialized;
                // Kind 11 fetches AppSettings from the application's Koin scope and reports
                // whether the intro is still pending.
                return Boolean.valueOf(((AppSettings) KoinHelper.scopeOf(application).get(ReflectionHelper.kotlinClass(AppSettings.class), null, null)).isDoksyIntroPending());
            case 12:
                AdConfigType adConfigType3 = ((NativeAdLoader) this.payload).adConfigManager;
                if (adConfigType3 != null) {
                    return new AdAnalyticsTracker(adConfigType3.name(), 0, 0, 0, 0, 0, 0, 0, 254, null);
                }
                ArgChecks.throwUninitialized("mAdConfigManager");
                throw null;
            case 13:
                OnboardingActivity onboardingActivity = (OnboardingActivity) this.payload;
                int classInit3 = OnboardingActivity.initialPage;
                // The permission screen is started before finish, so onboarding is not left behind
                // it.
                onboardingActivity.startActivity(IntroNavigator.getPermissionIntent(onboardingActivity));
                onboardingActivity.finish();
                return Unit.INSTANCE;
            case 14:
                TiffPageWebViewClient tiffPageWebViewClient = (TiffPageWebViewClient) this.payload;
                StringBuilder sb = new StringBuilder();
                // Kind 14 builds an HTML page that lists every TIFF page as an image served from
                // /pages/<index>.<ext>, on the client's background colour.
                sb.append("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><style>body{margin:0;padding:8px 0;background:");
                sb.append(tiffPageWebViewClient.backgroundColor);
                sb.append("}img{display:block;width:100%;height:auto;margin:0 auto 8px;background:#FFFFFF}</style></head><body>");
                for (Object page : tiffPageWebViewClient.pages) {
                    int i2 = i + 1;
                    // Guards the running index against int overflow.
                    if (i < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    TiffPageInfo pageImage = (TiffPageInfo) page;
                    sb.append("<img src=\"/pages/");
                    sb.append(i);
                    sb.append('.');
                    // A single channel at depth 1 is served as png and all others as jpg; the
                    // first two images load eagerly and the rest lazily. For example, a 1-bit
                    // single-channel third page gives src /pages/2.png with loading lazy.
                    sb.append(pageImage.channels == 1 && pageImage.depth == 1 ? "png" : "jpg");
                    sb.append("\" width=\"");
                    sb.append(pageImage.width);
                    sb.append("\" height=\"");
                    sb.append(pageImage.height);
                    sb.append("\" loading=\"");
                    sb.append(i < 2 ? "eager" : "lazy");
                    sb.append("\" alt=\"\">");
                    i = i2;
                }
                sb.append("</body></html>");
                return sb.toString();
            case 15:
                Activity recentlyAddedActivity = (RecentlyAddedActivity) this.payload;
                int classInit4 = RecentlyAddedActivity.DEFAULT_FLAG;
                // Kind 15 reads the recently-added type from the intent, falling back to 5 when
                // the extra is absent.
                return Byte.valueOf(recentlyAddedActivity.getIntent().getByteExtra("extra_recently_added_type", (byte) 5));
            case 16:
                ((ScanCameraSupplier) this.payload).invoke();
                return Unit.INSTANCE;
            case 17:
                byte[] bArr = (byte[]) this.payload;
                // Kind 17 wraps the payload bytes in a fresh stream; kind 19 returns the payload
                // itself.
                return new ByteArrayInputStream(bArr);
            case 18:
                ScanPhotosActivity scanPhotosActivity = (ScanPhotosActivity) this.payload;
                ArrayList arrayList2 = scanPhotosActivity.photoIds;
                // Kind 18 removes the collected photos, then clears the photo and selection lists
                // and finishes with a false result.
                scanPhotosActivity.removePhotos((Collection) CollectionUtils.toList(arrayList2));
                arrayList2.clear();
                scanPhotosActivity.selectedIds.clear();
                scanPhotosActivity.finishWithResult(false);
                return Unit.INSTANCE;
            case 19:
                return this.payload;
            case 20:
                SettingsBinding settingsBinding = (SettingsBinding) this.payload;
                boolean settingsInitialized = SettingsActivity.initialized;
                // Kind 20 unchecks the settings toggle.
                settingsBinding.toggleSwitch.setChecked(false);
                return Unit.INSTANCE;
            case 21:
                SharedSqlStatement sharedStatement = (SharedSqlStatement) this.payload;
                String query = sharedStatement.createQuery();
                androidx.room.RoomDatabase roomDatabase = (androidx.room.RoomDatabase) sharedStatement.database;
                // Kind 21 compiles the shared query on the writable database; both assertions run
                // first, so the call fails before touching the database when made on the main
                // thread or inside a suspending transaction.
                roomDatabase.assertNotMainThread();
                roomDatabase.assertNotSuspendingTransaction();
                return roomDatabase.getOpenHelper().getWritableDatabase().compileStatement(query);
            case 22:
                SignaturePadBinding signaturePadBinding = (SignaturePadBinding) this.payload;
                int classInit5 = SignaturePadActivity.DEFAULT_MODE;
                // Kind 22 hides the hint view.
                signaturePadBinding.hintView.setVisibility(8);
                return Unit.INSTANCE;
            case 23:
                ResultProvider2 resultProvider2 = (ResultProvider2) this.payload;
                // Kind 23 sets InvokeGuard.inProgress for the duration of the inner call and
                // clears it both on return and on throw, so an exception never leaves it set.
                InvokeGuard.inProgress = true;
                try {
                    resultProvider2.invoke();
                    InvokeGuard.inProgress = false;
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    InvokeGuard.inProgress = false;
                    throw th;
                }
            case 24:
                // Kind 24 returns the value held in binding4; kind 25 returns the journey prefix
                // extra, or null when it is absent.
                return ((SplitPdfActivity) this.payload).binding4.getValue();
            case 25:
                Activity storageActivity = (StoragePermissionGuideActivity) this.payload;
                int classInit6 = StoragePermissionGuideActivity.DEFAULT_FLAG;
                return storageActivity.getIntent().getStringExtra("extra_journey_prefix");
            case 26:
                ToolArgs toolArgs = (ToolArgs) this.payload;
                int classInit7 = ToolResultActivity.DEFAULT_CODE;
                // Kind 26 calls toggleImageViews on the converted thumbnail and icon with true.
                ToolResultActivity.toggleImageViews(toolArgs.ivConvertedThumb, toolArgs.ivConvertedIcon, true);
                return Unit.INSTANCE;
            case 27:
                AdConfigType adConfigType4 = (AdConfigType) this.payload;
                // Kind 27: while the welcome dialog exists and its ad is not closed, the app-open
                // ad is shown instead; otherwise the cached ad for this config is dropped.
                if (WelcomeAdManager.welcomeDialog != null && !WelcomeAdManager.welcomeAdClosed) {
                    WelcomeAdManager welcomeAdManager = WelcomeAdManager.instance;
                    WelcomeAdManager.showAppOpenAd();
                } else {
                    AdManager adManager = AdManager.INSTANCE;
                    ConcurrentHashMap appOpenAds = adManager.appOpenAds;
                    // If an app-open holder is cached under the payload's name, that holder's own
                    // config, which must be set, decides the ad type; otherwise the payload is
                    // used.
                    AppOpenHolder appOpenHolder = (AppOpenHolder) appOpenAds.get(adConfigType4.name());
                    if (appOpenHolder != null) {
                        adConfigType = appOpenHolder.adConfigManager;
                        if (adConfigType == null) {
                            ArgChecks.throwUninitialized("adConfigManager");
                            throw null;
                        }
                    } else {
                        adConfigType = adConfigType4;
                    }
                    String adType = adConfigType.adConfig.getAdType();
                    // Each hash check is followed by equals, so only an exact "app_open", "inter"
                    // or "rewarded" matches; any other type removes nothing.
                    int hashCode = adType.hashCode();
                    if (hashCode != -239580146) {
                        if (hashCode != 100361436) {
                            if (hashCode == 1167692200 && adType.equals("app_open")) {
                                // For each of the three types, a Russian locale selects the Yandex
                                // maps and any other locale selects the other maps.
                                if (AdHelper.isRussianLocale(adManager.getApplication())) {
                                    adManager.yandexAppOpenAds.remove(adConfigType.name());
                                } else {
                                    AppOpenHolder appOpenHolder2 = (AppOpenHolder) appOpenAds.get(adConfigType.name());
                                    if (appOpenHolder2 != null) {
                                        AdConfig adConfig = appOpenHolder2.adConfig;
                                        if (adConfig == null) {
                                            ArgChecks.throwUninitialized("adConfig");
                                            throw null;
                                        }
                                        // For an app-level app-open ad, the holder's observer is
                                        // removed from the process lifecycle before the entry is
                                        // dropped.
                                        if (adConfig.isAppOpenAdAppLevel()) {
                                            ProcessLifecycleOwner.get().getLifecycle().removeObserver(appOpenHolder2.lifecycleObserver);
                                        }
                                    }
                                    appOpenAds.remove(adConfigType.name());
                                }
                            }
                        } else if (adType.equals("inter")) {
                            if (AdHelper.isRussianLocale(adManager.getApplication())) {
                                AdConfigManagerHolder adConfigManagerHolder = (AdConfigManagerHolder) adManager.yandexInterstitialAds.remove(adConfigType.name());
                            } else {
                                InterstitialAdLoader interstitialAdLoader = (InterstitialAdLoader) adManager.interstitialAds.remove(adConfigType.name());
                            }
                        }
                    } else if (adType.equals("rewarded")) {
                        if (AdHelper.isRussianLocale(adManager.getApplication())) {
                            ConcurrentHashMap rewardedAds = adManager.yandexRewardedAds;
                            RewardedAdHolder rewardedAdHolder = (RewardedAdHolder) rewardedAds.get(adConfigType.name());
                            if (rewardedAdHolder != null) {
                                // The Yandex loader and ad lose their listeners and are nulled
                                // before the holder is removed, so their callbacks no longer reach
                                // it.
                                RewardedAdLoader rewardedAdLoader = rewardedAdHolder.loader;
                                if (rewardedAdLoader != null) {
                                    rewardedAdLoader.setAdLoadListener(null);
                                }
                                rewardedAdHolder.loader = null;
                                RewardedAd rewardedAd = rewardedAdHolder.rewardedAd;
                                if (rewardedAd != null) {
                                    rewardedAd.setAdEventListener(null);
                                }
                                rewardedAdHolder.rewardedAd = null;
                            }
                            rewardedAds.remove(adConfigType.name());
                        } else {
                            LegacyRewardedHolder legacyRewardedHolder = (LegacyRewardedHolder) adManager.rewardedAds.remove(adConfigType.name());
                        }
                    }
                }
                return Unit.INSTANCE;
            case 28:
                AdConfigType adConfigType5 = ((AdConfigOwner) this.payload).mAdConfigManager;
                if (adConfigType5 != null) {
                    return new AdAnalyticsTracker(adConfigType5.name(), 0, 0, 0, 0, 0, 0, 0, 254, null);
                }
                ArgChecks.throwUninitialized("mAdConfigManager");
                throw null;
            default:
                AdConfigType adConfigType6 = ((AdConfigManagerHolder) this.payload).adConfigManager;
                if (adConfigType6 != null) {
                    return new AdAnalyticsTracker(adConfigType6.name(), 0, 0, 0, 0, 0, 0, 0, 254, null);
                }
                ArgChecks.throwUninitialized("adConfigManager");
                throw null;
        }
    }
}
