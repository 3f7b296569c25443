package unnamed;

import java.util.Set;

/**
 * A tab of the home lists added by the remote "country_tabs" config (ViewUtils.buildCountryTabs):
 * files whose extension is in extensions, shown under label.
 */
public final class ExtensionTab extends OthersCategory {
    public final String label;
    public final Set extensions;

    public ExtensionTab(String label, Set extensions) {
        this.label = label;
        this.extensions = extensions;
    }

    @Override
    public String getKey() {
        return "ext_" + this.label;
    }

    @Override
    public String getDisplayName() {
        return this.label;
    }
}
