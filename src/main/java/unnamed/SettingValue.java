package unnamed;

/** Marks the enums that stand for a setting's value (ToggleState). */
public interface SettingValue {
}
