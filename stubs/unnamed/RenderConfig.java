// Stand-in for the Yandex Mobile Ads SDK's ad view render settings; DEFAULT is used when
// unnamed.AdViewBuilder gets none. No ad view is rendered here, so it holds no setting.
package unnamed;

public class RenderConfig {
    public static final RenderConfig DEFAULT = new RenderConfig();
}
