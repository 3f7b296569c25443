package unnamed;

/** Marks the enums that stand for a setting's value (ToggleState, CameraApi). */
public interface SettingValue {
}
