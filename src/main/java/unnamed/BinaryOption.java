package unnamed;

/** A camera setting the camera options check (the camera library's Facing control, as ItemTypeFilter tests it). */
public enum BinaryOption implements SettingValue {
    BACK, FRONT
}
