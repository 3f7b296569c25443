package unnamed;

/** A camera setting the camera options check (the camera library's Preview control, as ItemTypeFilter tests it). */
public enum ImageFormat implements SettingValue {
    SURFACE, TEXTURE, GL_SURFACE
}
