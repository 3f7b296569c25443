package unnamed;

/** A camera setting the camera options check (the camera library's Flash control, as ItemTypeFilter tests it). */
public enum MultiOption implements SettingValue {
    OFF, ON, AUTO, TORCH
}
