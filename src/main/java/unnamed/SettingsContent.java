package unnamed;

/**
 * HWPX model object (settings content); its reader fills the fields.
 */
public class SettingsContent extends ContentHolder2 {
    public ConfigItemSet configItemSet;
    public CaretPosition caretPosition;

    @Override
    public SettingsContent copy() {
        SettingsContent copy = new SettingsContent();
        copy.configItemSet = this.configItemSet == null ? null : this.configItemSet.copyInstance();
        copy.caretPosition = this.caretPosition == null ? null : this.caretPosition.copyInstance();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public SettingsContent copyInstance() {
        return copy();
    }
}
