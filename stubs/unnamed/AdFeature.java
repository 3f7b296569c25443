// Stand-in for the Yandex Mobile Ads SDK's ad view feature switches with their defaults (the
// bundled DivKit's experiment defaults), read by unnamed.AdViewBuilder.
package unnamed;

public enum AdFeature {
    TAP_BEACONS_ENABLED(false),
    VISIBILITY_BEACONS_ENABLED(false),
    LONGTAP_ACTIONS_PASS_TO_CHILD_ENABLED(false),
    IGNORE_ACTION_MENU_ITEMS_ENABLED(false),
    HYPHENATION_SUPPORT_ENABLED(true),
    VISUAL_ERRORS_ENABLED(true),
    VIEW_POOL_PROFILING_ENABLED(false),
    VIEW_POOL_OPTIMIZATION_DEBUG(false),
    MULTIPLE_STATE_CHANGE_ENABLED(false),
    COMPLEX_REBIND_ENABLED(false);

    public final boolean defaultValue;

    AdFeature(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }
}
