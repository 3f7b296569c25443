/*
 * Shows a list of the analytics trackers held by the shared ad manager. onCreate sets up a
 * vertical RecyclerView and clears the manager's shared tracker list. It then refills that list
 * from four concurrent maps in a fixed order: banner, native, interstitial and rewarded holders.
 * Null holders and holders without a tracker are skipped. The filled list itself is handed to an
 * AnalyticsAdapter, so the screen reflects the trackers present at creation time.
 */
package com.hm.admanagerx.adsanalysis;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import unnamed.AdConfigHolder;
import unnamed.AdContext;
import unnamed.AdManager;
import unnamed.AdManager2;
import unnamed.AnalyticsAdapter;
import unnamed.ArgChecks;
import unnamed.InterstitialAdLoader;
import unnamed.LegacyRewardedHolder;
import unnamed.NativeAdLoader;

public final class MainActivity extends AdContext {
    /**
     * Set in onCreate before any other use.
     */
    public RecyclerView recyclerView;

    @Override 
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        View view = findViewById(R.id.recyclerview);
        view.getClass();
        RecyclerView recyclerView = (RecyclerView) view;
        this.recyclerView = recyclerView;
        // Orientation 1 is vertical, and false keeps the normal (non-reversed) item order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        AdManager2 manager = AdManager.INSTANCE;
        ArrayList trackers = manager.pendingRequests;
        // Clearing first keeps a repeated onCreate, such as after recreation, from appending
        // duplicate trackers to the shared list.
        trackers.clear();
        // Collect the analytics trackers of every ad holder kept by the manager
        ConcurrentHashMap adLoaders = manager.bannerAds;
        ArrayList configTrackers = new ArrayList();
        // ConcurrentHashMap iteration does not throw if ads are added or removed meanwhile, but
        // the order within each category is unspecified.
        Iterator configIterator = adLoaders.entrySet().iterator();
        while (configIterator.hasNext()) {
            AdConfigHolder adConfigHolder = (AdConfigHolder) ((Map.Entry) configIterator.next()).getValue();
            AdAnalyticsTracker tracker = adConfigHolder != null ? adConfigHolder.getAnalyticsTracker() : null;
            if (tracker != null) {
                configTrackers.add(tracker);
            }
        }
        // Each category is gathered in its own list and appended whole, so categories never
        // interleave.
        trackers.addAll(configTrackers);
        ConcurrentHashMap nativeAds = manager.nativeAds;
        ArrayList nativeTrackers = new ArrayList();
        Iterator nativeIterator = nativeAds.entrySet().iterator();
        while (nativeIterator.hasNext()) {
            NativeAdLoader nativeAdLoader = (NativeAdLoader) ((Map.Entry) nativeIterator.next()).getValue();
            AdAnalyticsTracker tracker = nativeAdLoader != null ? nativeAdLoader.getAnalyticsTracker() : null;
            if (tracker != null) {
                nativeTrackers.add(tracker);
            }
        }
        trackers.addAll(nativeTrackers);
        ConcurrentHashMap interstitialAds = manager.interstitialAds;
        ArrayList interstitialTrackers = new ArrayList();
        Iterator interstitialIterator = interstitialAds.entrySet().iterator();
        while (interstitialIterator.hasNext()) {
            InterstitialAdLoader interstitialAdLoader = (InterstitialAdLoader) ((Map.Entry) interstitialIterator.next()).getValue();
            AdAnalyticsTracker tracker = interstitialAdLoader != null ? interstitialAdLoader.getAnalyticsTracker() : null;
            if (tracker != null) {
                interstitialTrackers.add(tracker);
            }
        }
        trackers.addAll(interstitialTrackers);
        ConcurrentHashMap rewardedAds = manager.rewardedAds;
        ArrayList rewardedTrackers = new ArrayList();
        Iterator rewardedIterator = rewardedAds.entrySet().iterator();
        while (rewardedIterator.hasNext()) {
            LegacyRewardedHolder legacyRewardedHolder = (LegacyRewardedHolder) ((Map.Entry) rewardedIterator.next()).getValue();
            AdAnalyticsTracker tracker = legacyRewardedHolder != null ? legacyRewardedHolder.getAnalyticsTracker() : null;
            if (tracker != null) {
                rewardedTrackers.add(tracker);
            }
        }
        trackers.addAll(rewardedTrackers);
        // The adapter receives the manager's list object itself, not the per-category lists.
        AnalyticsAdapter analyticsAdapter = new AnalyticsAdapter(trackers, (byte) 0);
        RecyclerView list = this.recyclerView;
        if (list != null) {
            list.setAdapter(analyticsAdapter);
        } else {
            ArgChecks.B("recyclerView");
            throw null;
        }
    }
}
