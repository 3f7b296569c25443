package unnamed;

/** A camera setting the camera options check (the camera library's VideoCodec control, as ItemTypeFilter tests it). */
public enum ColorMode implements SettingValue {
    DEVICE_DEFAULT, H_263, H_264
}
