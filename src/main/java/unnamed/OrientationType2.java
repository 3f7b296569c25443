package unnamed;

/** A camera setting the camera options check (the camera library's Mode control, as ItemTypeFilter tests it). */
public enum OrientationType2 implements SettingValue {
    PICTURE, VIDEO
}
