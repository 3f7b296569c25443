// Stand-in for the Yandex Mobile Ads SDK's ad view configuration that unnamed.AdViewBuilder
// builds: it keeps every part and switch it is built with. No ad view is made from it here.
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Holds the ten parts and ten boolean switches its constructor is given, each kept unchanged and
 * unchecked in the public final field of the same name, with nothing else done with them.
 */
public final class AdViewConfig {
    public final UriHandlerConfig uriHandlerConfig;
    public final AdLoader2 imageLoader;
    public final RenderHelper renderHelper;
    public final List tapListeners;
    public final RenderConfig renderConfig;
    public final List visibilityListeners;
    public final MediaStateProvider mediaStateProvider;
    public final Map extensions;
    public final ViewPoolSet viewPools;
    public final ViewTagParser viewTagParser;
    public final boolean tapBeaconsEnabled;
    public final boolean visibilityBeaconsEnabled;
    public final boolean longTapPassToChildEnabled;
    public final boolean ignoreActionMenuItemsEnabled;
    public final boolean visualErrorsEnabled;
    public final boolean hyphenationSupportEnabled;
    public final boolean viewPoolProfilingEnabled;
    public final boolean viewPoolOptimizationDebug;
    public final boolean multipleStateChangeEnabled;
    public final boolean complexRebindEnabled;

    public AdViewConfig(UriHandlerConfig uriHandlerConfig, AdLoader2 imageLoader, RenderHelper renderHelper, List tapListeners,
                        RenderConfig renderConfig, List visibilityListeners, MediaStateProvider mediaStateProvider, Map extensions,
                        ViewPoolSet viewPools, ViewTagParser viewTagParser, boolean tapBeaconsEnabled, boolean visibilityBeaconsEnabled,
                        boolean longTapPassToChildEnabled, boolean ignoreActionMenuItemsEnabled, boolean visualErrorsEnabled,
                        boolean hyphenationSupportEnabled, boolean viewPoolProfilingEnabled, boolean viewPoolOptimizationDebug,
                        boolean multipleStateChangeEnabled, boolean complexRebindEnabled) {
        this.uriHandlerConfig = uriHandlerConfig;
        this.imageLoader = imageLoader;
        this.renderHelper = renderHelper;
        this.tapListeners = tapListeners;
        this.renderConfig = renderConfig;
        this.visibilityListeners = visibilityListeners;
        this.mediaStateProvider = mediaStateProvider;
        this.extensions = extensions;
        this.viewPools = viewPools;
        this.viewTagParser = viewTagParser;
        this.tapBeaconsEnabled = tapBeaconsEnabled;
        this.visibilityBeaconsEnabled = visibilityBeaconsEnabled;
        this.longTapPassToChildEnabled = longTapPassToChildEnabled;
        this.ignoreActionMenuItemsEnabled = ignoreActionMenuItemsEnabled;
        this.visualErrorsEnabled = visualErrorsEnabled;
        this.hyphenationSupportEnabled = hyphenationSupportEnabled;
        this.viewPoolProfilingEnabled = viewPoolProfilingEnabled;
        this.viewPoolOptimizationDebug = viewPoolOptimizationDebug;
        this.multipleStateChangeEnabled = multipleStateChangeEnabled;
        this.complexRebindEnabled = complexRebindEnabled;
    }
}
