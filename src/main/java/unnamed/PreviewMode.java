package unnamed;

/** A camera setting the camera options check (the camera library's PictureFormat control, as ItemTypeFilter tests it). */
public enum PreviewMode implements SettingValue {
    JPEG, DNG
}
