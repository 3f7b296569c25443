package unnamed;

/** A camera setting the camera options check (the camera library's AudioCodec control, as ItemTypeFilter tests it). */
public enum DensityLevel implements SettingValue {
    DEVICE_DEFAULT, AAC, HE_AAC, AAC_ELD
}
