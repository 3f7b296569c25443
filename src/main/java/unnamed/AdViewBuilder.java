/*
 * Collects the settings for an ad view and turns them into one AdViewConfig. The constructor reads
 * every feature flag from its AdFeature default once. Only the ad loader, render config, media
 * state and the two listener lists are left for the caller to set before calling build. build
 * fills any of the three unset settings with a default. It creates a fresh URI handler setup, view
 * pool set, map and tag parser, and passes everything to AdViewConfig in a single constructor
 * call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class AdViewBuilder {
    /**
     * Kept for the builder's lifetime and handed to a new ContextUriResolver on every build.
     */
    public final com.yandex.mobile.ads.impl.s10 context;
    /**
     * Left null unless the caller sets it; build then uses a new AdLoader2 instead.
     */
    public com.yandex.mobile.ads.impl.x10 nativeAdLoader;
    /**
     * Null means build falls back to RenderConfig.DEFAULT.
     */
    public com.yandex.mobile.ads.impl.g10 renderConfig;
    /**
     * Null means build falls back to MediaStateProvider.EMPTY.
     */
    public com.yandex.mobile.ads.impl.v20 mediaState;
    /**
     * This code makes no copy: the same list object is passed to each AdViewConfig this builder
     * builds.
     */
    public final ArrayList tapListeners;
    public final ArrayList visibilityListeners;
    public final boolean tapBeaconsEnabled;
    public final boolean visibilityBeaconsEnabled;
    public final boolean longTapPassToChildEnabled;
    public final boolean ignoreActionMenuItemsEnabled;
    public final boolean hyphenationSupportEnabled;
    public final boolean visualErrorsEnabled;
    public final boolean viewPoolProfilingEnabled;
    public final boolean viewPoolOptimizationDebug;
    public final boolean multipleStateChangeEnabled;
    public final boolean complexRebindEnabled;

    public AdViewBuilder(com.yandex.mobile.ads.impl.s10 context) {
        this.context = context;
        this.tapListeners = new ArrayList<>();
        this.visibilityListeners = new ArrayList<>();
        // Each flag is read from its feature default only here. build reads these final fields,
        // not AdFeature, so every config from one builder gets the same flags.
        this.tapBeaconsEnabled = AdFeature.TAP_BEACONS_ENABLED.defaultValue;
        this.visibilityBeaconsEnabled = AdFeature.VISIBILITY_BEACONS_ENABLED.defaultValue;
        this.longTapPassToChildEnabled = AdFeature.LONGTAP_ACTIONS_PASS_TO_CHILD_ENABLED.defaultValue;
        this.ignoreActionMenuItemsEnabled = AdFeature.IGNORE_ACTION_MENU_ITEMS_ENABLED.defaultValue;
        this.hyphenationSupportEnabled = AdFeature.HYPHENATION_SUPPORT_ENABLED.defaultValue;
        this.visualErrorsEnabled = AdFeature.VISUAL_ERRORS_ENABLED.defaultValue;
        this.viewPoolProfilingEnabled = AdFeature.VIEW_POOL_PROFILING_ENABLED.defaultValue;
        this.viewPoolOptimizationDebug = AdFeature.VIEW_POOL_OPTIMIZATION_DEBUG.defaultValue;
        this.multipleStateChangeEnabled = AdFeature.MULTIPLE_STATE_CHANGE_ENABLED.defaultValue;
        this.complexRebindEnabled = AdFeature.COMPLEX_REBIND_ENABLED.defaultValue;
    }

    public final AdViewConfig build() {
        MediaStateProvider currentMediaState = this.mediaState;
        MediaStateProvider mediaStateProvider = currentMediaState == null ? MediaStateProvider.EMPTY : currentMediaState;
        // Each build makes a new URI handler setup: a resolver over the context, plus a
        // one-element extension list holding a DefaultUriExtension.
        UriHandlerConfig uriHandlerConfig = new UriHandlerConfig();
        com.yandex.mobile.ads.impl.s10 context = this.context;
        uriHandlerConfig.resolver = new ContextUriResolver(context);
        uriHandlerConfig.extensions = ListUtils.listOf(new DefaultUriExtension());
        AdLoader2 currentAdLoader = this.nativeAdLoader;
        AdLoader2 nativeAdLoader = currentAdLoader == null ? new AdLoader2() : currentAdLoader;
        // Everything created from here down to the tag parser is new on each call, so two configs
        // from one builder share no pools, map or parser.
        RenderHelper renderHelper = new RenderHelper((byte) 0);
        RenderConfig currentRenderConfig = this.renderConfig;
        RenderConfig renderConfig = currentRenderConfig == null ? RenderConfig.DEFAULT : currentRenderConfig;
        HashMap map = new HashMap<>();
        // Eighteen pools with fixed capacities are passed after a leading null. Their positional
        // order decides which capacity lands in which ViewPoolSet parameter, so reordering these
        // lines changes the result.
        ViewPool2 pool1 = new ViewPool2(20);
        ViewPool2 pool2 = new ViewPool2(20);
        ViewPool2 pool3 = new ViewPool2(3);
        ViewPool2 pool4 = new ViewPool2(8);
        ViewPool2 pool5 = new ViewPool2(12);
        ViewPool2 pool6 = new ViewPool2(4);
        ViewPool2 pool7 = new ViewPool2(4);
        ViewPool2 pool8 = new ViewPool2(6);
        ViewPool2 pool9 = new ViewPool2(2);
        ViewPool2 pool10 = new ViewPool2(2);
        ViewPool2 pool11 = new ViewPool2(4);
        ViewPool2 pool12 = new ViewPool2(2);
        ViewPool2 pool13 = new ViewPool2(2);
        ViewPool2 pool14 = new ViewPool2(2);
        ViewPool2 pool15 = new ViewPool2(2);
        ViewPool2 pool16 = new ViewPool2(2);
        ViewPool2 pool17 = new ViewPool2(2);
        ViewPool2 pool18 = new ViewPool2(2);
        ViewPoolSet viewPoolsByType = new ViewPoolSet(null, pool1, pool2, pool3, pool4, pool5, pool6, pool7, pool8,
                pool9, pool10, pool11, pool12, pool13, pool14, pool15, pool16, pool17, pool18);
        ViewTagParser viewTagParser = new ViewTagParser();
        boolean multipleStateChangeEnabled = this.multipleStateChangeEnabled;
        boolean complexRebindEnabled = this.complexRebindEnabled;
        ArrayList tapListeners = this.tapListeners;
        ArrayList visibilityListeners = this.visibilityListeners;
        boolean tapBeaconsEnabled = this.tapBeaconsEnabled;
        boolean visibilityBeaconsEnabled = this.visibilityBeaconsEnabled;
        boolean longTapPassToChildEnabled = this.longTapPassToChildEnabled;
        boolean ignoreActionMenuItemsEnabled = this.ignoreActionMenuItemsEnabled;
        boolean visualErrorsEnabled = this.visualErrorsEnabled;
        boolean hyphenationSupportEnabled = this.hyphenationSupportEnabled;
        boolean viewPoolProfilingEnabled = this.viewPoolProfilingEnabled;
        boolean viewPoolOptimizationDebug = this.viewPoolOptimizationDebug;
        // The argument order differs from the field order. Tap listeners come before the render
        // config, and multiple-state-change and complex-rebind come last. Adding a setting means
        // matching AdViewConfig's parameter list, not this class's fields.
        return new AdViewConfig(uriHandlerConfig, nativeAdLoader, renderHelper, tapListeners, renderConfig, visibilityListeners, mediaStateProvider, map, viewPoolsByType, viewTagParser, tapBeaconsEnabled, visibilityBeaconsEnabled, longTapPassToChildEnabled, ignoreActionMenuItemsEnabled, visualErrorsEnabled, hyphenationSupportEnabled, viewPoolProfilingEnabled, viewPoolOptimizationDebug, multipleStateChangeEnabled, complexRebindEnabled);
    }
}
