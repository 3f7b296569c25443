/*
 * Runs many unrelated two-argument functions behind one invoke, chosen by the byte given at
 * construction. Arguments arrive as Object and are cast to the types their case expects, so a
 * mismatched pair fails with ClassCastException. Cases 0 to 3 and 21 onward are folds over
 * coroutine context elements. Cases 6 to 17 are dependency factories that take a Koin scope and
 * parameters. Cases 5 and 18 gate in-app offers on remote configuration and stored limits. Bare
 * getClass() calls only force a NullPointerException on null arguments.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.inputmethod.InputMethodManager;

import arr.pdfreader.documentreader.data.db.DocReaderDb;
import arr.pdfreader.documentreader.util.remoteconfig.PaywallRemoteConfig;
import arr.pdfreader.documentreader.util.remoteconfig.PremiumOfferRemoteConfig;
import arr.pdfreader.documentreader.view.activities.iap.offer.PremiumOfferActivity;
import arr.pdfreader.documentreader.view.activities.iap.subpaywall.PayWallActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Executor;

// Several two-argument functions share this class; the type selects which one runs.
public final class ServiceDefinitionRouter implements BinaryOperation {
    public final byte type;

    public ServiceDefinitionRouter(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object x, Object y) {
        Intent intent;
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            // Joins element texts with ", " and adds no separator before the first one. Folding A
            // and then B from an empty string gives "A", then "A, B".
            case 0:
                String acc = (String) x;
                CoroutineContext.Element element = (CoroutineContext.Element) y;
                acc.getClass();
                element.getClass();
                if (acc.length() == 0) {
                    return element.toString();
                }
                return new StringBuilder().append(acc).append(", ").append(element).toString();
            // Adds one element to a context. Any element with the same key is dropped first. If
            // the remainder holds a dispatcher as its ContinuationInterceptor, that interceptor is
            // appended again last, so it stays the outermost part.
            case 1:
                CoroutineContext left = (CoroutineContext) x;
                CoroutineContext.Element element2 = (CoroutineContext.Element) y;
                left.getClass();
                element2.getClass();
                CoroutineContext removed = left.minusKey(element2.getKey());
                unnamed.EmptyContext emptyContext = unnamed.EmptyContext.INSTANCE;
                // An empty remainder means the element alone is the result.
                if (removed != emptyContext) {
                    kotlin.coroutines.ContinuationInterceptor.Key key = kotlin.coroutines.ContinuationInterceptor.Key;
                    kotlinx.coroutines.CoroutineDispatcher interceptor = (kotlinx.coroutines.CoroutineDispatcher) removed.get(key);
                    if (interceptor == null) {
                        return new kotlin.coroutines.CombinedContext(removed, element2);
                    }
                    CoroutineContext left2 = removed.minusKey(key);
                    // When the interceptor was all that remained, the result is just the element
                    // followed by the interceptor.
                    if (left2 == emptyContext) {
                        return new kotlin.coroutines.CombinedContext((CoroutineContext) element2, interceptor);
                    }
                    return new kotlin.coroutines.CombinedContext(new kotlin.coroutines.CombinedContext(left2, element2), interceptor);
                }
                return (CoroutineContext) element2;
            // Starting from false, the fold tells whether the context holds at least one
            // CopyableContextElement.
            case 2:
                // Once the accumulator is true it stays true, so the check stops at the first
                // CopyableContextElement.
                boolean acc2 = ((Boolean) x).booleanValue();
                CoroutineContext.Element element3 = (CoroutineContext.Element) y;
                if (!acc2) {
                    return Boolean.valueOf(element3 instanceof unnamed.CopyableContextElement);
                }
                return acc2;
            // Because plus replaces an element with the same key, each added element supplants any
            // one already under that key in the accumulator.
            case 3:
                // A CopyableContextElement is added as its copyForChild() result. Every other element is
                // added unchanged.
                CoroutineContext acc3 = (CoroutineContext) x;
                CoroutineContext.Element element4 = (CoroutineContext.Element) y;
                if (element4 instanceof unnamed.CopyableContextElement) {
                    return acc3.plus(((unnamed.CopyableContextElement) element4).copyForChild());
                }
                return acc3.plus((CoroutineContext) element4);
            case 4:
                return unnamed.ArgChecks.areEqual(x, y);
            case 5:
                // The config type argument is only null-checked. The action is built only when the
                // remote config says show and checkLimit returns null for that key. The showing is
                // recorded before the action is returned. Otherwise the result is null.
                unnamed.AdContext noFillHost = (unnamed.AdContext) x;
                unnamed.AdConfigType inConfigType = (unnamed.AdConfigType) y;
                noFillHost.getClass();
                inConfigType.getClass();
                PaywallRemoteConfig noFillConfig = unnamed.ReaderUtils.loadPaywallConfig("inapp_on_nofill_inter");
                if (!noFillConfig.getShow() || unnamed.Identity.INSTANCE.checkLimit(noFillHost, "inapp_on_nofill_inter", noFillConfig.getLimits(), true) != null) {
                    return null;
                }
                unnamed.Identity.INSTANCE.recordShown(noFillHost, "inapp_on_nofill_inter");
                return new unnamed.NoFillInterstitialAction(noFillHost, (byte) 1);
            // Like every factory down to case 17, the parameters are only null-checked.
            // Dependencies are resolved from the scope by class, with no qualifier and no
            // parameters.
            case 6:
                org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) x;
                org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) y;
                scope.getClass();
                params.getClass();
                return new unnamed.StateHolder((unnamed.NightModeRepository) scope.get(Reflection.getOrCreateKotlinClass(unnamed.NightModeRepository.class), null, null));
            case 7:
                org.koin.core.scope.Scope scope2 = (org.koin.core.scope.Scope) x;
                org.koin.core.parameter.ParametersHolder params2 = (org.koin.core.parameter.ParametersHolder) y;
                scope2.getClass();
                params2.getClass();
                Application application;
                // Any exception while resolving Application is turned into a ResolutionException
                // whose message points the caller to androidContext().
                try {
                    application = (Application) scope2.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                } catch (Exception e) {
                    throw new unnamed.ResolutionException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.", (byte) 4);
                }
                unnamed.AppSettings appSettings = (unnamed.AppSettings) scope2.get(Reflection.getOrCreateKotlinClass(unnamed.AppSettings.class), null, null);
                return new unnamed.DocumentService(application, appSettings);
            case 8:
                org.koin.core.scope.Scope scope3 = (org.koin.core.scope.Scope) x;
                org.koin.core.parameter.ParametersHolder params3 = (org.koin.core.parameter.ParametersHolder) y;
                scope3.getClass();
                params3.getClass();
                // The connectivity system service is null-checked and then cast to
                // ConnectivityManager.
                Object systemService = ((Context) scope3.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).getSystemService("connectivity");
                systemService.getClass();
                return new unnamed.NetworkChecker((ConnectivityManager) systemService);
            case 9:
                org.koin.core.scope.Scope scope4 = (org.koin.core.scope.Scope) x;
                org.koin.core.parameter.ParametersHolder params4 = (org.koin.core.parameter.ParametersHolder) y;
                scope4.getClass();
                params4.getClass();
                Application dbApplication;
                try {
                    dbApplication = (Application) scope4.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                } catch (Exception e) {
                    throw new unnamed.ResolutionException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.", (byte) 4);
                }
                // Builds the Room database file "document_reader_database" with the two migrations
                // from AppHelpers. Room runs them when it opens an older schema version.
                androidx.room.RoomDatabase.Builder<DocReaderDb> builder = androidx.room.Room.databaseBuilder(dbApplication, DocReaderDb.class, "document_reader_database");
                builder.addMigrations(unnamed.AppHelpers.rangeOne, unnamed.AppHelpers.rangeTwo);
                return (DocReaderDb) builder.build();
            case 10:
                org.koin.core.scope.Scope scope5 = (org.koin.core.scope.Scope) x;
                org.koin.core.parameter.ParametersHolder params5 = (org.koin.core.parameter.ParametersHolder) y;
                scope5.getClass();
                params5.getClass();
                // Returns the input method system service itself, not a wrapper.
                Object systemService2 = ((Context) scope5.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).getSystemService("input_method");
                systemService2.getClass();
                return (InputMethodManager) systemService2;
            case 11:
                org.koin.core.scope.Scope scope6 = (org.koin.core.scope.Scope) x;
                org.koin.core.parameter.ParametersHolder params6 = (org.koin.core.parameter.ParametersHolder) y;
                scope6.getClass();
                params6.getClass();
                // Needs no dependencies, so each call builds a new DocumentViewerState.
                return new unnamed.DocumentViewerState();
            case 12:
                org.koin.core.scope.Scope scope7 = (org.koin.core.scope.Scope) x;
                org.koin.core.parameter.ParametersHolder params7 = (org.koin.core.parameter.ParametersHolder) y;
                scope7.getClass();
                params7.getClass();
                // Takes the DAO from the DocReaderDb resolved through the scope, rather than
                // opening a database here.
                return ((DocReaderDb) scope7.get(Reflection.getOrCreateKotlinClass(DocReaderDb.class), null, null)).docsDao();
            case 13:
                org.koin.core.scope.Scope scope8 = (org.koin.core.scope.Scope) x;
                org.koin.core.parameter.ParametersHolder params8 = (org.koin.core.parameter.ParametersHolder) y;
                scope8.getClass();
                params8.getClass();
                // FirebaseAnalytics.getInstance receives the Context resolved from the scope.
                return FirebaseAnalytics.getInstance((Context) scope8.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 14:
                org.koin.core.scope.Scope scope9 = (org.koin.core.scope.Scope) x;
                org.koin.core.parameter.ParametersHolder params9 = (org.koin.core.parameter.ParametersHolder) y;
                scope9.getClass();
                params9.getClass();
                // ReaderUtils.counter is a static field written here and read on the next line as
                // the fetch interval, so the assignment must come first.
                unnamed.ReaderUtils.counter = 3600;
                unnamed.RemoteConfig remoteConfig = unnamed.RemoteConfig.getInstance();
                remoteConfig.getClass();
                unnamed.RemoteConfigSettings settingsBuilder = new unnamed.RemoteConfigSettings();
                settingsBuilder.setFetchInterval(unnamed.ReaderUtils.counter);
                unnamed.RemoteConfigSettings settings = new unnamed.RemoteConfigSettings(settingsBuilder);
                Executor executor = remoteConfig.executor;
                // The settings are applied by a ConfigTasks job submitted to the remote config's
                // own executor through Tasks.call. The instance is returned without waiting for
                // that job.
                com.google.android.gms.tasks.Tasks.call(executor, new unnamed.ConfigTasks(remoteConfig, settings, (byte) 2));
                // The array holds 13 defaults, one slot each, so adding a key means enlarging it.
                // mapOf keeps the last value if a key repeats.
                kotlin.Pair[] pairArr = new kotlin.Pair[13];
                pairArr[0] = new kotlin.Pair("russian_region_reader", "{\"region_info\":{\"region\": \"en\"}}");
                pairArr[1] = new kotlin.Pair("docread_inapp_update_content", "{\n    \"versionName\": \"1.2.3\",\n    \"whatsNew\": {\n        \"en\": [\n            \"Enhanced complete user experience\",\n            \"Optimized document readers\",\n            \"Better support and security\",\n            \"Bugs fixed\"\n        ]\n    }\n}\n");
                pairArr[2] = new kotlin.Pair("docread_inapp_update_type", "normal");
                pairArr[3] = new kotlin.Pair("listing_native_count", Integer.valueOf(2));
                pairArr[4] = new kotlin.Pair("listing_ad_skip_count", Integer.valueOf(7));
                pairArr[5] = new kotlin.Pair("docread_converted_file_notification_display", Boolean.TRUE);
                pairArr[6] = new kotlin.Pair("docread_home_top_tools_display", Boolean.FALSE);
                pairArr[7] = new kotlin.Pair("is_show_language", Boolean.TRUE);
                pairArr[8] = new kotlin.Pair("is_show_onboarding", Boolean.TRUE);
                pairArr[9] = new kotlin.Pair("docread_recently_added_display", Boolean.TRUE);
                pairArr[10] = new kotlin.Pair("docread_default_reader_banner_display", Boolean.TRUE);
                pairArr[11] = new kotlin.Pair("splash_wait_time_in_seconds", Integer.valueOf(14));
                pairArr[12] = new kotlin.Pair("country_tabs", "{ \"enabled\": true, \"position\": \"end\", \"tabs\": [] }");
                remoteConfig.setDefaults(kotlin.collections.MapsKt.mapOf(pairArr));
                return remoteConfig;
            case 15:
                org.koin.core.scope.Scope scope10 = (org.koin.core.scope.Scope) x;
                org.koin.core.parameter.ParametersHolder params10 = (org.koin.core.parameter.ParametersHolder) y;
                scope10.getClass();
                params10.getClass();
                Context context = (Context) scope10.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                unnamed.PermissionPreferences permissionPreferences = new unnamed.PermissionPreferences();
                // Mode 0 is Context.MODE_PRIVATE. The file name packageName_preferences matches
                // the one Android uses for default shared preferences.
                SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
                sharedPreferences.getClass();
                permissionPreferences.sharedPreferences = sharedPreferences;
                return permissionPreferences;
            case 16:
                org.koin.core.scope.Scope scope11 = (org.koin.core.scope.Scope) x;
                org.koin.core.parameter.ParametersHolder params11 = (org.koin.core.parameter.ParametersHolder) y;
                scope11.getClass();
                params11.getClass();
                return new unnamed.AppSettings((unnamed.PermissionPreferences) scope11.get(Reflection.getOrCreateKotlinClass(unnamed.PermissionPreferences.class), null, null));
            case 17:
                org.koin.core.scope.Scope scope12 = (org.koin.core.scope.Scope) x;
                org.koin.core.parameter.ParametersHolder params12 = (org.koin.core.parameter.ParametersHolder) y;
                scope12.getClass();
                params12.getClass();
                // NightModeRepository receives Context, AppSettings, DocsDao, DocumentService and
                // DocReaderDb in that order, each resolved from the scope.
                return new unnamed.NightModeRepository((Context) scope12.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (unnamed.AppSettings) scope12.get(Reflection.getOrCreateKotlinClass(unnamed.AppSettings.class), null, null), (unnamed.DocsDao) scope12.get(Reflection.getOrCreateKotlinClass(unnamed.DocsDao.class), null, null), (unnamed.DocumentService) scope12.get(Reflection.getOrCreateKotlinClass(unnamed.DocumentService.class), null, null), (DocReaderDb) scope12.get(Reflection.getOrCreateKotlinClass(DocReaderDb.class), null, null));
            case 18:
                // Always returns Unit. The offer screen opens only when all of these hold: the
                // host is not premium, the offer is enabled, checkLimit returns null, there are
                // enough interstitial impressions, and the cooldown has passed.
                unnamed.AdContext offerHost = (unnamed.AdContext) x;
                unnamed.AdConfigType adConfigType2 = (unnamed.AdConfigType) y;
                offerHost.getClass();
                adConfigType2.getClass();
                if (unnamed.AdHelper.isPremium(offerHost)) {
                    return unit;
                }
                PremiumOfferRemoteConfig offer = unnamed.ReaderUtils.loadPremiumOfferConfig();
                if (!offer.getEnabled() || unnamed.Identity.INSTANCE.checkLimit(offerHost, "premium_offer_dialog", offer.getSessionLimits(), false) != null) {
                    return unit;
                }
                int showAfterCount = offer.getShowAfterCount();
                // A showAfterCount below 1 is raised to 1, so at least one impression is needed.
                if (unnamed.AdHelper.getInterAdImpressionCount(offerHost) < (showAfterCount >= 1 ? showAfterCount : 1)) {
                    return unit;
                }
                SharedPreferences prefs = offerHost.getSharedPreferences("doksy_premium_offer", 0);
                long now = System.currentTimeMillis();
                long lastShown = prefs.getLong("last_shown_at", 0L);
                // With lastShown 1000 and cooldown 60000, the offer waits until now reaches 61000.
                // A stored time later than now also passes. A missing timestamp reads as 0.
                if (lastShown > now || now >= offer.getCooldownMs() + lastShown) {
                    // Showing resets the impression count and stores now before the activity
                    // starts, so the next offer needs fresh impressions and a new cooldown.
                    unnamed.AdHelper.setInterAdImpressionCount(offerHost, 0L);
                    prefs.edit().putLong("last_shown_at", now).apply();
                    unnamed.Identity.INSTANCE.recordShown(offerHost, "premium_offer_dialog");
                    // The paywall screen gets the extra from_IAP set to PREMIUM_OFFER. The other
                    // layout opens PremiumOfferActivity with no extra.
                    if (offer.getUsesPaywallLayout()) {
                        intent = new Intent(offerHost, PayWallActivity.class).putExtra("from_IAP", "PREMIUM_OFFER");
                    } else {
                        intent = new Intent(offerHost, PremiumOfferActivity.class);
                    }
                    intent.getClass();
                    offerHost.startActivity(intent);
                    return unit;
                }
                return unit;
            case 19:
                // Adds one to x and ignores y.
                return Integer.valueOf(((Integer) x).intValue() + 1);
            // Both arguments must be non-null Integers. Nothing else happens, and Unit is
            // returned.
            case 20:
                ((Integer) x).getClass();
                ((Integer) y).getClass();
                return unit;
            // Counts ThreadContextElements in a fold started from 0. The first one replaces the
            // count with the element itself, the next turns it into 2, and each further one adds
            // 1. Other elements pass the accumulator through. Folding A, B, C, where A and C are
            // ThreadContextElements, gives A, then A, then 2.
            case 21:
                Object result = x;
                Object obj2 = x;
                CoroutineContext.Element element5 = (CoroutineContext.Element) y;
                if (element5 instanceof unnamed.ThreadContextElement) {
                    if (!(obj2 instanceof Integer)) {
                        obj2 = null;
                    }
                    Integer obj3 = (Integer) obj2;
                    int count = obj3 != null ? obj3.intValue() : 1;
                    result = count == 0 ? element5 : Integer.valueOf(count + 1);
                }
                return result;
            // Keeps the first ThreadContextElement seen. Once the accumulator is non-null, it is
            // returned unchanged.
            case 22:
                unnamed.ThreadContextElement threadContextElement = (unnamed.ThreadContextElement) x;
                CoroutineContext.Element element6 = (CoroutineContext.Element) y;
                Object found = null;
                if (threadContextElement != null) {
                    found = threadContextElement;
                } else if (element6 instanceof unnamed.ThreadContextElement) {
                    found = (unnamed.ThreadContextElement) element6;
                }
                return found;
            // Any other byte lands here. Each ThreadContextElement updates the thread context from
            // state.context. Its returned old value and the element itself are stored at the same
            // index of values and elements before index advances. Both arrays need a free slot for
            // each such element, or the store throws ArrayIndexOutOfBoundsException.
            default:
                unnamed.ThreadState state = (unnamed.ThreadState) x;
                CoroutineContext.Element element7 = (CoroutineContext.Element) y;
                if (element7 instanceof unnamed.ThreadContextElement) {
                    unnamed.ThreadContextElement threadContextElement2 = (unnamed.ThreadContextElement) element7;
                    Object old = threadContextElement2.updateThreadContext(state.context);
                    state.values[state.index] = old;
                    unnamed.ThreadContextElement[] threadContextElementArr = state.elements;
                    int i = state.index;
                    state.index = i + 1;
                    threadContextElementArr[i] = threadContextElement2;
                }
                return state;
        }
    }
}
