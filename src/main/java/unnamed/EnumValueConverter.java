/*
 * Holds a kind byte and two untyped slots, primary and secondary, and implements many unrelated
 * callback interfaces. Each method casts the slots to the types its role needs, so an instance
 * only works for the methods that match the constructor and arguments it was built with. The roles
 * include Room queries on the work database's Preference table, caching Crashlytics settings, and
 * reading and writing the installation JSON file. They also cover splash navigation and paywall
 * gating, Yandex interstitial events, Glide decode callbacks, searching laid-out children by
 * bounds, and byte and bit helpers over an array in primary. Outside the constructors,
 * onAdFailedToLoad is the only method that reads kind, and the splash methods share state through
 * SplashActivity fields and the static SplashAdState.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import androidx.work.impl.WorkDatabase_Impl;

import arr.pdfreader.documentreader.MyApplication;
import arr.pdfreader.documentreader.util.remoteconfig.PaywallRemoteConfig;
import arr.pdfreader.documentreader.view.activities.SplashActivity;
import arr.pdfreader.documentreader.view.activities.iap.home.HomePaywallActivity;
import arr.pdfreader.documentreader.view.activities.iap.subpaywall.PayWallActivity;
import arr.pdfreader.documentreader.view.activities.main.MainActivity;

import com.google.firebase.encoders.EncodingException;
import com.hm.admanagerx.AdConfig;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class EnumValueConverter implements AdLoadListener, java.util.function.Supplier, com.google.android.gms.tasks.OnCompleteListener, java.util.function.Predicate, com.bumptech.glide.load.resource.bitmap.Downsampler.DecodeCallbacks, com.google.android.gms.tasks.SuccessContinuation, SplashScreenHandlers, AdLoadingCallbacks, InstanceFactory, HeldValue, OnApplyWindowInsetsListener, InterstitialAdEventListener, ValueMapper {
    /**
     * Fixed at construction. Among the methods, only onAdFailedToLoad branches on it: kind 0 means
     * a native loader, and every other value means a legacy rewarded holder.
     */
    public final byte kind;
    /**
     * First collaborator for the current role. getValue and getDefaultValue return it as is, and
     * getPersistedFile fills it lazily with the cached File when it starts out null.
     */
    public Object primary;
    /**
     * Second collaborator. Several roles keep mutable scratch or state objects here, such as the
     * as7 bounds record, the i81 inserter or the ExtraData merged by mergeFrom.
     */
    public Object secondary;

    /**
     * Installation-file role. primary stays null here, so the first call to getPersistedFile
     * builds and caches the File from the qj3 kept in secondary.
     */
    public EnumValueConverter(qj3 app) {
        this.kind = (byte) 3;
        this.secondary = app;
    }

    /**
     * Room role used by getLongPreference and runInTransaction, which both cast primary to the
     * database. Kind 17 builds the i81 in secondary with byte 3, and every other kind builds it
     * with byte 1.
     */
    public EnumValueConverter(WorkDatabase_Impl database, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 17:
                this.primary = database;
                this.secondary = new i81(database, (byte) 3);
                break;
            default:
                this.primary = database;
                this.secondary = new i81(database, (byte) 1);
                break;
        }
    }

    /**
     * Bounds-search role for findChild and checkVisibility. The single as7 in secondary is reused
     * by every query, which overwrites all five of its fields before calling a(), so one instance
     * must not serve two threads at once.
     */
    public EnumValueConverter(final bs7 callback) {
        this.kind = (byte) 15;
        this.primary = callback;
        final as7 boundFlags = new as7();
        boundFlags.a = 0;
        this.secondary = boundFlags;
    }

    /**
     * The ArrayMap starts with capacity 0 and grows on first insert. The executor is kept in
     * primary.
     */
    public EnumValueConverter(final ExecutorService executor) {
        this.kind = (byte) 7;
        this.secondary = new ArrayMap(0);
        this.primary = executor;
    }

    /**
     * The trailing boolean only picks this overload and is never stored. The first argument lands
     * in secondary, which is the reverse of the three-argument constructor below, so swapping the
     * two constructors silently swaps the slots.
     */
    public EnumValueConverter(final Object secondary, final Object primary, final byte kind, final boolean marker) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Generic form used by the callback roles. For the ad listeners, primary is the holder or
     * loader and secondary is the AdConfigType.
     */
    public EnumValueConverter(final Object primary, final Object secondary, final byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Builds role-specific empty state. Kind 2 gives the ten counters used by updateCounters, kind
     * 13 the pair merged by mergeFrom, and kind 19 the two ordered maps walked by
     * applyInterceptors. Kind 6 puts eight ints in secondary and leaves primary null, and any
     * other kind gets two fresh AtomicIntegers.
     */
    public EnumValueConverter(final byte kind) {
        this.kind = kind;
        switch (kind) {
            case 2: {
                this.primary = new int[10];
                break;
            }
            case 6: {
                this.secondary = new int[8];
                this.primary = null;
                break;
            }
            case 13: {
                final StrokeStyle strokeStyle = new StrokeStyle((byte) 9, false);
                strokeStyle.valueHolder = new EnumHolder((byte) 1);
                this.primary = strokeStyle;
                this.secondary = new ExtraData();
                break;
            }
            case 19: {
                this.primary = new TreeMap();
                this.secondary = new TreeMap();
                break;
            }
            default:
                this.primary = new AtomicInteger();
                this.secondary = new AtomicInteger();
                break;
        }
    }

    /**
     * Decodes a variable-length integer from a 16-bit window returned by b(), skipping bits with
     * a(n), where the top two bits select the form. 00 returns the 4-bit field at bits 10-13, for
     * example 0x2C00 gives 11. 01 with bits 10-13 clear returns bits 2-9 sign-filled as a negative
     * number, for example 0x4004 gives -255; otherwise it returns bits 6-13 as 0..255. 10 reads
     * one following 16-bit value, and 11 joins two 16-bit values, high half first.
     */
    public static int readEncodedInt(final r10 reader) {
        final int bits = reader.b();
        final int prefix = bits & 0xC000;
        if (prefix != 0) {
            if (prefix != 16384) {
                if (prefix != 32768) {
                    reader.a(2);
                    final int high = reader.b() << 16;
                    reader.a(16);
                    final int value = reader.b() | high;
                    reader.a(16);
                    return value;
                }
                reader.a(2);
                final int value = reader.b();
                reader.a(16);
                return value;
            }
            else {
                if ((bits & 0x3C00) == 0x0) {
                    reader.a(14);
                    // Setting the upper 24 bits makes this short form cover -256..-1.
                    return (bits >>> 2 & 0xFF) | 0xFFFFFF00;
                }
                reader.a(10);
                return bits >>> 6 & 0xFF;
            }
        }
        else {
            reader.a(6);
            return bits >>> 10 & 0xF;
        }
    }

    /**
     * Replaces four existing elements with boxed Bytes, least significant first, so 0x12345678
     * becomes 0x78, 0x56, 0x34, 0x12. The vector must already have index+3 elements, because
     * Vector.set does not grow it.
     */
    public static void writeLittleEndianInt(final Vector vector, final int index, final int value) {
        vector.set(index, (byte)(value & 0xFF));
        vector.set(index + 1, (byte)(value >>> 8 & 0xFF));
        vector.set(index + 2, (byte)(value >>> 16 & 0xFF));
        vector.set(index + 3, (byte)(value >>> 24 & 0xFF));
    }

    /**
     * Runs the primary map's entries in ascending key order, then the secondary map's, all with
     * the same single argument wrapping state. Each primary entry runs against a fresh clone of
     * state.d taken beforehand. If its result is not an hp8 (code -1), or its code is 2, state.d
     * is reset to that clone, which undoes only that entry's changes. Results from secondary
     * entries are computed but not used, and nothing is rolled back for them.
     */
    public void applyInterceptors(final kg7 context, final pu5 state) {
        final TreeMap treeMap = (TreeMap)this.secondary;
        final fc9 argument = new fc9(state);
        final TreeMap treeMap2 = (TreeMap)this.primary;
        for (final Integer key : (Set<Integer>) treeMap2.keySet()) {
            // The snapshot is taken inside the loop so that a rollback restores the state left by
            // the previous entry, not the state from before the loop.
            final no8 snapshot = (no8) ((no8) state.d).clone();
            final zp8 result = ((eq8)treeMap2.get(key)).a(context, Collections.singletonList(argument));
            int code;
            if (result instanceof hp8) {
                code = ed4.T(((hp8)result).b);
            }
            else {
                code = -1;
            }
            // Every other code keeps whatever the entry did to state.d.
            if (code != 2 && code != -1) {
                continue;
            }
            state.d = snapshot;
        }
        for (final Integer key : (Set<Integer>) treeMap.keySet()) {
            final zp8 result = ((eq8)treeMap.get(key)).a(context, Collections.singletonList(argument));
            if (result instanceof hp8) {
                ed4.T(((hp8)result).b);
            }
        }
    }

    /**
     * Builds a new j99 on every call. The Application comes from the g6 in primary, and the
     * dependency comes from the provider in secondary.
     */
    @Override
    public Object create() {
        final Application application = ((g6)this.primary).b;
        final tp8 dependency = (tp8)((LazyScopedProvider)this.secondary).get2();
        return new j99(application, dependency);
    }

    /**
     * Builds a new le6 on every call with fresh helper objects. The first supplier is resolved
     * now, while the second supplier is passed on unresolved for le6 to call later.
     */
    @Override
    public Object get() {
        final mu4 firstDependency = new mu4((byte) 26);
        final ms4 secondDependency = new ms4((byte) 24);
        final Object value = ((java.util.function.Supplier)this.primary).get();
        final java.util.function.Supplier provider = (java.util.function.Supplier)this.secondary;
        final am6 component = (am6)value;
        final cu defaults = cu.f;
        return new le6(firstDependency, secondDependency, defaults, component, provider);
    }

    @Override
    public Object getValue() {
        return this.primary;
    }

    /**
     * Ignores the task's outcome. Success, failure and cancellation all remove the source from
     * owner.e while holding owner.f, the same lock other code must take to touch that collection.
     */
    @Override
    public void onComplete(final com.google.android.gms.tasks.Task task) {
        final kj9 owner = (kj9)this.primary;
        final n87 source = (n87)this.secondary;
        synchronized (owner.f) {
            owner.e.remove(source);
        }
    }

    /**
     * Synchronizes on the stream itself so that fixMarkLimit does not interleave with other
     * synchronized use of the same buffer.
     */
    @Override
    public void onObtainBounds() {
        final com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream buffer = (com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream)this.primary;
        synchronized (buffer) {
            buffer.fixMarkLimit();
        }
    }

    /** Kind 14 as the UI kit's enum type helper: the first enum value is the default. */
    @Override
    public Object getDefaultValue() {
        return this.primary;
    }

    /** Kind 14: a read value has the type when the helper's check accepts it. */
    @Override
    public boolean isValid(final Object value) {
        // Delegates to test, so the Function1 in secondary decides validity.
        return test(value);
    }

    @Override
    public boolean test(final Object o) {
        // The function must return a Boolean; a null result would fail on unboxing with
        // NullPointerException.
        return (Boolean)((kotlin.jvm.functions.Function1)this.secondary).invoke(o);
    }

    /**
     * Looks up the encoder by the value's exact runtime class, because HashMap.get does not walk
     * superclasses or interfaces, so a subclass with no entry of its own fails with
     * EncodingException. Both maps go to the pz5 writer so nested values can be encoded the same
     * way.
     */
    public void encode(final Object o, final ByteArrayOutputStream outputStream) throws IOException {
        final HashMap encoders;
        final pz5 output = new pz5(outputStream, encoders = (HashMap)this.primary, (HashMap)this.secondary);
        final com.google.firebase.encoders.ObjectEncoder encoder = (com.google.firebase.encoders.ObjectEncoder)encoders.get(o.getClass());
        if (encoder == null) {
            throw new EncodingException("No encoder for " + String.valueOf(o.getClass()));
        }
        encoder.encode(o, output);
    }

    @Override
    public void navigateAfterSplash(final boolean adShown) {
        final SplashActivity splashActivity = (SplashActivity)this.primary;
        // The flag is set before any other work, so a second callback, for example one from an ad
        // and one from a timeout, cannot start the screens twice.
        if (splashActivity.hasNavigated) {
            return;
        }
        splashActivity.hasNavigated = true;
        // Default destination; it may later be replaced by the language intro or dropped when a
        // viewer stack is started.
        Intent mainIntent = new Intent(splashActivity, MainActivity.class).putExtra("from_splash", true);
        final SplashController launcher = splashActivity.launcher;
        AdConfigType pendingAdType;
        if (launcher != null) {
            final OpsManagerActivity activity = launcher.lifecycleOwner;
            // A pending interstitial is only considered while the launcher's owner exists, the
            // launcher is not destroyed, the user is not premium and the network is up.
            if (activity != null && !launcher.destroyed && !AdHelper.isPremium(activity) && AdHelper.isNetworkConnected(activity)) {
                pendingAdType = launcher.resolveSplashType();
                // Only an interstitial that is still LOADING is carried past the splash; a loaded,
                // failed or idle one is discarded.
                if (launcher.interState != InterState.LOADING) {
                    pendingAdType = null;
                }
            } else {
                pendingAdType = null;
            }
        } else {
            pendingAdType = null;
        }
        // Released only after its state has been read, and then cleared, so later code sees no
        // launcher.
        final SplashController currentLauncher = splashActivity.launcher;
        if (currentLauncher != null) {
            currentLauncher.release();
        }
        splashActivity.launcher = null;
        final Intent intent = splashActivity.getIntent();
        Intent deepLinkIntent;
        if (intent != null) {
            final String launchTarget = intent.getStringExtra("doc_launch_viewer");
            if (launchTarget != null) {
                // Stops at the first ViewerType whose name passes ArgChecks.d against the extra;
                // when none does, candidate ends as null and no deep link is built.
                final Iterator iterator = ViewerType.ENTRIES.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!ArgChecks.d(((ViewerType) candidate).name(), launchTarget));
                final ViewerType viewerType = (ViewerType) candidate;
                if (viewerType != null) {
                    // Forwards action, data, type, clip data and extras to the viewer. Flag 1 is
                    // Intent.FLAG_GRANT_READ_URI_PERMISSION, so the viewer can read the shared
                    // URI.
                    final Intent viewerIntent = new Intent(splashActivity, viewerType.activityClass);
                    viewerIntent.setAction(intent.getAction());
                    viewerIntent.setDataAndType(intent.getData(), intent.getType());
                    viewerIntent.setClipData(intent.getClipData());
                    final Bundle extras = intent.getExtras();
                    if (extras != null) {
                        viewerIntent.putExtras(extras);
                    }
                    viewerIntent.addFlags(1);
                    // The routing extra is removed so the viewer is not routed again.
                    // doc_launch_load_back_inter is the inverse of adShown, and
                    // file_open_inter_shown repeats it.
                    viewerIntent.removeExtra("doc_launch_viewer");
                    deepLinkIntent = viewerIntent.putExtra("skip_splash", true).putExtra("doc_launch_load_back_inter", !adShown)
                            .putExtra("file_open_inter_shown", adShown);
                } else {
                    deepLinkIntent = null;
                }
            } else {
                deepLinkIntent = null;
            }
        } else {
            deepLinkIntent = null;
        }
        // 1 when the document viewer was started together with the main screen
        int openedViewer;
        if (deepLinkIntent != null) {
            Object result;
            try {
                // Starts main and viewer as one stack, with the viewer on top, so Back from the
                // viewer lands on the main screen. Any throwable is turned into a failure result,
                // which falls back to the single-screen path below.
                splashActivity.startActivities(new Intent[]{mainIntent, deepLinkIntent});
                result = kotlin.Unit.INSTANCE;
            } catch (Throwable t) {
                result = new kotlin.Result.Failure(t);
            }
            if (!(result instanceof kotlin.Result.Failure)) {
                openedViewer = 1;
            } else {
                openedViewer = 0;
            }
        } else {
            openedViewer = 0;
        }
        boolean openIntro;
        // The intro is only offered when no viewer stack was started.
        if (openedViewer == 0 && splashActivity.getViewModel().repository.preferences.isDoksyIntroPending()) {
            openIntro = true;
        } else {
            openIntro = false;
        }
        // Once the viewer is open, no splash interstitial is left pending.
        if (openedViewer != 0) {
            pendingAdType = null;
        }
        // The static pending-ad state is cleared on every navigation and refilled only when an ad
        // is still pending, so a value from an earlier splash is never reused. openIntro is only
        // stored together with an ad.
        SplashAdState.pendingAdType = null;
        SplashAdState.openIntro = false;
        SplashAdState.hasPendingAd = false;
        SplashAdState.pendingCallback = null;
        if (pendingAdType != null) {
            SplashAdState.pendingAdType = pendingAdType;
            SplashAdState.openIntro = openIntro;
            SplashAdState.hasPendingAd = true;
        }
        // When the viewer stack started, no further screen is launched; otherwise a pending intro
        // swaps the main intent for the language intent.
        if (openedViewer != 0) {
            mainIntent = null;
        } else if (openIntro) {
            mainIntent = IntroNavigator.getLanguageIntent(splashActivity);
        }
        final Analytics analytics = Analytics.INSTANCE;
        String next;
        // Derives the analytics label: MainActivity gives "home", and other classes give their
        // simple name without the Activity suffix, in lower case (a.b.IntroActivity gives
        // "intro"). A null intent or component gives "document".
        if (mainIntent != null) {
            final ComponentName componentName = mainIntent.getComponent();
            if (componentName != null) {
                final String className = componentName.getClassName();
                if (className != null) {
                    final String simpleName = kotlin.text.StringsKt.substringAfterLast(className, '.', className);
                    if (simpleName.equals("MainActivity")) {
                        next = "home";
                    } else {
                        next = kotlin.text.StringsKt.removeSuffix(simpleName, "Activity").toLowerCase(Locale.ROOT);
                    }
                } else {
                    next = "document";
                }
            } else {
                next = "document";
            }
        } else {
            next = "document";
        }
        final Pair2[] params = new Pair2[2];
        params[0] = new Pair2("next", next);
        final Boolean adFlag = adShown;
        params[1] = new Pair2("ad", adFlag);
        analytics.logEvent("fo1_splash_done", params);
        if (openedViewer != 0) {
            // The analytics destination is only set here for the viewer path; the other paths
            // leave it unchanged.
            Analytics.setDestination("document");
        }
        if (mainIntent != null) {
            splashActivity.startActivity(mainIntent);
        }
        // Posted 400 ms later on the main looper, so it runs after the new screens have been
        // started.
        new Handler(Looper.getMainLooper()).postDelayed(new ResumeRunnable(splashActivity, (byte) 9), 400L);
    }

    /**
     * 8 is View.GONE.
     */
    @Override
    public void hideLoadingView() {
        ((AdLoadingBinding)this.secondary).loadingView.setVisibility(8);
    }

    /**
     * 0 is View.VISIBLE and 8 is View.GONE, so the ad frame replaces the shimmer placeholder.
     */
    @Override
    public void showAdView() {
        final AdLoadingBinding binding = (AdLoadingBinding)this.secondary;
        binding.adFrame.setVisibility(0);
        binding.shimmerView.setVisibility(8);
    }

    /**
     * Completes the click callback first, then logs an event named from the config type, its ad
     * type and "_clicked", then reports the click to the tracker.
     */
    @Override
    public void onAdClicked() {
        final AdConfigType adConfigType = (AdConfigType) this.secondary;
        final AdConfigManagerHolder adConfigManagerHolder = (AdConfigManagerHolder) this.primary;
        final AdCallback clickedEvent = adConfigManagerHolder.clickedEvent;
        if (clickedEvent != null) {
            clickedEvent.complete(kotlin.Unit.INSTANCE);
        }
        final Application application = adConfigManagerHolder.application;
        final String name = adConfigType.name();
        final AdConfig adConfig = adConfigType.adConfig;
        MethodKindMapper.logEvent(name, "_", adConfig.getAdType(), "_clicked", application);
        MethodKindMapper.logDebug(adConfigType.name(), "_", adConfig.getAdType(), " onAdClicked", "InterAdLoaderX");
        adConfigManagerHolder.getTracker().trackAdClicked();
    }

    /**
     * Detaches the listener and drops the ad so a dismissed ad cannot be shown again. The dismiss
     * callback completes before resetState, and the full-screen flag set in onAdShown is cleared
     * here.
     */
    @Override
    public void onAdDismissed() {
        final AdConfigType adConfigType = (AdConfigType) this.secondary;
        final String message = StringConcat.concat(adConfigType.name(), "_", adConfigType.adConfig.getAdType(), " Ad dismissed");
        final AdConfigManagerHolder adConfigManagerHolder = (AdConfigManagerHolder) this.primary;
        Log.e("InterAdLoaderX", message);
        final InterstitialAd interstitialAd = adConfigManagerHolder.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.setAdEventListener(null);
        }
        adConfigManagerHolder.interstitialAd = null;
        final AdCallback dismissedEvent = adConfigManagerHolder.dismissedEvent;
        if (dismissedEvent != null) {
            dismissedEvent.complete(kotlin.Unit.INSTANCE);
        }
        adConfigManagerHolder.resetState();
        ActivityAnimator.setFullScreenShowing(adConfigManagerHolder.application, false);
        final AdConfig adConfig = adConfigManagerHolder.adConfig;
        // A null adConfig stops the method with an exception before any reload or counting.
        if (adConfig == null) {
            ArgChecks.B("adConfig");
            throw null;
        }
        // Reloads only when the config asks for it. adConfig is read again afterwards instead of
        // reusing the earlier local.
        if (adConfig.isAdLoadAgain()) {
            adConfigManagerHolder.loadAd();
        }
        final AdConfig currentConfig = adConfigManagerHolder.adConfig;
        if (currentConfig == null) {
            ArgChecks.B("adConfig");
            throw null;
        }
        // The session counter only advances when the config's full-screen session count is
        // positive; with 0 it stays untouched.
        if (currentConfig.getFullScreenAdSessionCount() > 0L) {
            adConfigManagerHolder.sessionAdCount += 1L;
        }
    }

    /**
     * Both branches move the failure handling to the UI thread, because the load callback may
     * arrive on another thread.
     */
    @Override
    public void onAdFailedToLoad(final AdLoadError error) {
        switch (this.kind) {
            case 0: {
                final AdConfigType adConfigType = (AdConfigType) this.secondary;
                final NativeAdLoader nativeAdLoader = (NativeAdLoader) this.primary;
                ThreadUtils.runOnUiThread(new DispatchTask(adConfigType, error, nativeAdLoader, (byte) 14));
                break;
            }
            default: {
                final LegacyRewardedHolder legacyRewardedHolder = (LegacyRewardedHolder) this.primary;
                ThreadUtils.runOnUiThread(new RewardedFailureTask(legacyRewardedHolder, error, (byte) 2));
                break;
            }
        }
    }

    /**
     * Unlike dismissal, this also zeroes loadedAt and records a show failure. It does not complete
     * the dismiss callback and does not change the full-screen flag, which was never set for this
     * ad.
     */
    @Override
    public void onAdFailedToShow(final AdError adError) {
        final AdConfigType adConfigType = (AdConfigType) this.secondary;
        final String message = adConfigType.name() + "_" + adConfigType.adConfig.getAdType() + " Ad failed to show " + adError.getDescription();
        final AdConfigManagerHolder adConfigManagerHolder = (AdConfigManagerHolder) this.primary;
        Log.e("InterAdLoaderX", message);
        final InterstitialAd interstitialAd = adConfigManagerHolder.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.setAdEventListener(null);
        }
        adConfigManagerHolder.interstitialAd = null;
        adConfigManagerHolder.loadedAt = 0L;
        adConfigManagerHolder.resetState();
        adConfigManagerHolder.getTracker().trackAdShowFailed();
        final AdConfig adConfig = adConfigManagerHolder.adConfig;
        if (adConfig == null) {
            ArgChecks.B("adConfig");
            throw null;
        }
        if (adConfig.isAdLoadAgain()) {
            adConfigManagerHolder.loadAd();
        }
        final AdConfig currentConfig = adConfigManagerHolder.adConfig;
        if (currentConfig == null) {
            ArgChecks.B("adConfig");
            throw null;
        }
        if (currentConfig.getFullScreenAdSessionCount() > 0L) {
            adConfigManagerHolder.sessionAdCount += 1L;
        }
    }

    /**
     * The two splash interstitial types are left out of the persisted impression count; every
     * other type adds exactly one to it. The log lines only differ in wording.
     */
    @Override
    public void onAdImpression(final ImpressionData impressionData) {
        final AdConfigManagerHolder adConfigManagerHolder = (AdConfigManagerHolder) this.primary;
        final Application application = adConfigManagerHolder.application;
        final AdConfigType enumValue = (AdConfigType) this.secondary;
        if (enumValue != AdConfigType.INTER_SPLASH_FIRST && enumValue != AdConfigType.INTER_SPLASH_RETURN) {
            Log.d("jkhfs897fjksfs465464", "here is counter settig increment in inter ad impression yandex  -> " + enumValue);
            AdHelper.setInterAdImpressionCount(application, AdHelper.getInterAdImpressionCount(application) + 1L);
        }
        else {
            Log.d("jkhfs897fjksfs465464", "here is counter settig  no increment in inter ad impression yandex-> " + enumValue);
        }
        final String name = enumValue.name();
        final AdConfig adConfig = enumValue.adConfig;
        // The event name is built from the type name, its ad type and "_impression", for every
        // type including the splash ones.
        MethodKindMapper.logEvent(name, "_", adConfig.getAdType(), "_impression", application);
        final AdCallback impressionEvent = adConfigManagerHolder.impressionEvent;
        if (impressionEvent != null) {
            impressionEvent.complete(kotlin.Unit.INSTANCE);
        }
        MethodKindMapper.logDebug(enumValue.name(), "_", adConfig.getAdType(), " onAdImpression", "InterAdLoaderX");
        adConfigManagerHolder.getTracker().trackAdImpression();
    }

    /**
     * The loaded object must be a dramerex.sk2, or the cast throws before anything is dispatched.
     */
    @Override
    public void onAdLoaded(final Object o) {
        final dramerex.sk2 loadedAd = (dramerex.sk2)o;
        final LegacyRewardedHolder legacyRewardedHolder = (LegacyRewardedHolder) this.primary;
        final AdConfigType adConfigType = (AdConfigType) this.secondary;
        ThreadUtils.runOnUiThread(new DispatchTask(legacyRewardedHolder, adConfigType, loadedAd, (byte) 18));
    }

    /**
     * Clears the stored ad and its load time once shown, so it is not offered again, and marks
     * full-screen showing as true until onAdDismissed clears it.
     */
    @Override
    public void onAdShown() {
        final AdConfigManagerHolder adConfigManagerHolder = (AdConfigManagerHolder) this.primary;
        final Application application = adConfigManagerHolder.application;
        final AdConfigType adConfigType = (AdConfigType) this.secondary;
        final String name = adConfigType.name();
        final AdConfig adConfig = adConfigType.adConfig;
        MethodKindMapper.logEvent(name, "_", adConfig.getAdType(), "_show", application);
        MethodKindMapper.logDebug(adConfigType.name(), "_", adConfig.getAdType(), " Ad showed", "InterAdLoaderX");
        adConfigManagerHolder.interstitialAd = null;
        adConfigManagerHolder.loadedAt = 0L;
        ActivityAnimator.setFullScreenShowing(application, true);
        final AdCallback shownEvent = adConfigManagerHolder.shownEvent;
        if (shownEvent != null) {
            shownEvent.complete(kotlin.Unit.INSTANCE);
        }
        adConfigManagerHolder.getTracker().trackAdShow();
    }

    /**
     * When the wrapped stream recorded an IOException, the half-decoded bitmap goes back to the
     * pool before the exception is rethrown, so its memory is reused instead of being lost.
     */
    @Override
    public void onDecodeComplete(final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, final Bitmap bitmap) {
        try {
            final IOException streamException = ((com.bumptech.glide.util.ExceptionPassthroughInputStream)this.secondary).getException();
            if (streamException != null) {
                if (bitmap != null) {
                    pool.put(bitmap);
                }
                throw streamException;
            }
        } catch (Throwable undeclared) {
            // Rethrows the checked IOException without declaring it; see sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Runs the fetch on the executor held in the sk's d field and blocks on get() until it
     * finishes, so this continuation must not run on the main thread. A null result leaves the
     * cache file, preferences and current settings unchanged.
     */
    @Override
    public gj9 then(final Object o) throws InterruptedException, ExecutionException, JSONException {
        try {
            final eq0 controller = (eq0) this.secondary;
            final JSONObject settingsJson = (JSONObject) ((vy0) ((sk) this.primary).d).c
                    .submit(new wp0(this, (byte) 6)).get();
            FileWriter writer = null;
            if (settingsJson != null) {
                final qq6 settings = controller.d.u(settingsJson);
                final dw7 cacheIo = controller.e;
                // The expiry from the parsed settings is written into the JSON itself, so the
                // cached file and the later log both carry expires_at.
                final long expiresAt = settings.c;
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
                }
                // Labeled blocks: success jumps to written, and an exception from put, opening the
                // writer or writing is only logged. bn0.j is called with the writer on every path,
                // including the Throwable path, which rethrows after it.
                written: {
                    Throwable failure;
                    Exception error;
                    failed: {
                        try {
                            try {
                                settingsJson.put("expires_at", expiresAt);
                                writer = new FileWriter(cacheIo.b);
                            } catch (Exception caught) {
                                error = caught;
                                break failed;
                            }
                            try {
                                writer.write(settingsJson.toString());
                                writer.flush();
                                break written;
                            } catch (Exception caught) {
                                error = caught;
                            }
                        } catch (Throwable caught) {
                            failure = caught;
                            bn0.j(writer, "Failed to close settings writer.");
                            throw failure;
                        }
                    }
                    try {
                        Log.e("FirebaseCrashlytics", "Failed to cache settings", error);
                        break written;
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                    bn0.j(writer, "Failed to close settings writer.");
                    throw failure;
                }
                bn0.j(writer, "Failed to close settings writer.");
                eq0.l("Loaded settings: ", settingsJson);
                // The instance id is stored in the Crashlytics preferences with apply(), which
                // writes to disk asynchronously.
                final String instanceId = controller.c.f;
                final SharedPreferences.Editor editor = controller.b
                        .getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
                editor.putString("existing_instance_identifier", instanceId);
                editor.apply();
                // The new settings are published to controller.h and then handed to the object
                // held in controller.i.
                controller.h.set(settings);
                ((n87) controller.i.get()).c(settings);
            }
            // Returns the task built by AppHelpers.user from null whether or not settings were
            // written.
            return AppHelpers.user((Object) null);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onSplashReady(final boolean loadNative) {
        final SplashActivity splashActivity = (SplashActivity)this.primary;
        // When a paywall is already open, the native load is deferred through pendingFlag instead
        // of starting now.
        if (splashActivity.canSkipSplash()) {
            if (splashActivity.paywallOpen) {
                splashActivity.pendingFlag = true;
            }
            else if (loadNative) {
                final AdManager adManager = AdManager.INSTANCE;
                final LifecycleOwner owner = ProcessLifecycleOwner.get();
                final AdConfigType nativeType = AdConfigType.NATIVE_SPLASH;
                // Both Yandex layouts point at the same resource; the request is tied to the
                // process lifecycle, not to this activity.
                nativeType.adConfig.setYandexNativeLayout(R.layout.layout_unified_native_yandex);
                nativeType.adConfig.setYandexNativeAdLoadingLayout(R.layout.layout_unified_native_yandex);
                AdManager.loadNativeOrBanner(adManager, owner, nativeType, null, null, null, null, null, 248);
            }
        }
        final Intent intent = splashActivity.getIntent();
        // Home native ads are requested only when there is no viewer deep link and no intro
        // pending, independent of the branch above.
        if (((intent != null) ? intent.getStringExtra("doc_launch_viewer") : null) == null && !splashActivity.getViewModel().repository.preferences.isDoksyIntroPending()) {
            DivAdUtils.showNativeHomeAds();
        }
    }

    /**
     * Reads the whole file in 16384-byte chunks before parsing. A missing or malformed file gives
     * an empty JSON object, so every field falls back to its default: null strings, status index 0
     * and zero times.
     */
    public ru readPersistedInstallation() {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final byte[] array = new byte[16384];
        JSONObject json;
        try {
            try (final FileInputStream fileInputStream = new FileInputStream(this.getPersistedFile())) {
                while (true) {
                    final int read = fileInputStream.read(array, 0, 16384);
                    if (read < 0) {
                        json = new JSONObject(byteArrayOutputStream.toString());
                        break;
                    }
                    byteArrayOutputStream.write(array, 0, read);
                }
            }
        }
        catch (IOException | JSONException ex) {
            json = new JSONObject();
        }
        final String fid = json.optString("Fid", null);
        final int statusIndex = json.optInt("Status", 0);
        final String authToken = json.optString("AuthToken", null);
        final String refreshToken = json.optString("RefreshToken", null);
        final long tokenCreationEpoch = json.optLong("TokenCreationEpochInSecs", 0L);
        final long expiresIn = json.optLong("ExpiresInSecs", 0L);
        final String fisError = json.optString("FisError", null);
        // The stored status is an index into MethodKindMapper.values(5); an index outside that
        // table throws ArrayIndexOutOfBoundsException.
        final int status = MethodKindMapper.values(5)[statusIndex];
        // A status that maps to 0 ends in ErrorReporter.raiseNull; any other status builds the
        // entry.
        if (status != 0) {
            final String missing;
            if (status == 0) {
                missing = " registrationStatus";
            }
            else {
                missing = "";
            }
            if (missing.isEmpty()) {
                // The argument order puts ExpiresInSecs before TokenCreationEpochInSecs; keep it
                // in step with the e and f fields written by writePersistedInstallation.
                return new ru(fid, status, authToken, refreshToken, expiresIn, tokenCreationEpoch, fisError);
            }
            Errors.illegalState("Missing required properties:".concat(missing));
            return null;
        }
        ErrorReporter.raiseNull("Null registrationStatus");
        return null;
    }

    /**
     * Walks positions from start toward end, excluding end, in whichever direction end lies: 0 to
     * 3 visits 0, 1, 2, and 5 to -1 visits 5 down to 0. The first child passing the preferred
     * flags is returned at once. Otherwise the last child passing the acceptable flags wins, or
     * null. A zero flag set skips that test, and start == end returns null.
     */
    public View findChild(int start, final int end, final int preferredFlags, final int acceptableFlags) {
        final as7 boundFlags = (as7) this.secondary;
        final bs7 callback = (bs7)this.primary;
        final int parentStart = callback.i();
        final int parentEnd = callback.k();
        final int step = end > start ? 1 : -1;
        View acceptable = null;
        for (; start != end; start += step) {
            final View child = callback.p(start);
            final int childStart = callback.g(child);
            final int childEnd = callback.r(child);
            // Parent and child bounds are rewritten for each child because the record is shared
            // between queries.
            boundFlags.b = parentStart;
            boundFlags.c = parentEnd;
            boundFlags.d = childStart;
            boundFlags.e = childEnd;
            if (preferredFlags != 0) {
                boundFlags.a = preferredFlags;
                if (boundFlags.a()) {
                    return child;
                }
            }
            if (acceptableFlags != 0) {
                boundFlags.a = acceptableFlags;
                if (boundFlags.a()) {
                    acceptable = child;
                }
            }
        }
        return acceptable;
    }

    /**
     * Copies the stored padding into a fresh jz0 on every dispatch, so the listener may change it
     * without altering the baseline, and repeated insets always start from the original values.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat insets) {
        final xu7 listener = (xu7) this.primary;
        final jz0 initialPadding = (jz0) this.secondary;
        final jz0 padding = new jz0();
        padding.b = initialPadding.b;
        padding.c = initialPadding.c;
        padding.d = initialPadding.d;
        padding.e = initialPadding.e;
        return listener.e(view, insets, padding);
    }

    @Override
    public boolean showPaywallIfEligible() {
        final SplashActivity splashActivity = (SplashActivity) this.primary;
        // An open paywall counts as shown, so it is never launched twice.
        if (splashActivity.paywallOpen) {
            return true;
        }
        if (!AdHelper.isPremium(splashActivity) && AdHelper.isNetworkConnected(splashActivity)) {
            AppUtils.trackScreenVisit(splashActivity, "splash_home_paywall_screen_display", CounterScreen.SPLASH_GREETING);
            final Intent intent = splashActivity.getIntent();
            final String launchTarget = (intent != null) ? intent.getStringExtra("doc_launch_viewer") : null;
            // Only the PDF_EXTERNAL and DOC_EXTERNAL launch targets use the intent variant of the
            // config key and placement.
            final boolean external = ArgChecks.d(launchTarget, "PDF_EXTERNAL") || ArgChecks.d(launchTarget, "DOC_EXTERNAL");
            String placement = "inapp_splash";
            final PaywallRemoteConfig paywallRemoteConfig = ReaderUtils.loadPaywallConfig(external ? "inapp_splash_intent" : "inapp_splash");
            // Checks run in a fixed order, remote switch, block rule, then session cap, and each
            // refusal logs fo2_paywall_skipped with its reason and returns false before anything
            // is marked.
            if (!paywallRemoteConfig.getShow()) {
                Analytics.INSTANCE.logEvent("fo2_paywall_skipped", new Pair2("why", "rc_off"));
                return false;
            }
            if (external) {
                placement = "inapp_splash_intent";
            }
            final PaywallLimits showRule = new PaywallLimits(1, 0, paywallRemoteConfig.getCooldownHours(), paywallRemoteConfig.getStartSession());
            final Identity identity = Identity.INSTANCE;
            final String blockReason = identity.blockReason(splashActivity, placement, showRule, false);
            if (blockReason != null) {
                Analytics.INSTANCE.logEvent("fo2_paywall_skipped", new Pair2("why", blockReason));
                return false;
            }
            // This check also counts the splash, so it has to come last; an earlier refusal does
            // not use up a session.
            if (!AppUtils.checkAndIncrementSplashCount(splashActivity, external, paywallRemoteConfig.getSessionShow())) {
                Analytics.INSTANCE.logEvent("fo2_paywall_skipped", new Pair2("why", "session_cap"));
                return false;
            }
            // State changes only after every check has passed: the placement is marked shown,
            // paywallOpen is set, and the paywall class follows the remote layout flag.
            identity.markShown(splashActivity, placement);
            splashActivity.paywallOpen = true;
            Analytics.setDestination("paywall");
            final androidx.activity.result.ActivityResultLauncher resultLauncher = splashActivity.firstResultLauncher;
            final Intent paywallIntent = new Intent(splashActivity,
                    paywallRemoteConfig.getUsesHomeLayout() ? HomePaywallActivity.class : PayWallActivity.class)
                    .putExtra("from_IAP", MyApplication.fromOnboarding ? "ONBOARDING" : "SPLASH_HOME").putExtra("iap_intent_open", external);
            resultLauncher.launch(paywallIntent, null);
            return true;
        }
        else {
            final Analytics analytics = Analytics.INSTANCE;
            // Premium takes priority over offline as the logged reason when both apply.
            final String reason = AdHelper.isPremium(splashActivity) ? "premium" : "offline";
            analytics.logEvent("fo2_paywall_skipped", new Pair2("why", reason));
            return false;
        }
    }

    /**
     * Double-checked lazy creation under this object's lock. The name is
     * PersistedInstallation.<d()>.json in the app's files directory, and once created the File
     * stays cached in primary.
     */
    public File getPersistedFile() {
        final File file = (File) this.primary;
        if (file == null) {
            File created;
            synchronized (this) {
                created = (File) this.primary;
                if (created == null) {
                    final qj3 app = (qj3) this.secondary;
                    app.a();
                    final File filesDir = app.a.getFilesDir();
                    final String name = "PersistedInstallation." + ((qj3) this.secondary).d() + ".json";
                    created = new File(filesDir, name);
                    this.primary = created;
                }
            }
            return created;
        }
        return file;
    }

    /**
     * Must run off the main thread. Returns null both when no row matches the key and when
     * long_value is NULL. The cursor and the query are released in the finally block even when
     * reading throws.
     */
    public Long getLongPreference(final String key) {
        final androidx.room.RoomDatabase database = (WorkDatabase_Impl) this.primary;
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1);
        query.bindString(1, key);
        database.assertNotMainThread();
        final Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
        try {
            Long value;
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                value = cursor.getLong(0);
            }
            else {
                value = null;
            }
            return value;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Treats the ten ints as per-level counters. Levels below the given one that are 0 become 1,
     * the given level is incremented, and deeper levels reset to 0. For example [0,3,5,2,…] at
     * level 2 becomes [1,3,6,0,…]. Level 10 or more only fills zeros, and a negative level clears
     * all ten.
     */
    public void updateCounters(final int level) {
        final int[] counters = (int[]) this.primary;
        for (int index = 0; index < 10; index++) {
            if (index < level) {
                if (counters[index] == 0) {
                    counters[index] = 1;
                }
            }
            else if (index > level) {
                counters[index] = 0;
            }
            else {
                counters[index]++;
            }
        }
    }

    public void writePersistedInstallation(final ru entry) {
        try {
            final JSONObject json = new JSONObject();
            json.put("Fid", entry.a);
            // Status is stored as MethodKindMapper.ordinalOf, the index readPersistedInstallation
            // maps back through values(5).
            json.put("Status", MethodKindMapper.ordinalOf(entry.b));
            json.put("AuthToken", entry.c);
            json.put("RefreshToken", entry.d);
            json.put("TokenCreationEpochInSecs", entry.f);
            json.put("ExpiresInSecs", entry.e);
            json.put("FisError", entry.g);
            final qj3 app = (qj3) this.secondary;
            app.a();
            // The temporary file is created in the same directory as the target, so the complete
            // content replaces the old file by rename instead of by writing in place.
            final File tempFile = File.createTempFile("PersistedInstallation", "tmp", app.a.getFilesDir());
            try (final FileOutputStream outputStream = new FileOutputStream(tempFile)) {
                outputStream.write(json.toString().getBytes("UTF-8"));
            } catch (IOException e) {
                // A failed write removes the partial temporary file before the exception
                // continues.
                tempFile.delete();
                throw e;
            }
            // A failed rename leaves the previous file in place; like the JSON and write errors,
            // it ends in the catch below and does not reach the caller.
            if (!tempFile.renameTo(this.getPersistedFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException ex) {
        }
    }

    /**
     * Must run off the main thread. Success is only marked if the insert returns normally, and
     * endTransaction in finally either commits or rolls back.
     */
    public void runInTransaction(final androidx.work.impl.model.Preference preference) {
        final androidx.room.RoomDatabase database = (WorkDatabase_Impl) this.primary;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            ((i81) this.secondary).insert(preference);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Same bounds setup as findChild, but for one given view, tested against a fixed flag set.
     */
    public boolean checkVisibility(final View view) {
        final as7 boundFlags = (as7) this.secondary;
        final bs7 callback = (bs7) this.primary;
        final int parentStart = callback.i();
        final int parentEnd = callback.k();
        final int childStart = callback.g(view);
        final int childEnd = callback.r(view);
        boundFlags.b = parentStart;
        boundFlags.c = parentEnd;
        boundFlags.d = childStart;
        boundFlags.e = childEnd;
        boundFlags.a = 24579;
        return boundFlags.a();
    }

    /**
     * Only the ExtraData in secondary is merged. The two getClass calls make a null value holder
     * on either side fail with NullPointerException before the merge runs.
     */
    public void mergeFrom(final EnumValueConverter other) {
        final StrokeStyle strokeStyle = (StrokeStyle)this.primary;
        final StrokeStyle otherStrokeStyle = (StrokeStyle) other.primary;
        final EnumHolder byteValueHolder = (EnumHolder) strokeStyle.valueHolder;
        final EnumHolder otherByteValueHolder = (EnumHolder) otherStrokeStyle.valueHolder;
        byteValueHolder.getClass();
        otherByteValueHolder.getClass();
        ((ExtraData)this.secondary).merge((ExtraData) other.secondary);
    }

    /**
     * Assembles four bytes little-endian starting at offset + bitOffset/8, shifts right by
     * bitOffset % 8, and keeps the low bitCount bits. For example, bitOffset 11 and bitCount 5 use
     * byte index 1, shift 3 and mask 0x1F. Four bytes must exist from that index. Only 32 -
     * bitOffset % 8 bits are meaningful, and bitCount 0 shifts by 32, which Java treats as 0,
     * giving an all-ones mask.
     */
    public int readBits(final int offset, final int bitOffset, final int bitCount) {
        final int byteIndex = bitOffset / 8;
        final byte[] buffer = (byte[]) this.primary;
        final int low = buffer[offset + byteIndex] & 0xff;
        final int word = (buffer[byteIndex + 1 + offset] & 0xff) << 8 | low | (buffer[byteIndex + 2 + offset] & 0xff) << 16;
        return ((buffer[offset + (byteIndex + 3)] & 0xff) << 24 | word) >>> (bitOffset & 7) & -1 >>> 32 - bitCount;
    }

    /**
     * Copies min(source.length - sourceOffset, length) bytes into the primary array, for example 6
     * bytes from source[2..7] to 100..105 when position is 100 and the source has 8 bytes. Nothing
     * is copied from position 262144 on, and the loop also stops once index exceeds 262144 -
     * position.
     */
    public void copyIntoBuffer(final int position, final int sourceOffset, final int length, final byte[] source) {
        if (position < 262144) {
            for (int index = 0; index < Math.min(source.length - sourceOffset, length) && 262144 - position >= index; index++) {
                ((byte[]) this.primary)[position + index] = source[sourceOffset + index];
            }
        }
    }

    /**
     * Big-endian: 0x12345678 becomes 12 34 56 78. Writes into this object's own buffer go
     * little-endian through Utf8Utils2.writeIntLE instead.
     */
    public void writeBigEndianInt(final int offset, final int value, final byte[] array) {
        // Compares array identity, not contents, so only the very array held in primary takes the
        // little-endian path.
        if ((byte[]) this.primary == array) {
            Utf8Utils2.writeIntLE(offset, value, array);
            return;
        }
        array[offset] = (byte)(value >>> 24 & 0xFF);
        array[offset + 1] = (byte)(value >>> 16 & 0xFF);
        array[offset + 2] = (byte)(value >>> 8 & 0xFF);
        array[offset + 3] = (byte)(value & 0xFF);
    }

    /**
     * Generic erasure makes the cast a no-op, so any Throwable, checked or not, leaves through an
     * unchecked signature. The RuntimeException return type lets callers write throw
     * sneakyThrow(...), but the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
